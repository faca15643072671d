package com.pelvivel.free.overtime.common.result

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.JvmStatic

/**
 * Wraps one StartActivityForResult registration; only RESULT_OK results reach the callback, others
 * are dropped.
 */
class ResultLauncher(
    private val registry: ActivityResultRegistry
) : DefaultLifecycleObserver {
    private var launcherCallback: ((Intent?) -> Unit)? = null

    /**
     * Assigned in onCreate, so launchIntentForResult must not run before the owner reaches
     * CREATED.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
        // Registered under a fixed key, so each registry should hold one ResultLauncher.
        launcher = registry.register(
            "result_launcher",
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                launcherCallback?.invoke(result.data)
            }
        }
    }

    fun launchIntentForResult(intent: Intent, callback: (Intent?) -> Unit) {
        // Only the latest callback is kept; launching again before a result arrives replaces it.
        launcherCallback = callback
        launcher.launch(intent)
    }

    companion object {
        @JvmStatic
        fun register(activity: FragmentActivity): ResultLauncher {
            return ResultLauncher(activity.activityResultRegistry).also {
                activity.lifecycle.addObserver(it)
            }
        }

        @JvmStatic
        fun register(fragment: Fragment): ResultLauncher {
            // Uses the host activity's registry but follows the fragment's lifecycle.
            return ResultLauncher(fragment.requireActivity().activityResultRegistry).also {
                fragment.lifecycle.addObserver(it)
            }
        }
    }
}
