/*
 * Wraps an ActivityResultRegistry registration so a caller can start an Intent and receive its
 * result data in a lambda. The companion register calls build the launcher and add it as a
 * lifecycle observer. onCreate then registers with the registry under a key unique to that
 * registry, so launchIntentForResult works only after onCreate has run.
 */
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
import java.util.WeakHashMap
import kotlin.jvm.JvmStatic

class ResultLauncher(
    private val registry: ActivityResultRegistry
) : DefaultLifecycleObserver {
    /**
     * Holds only the latest callback, so a second launch before the first result arrives replaces
     * the earlier callback.
     */
    private var launcherCallback: ((Intent?) -> Unit)? = null

    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
        // Each ResultLauncher on a registry gets its own key, numbered in registration order.
        launcher = registry.register(
            nextKey(registry),
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Cancelled and other non-OK results are dropped without calling back.
                launcherCallback?.invoke(result.data)
            }
        }
    }

    fun launchIntentForResult(intent: Intent, callback: (Intent?) -> Unit) {
        launcherCallback = callback
        launcher.launch(intent)
    }

    companion object {
        /**
         * Weak keys let the count for a discarded registry be collected along with it.
         */
        private val keyCounts = WeakHashMap<ActivityResultRegistry, Int>()

        private fun nextKey(registry: ActivityResultRegistry): String {
            val n = keyCounts[registry] ?: 0
            keyCounts[registry] = n + 1
            // The third launcher on one registry reads n = 2 and gets the key result_launcher#2.
            return if (n == 0) "result_launcher" else "result_launcher#$n"
        }

        @JvmStatic
        fun register(activity: FragmentActivity): ResultLauncher {
            return ResultLauncher(activity.activityResultRegistry).also {
                activity.lifecycle.addObserver(it)
            }
        }

        @JvmStatic
        fun register(fragment: Fragment): ResultLauncher {
            // Uses the host activity's registry but the fragment's lifecycle, so the registration
            // is tied to the fragment; requireActivity throws if the fragment is not attached.
            return ResultLauncher(fragment.requireActivity().activityResultRegistry).also {
                fragment.lifecycle.addObserver(it)
            }
        }
    }
}
