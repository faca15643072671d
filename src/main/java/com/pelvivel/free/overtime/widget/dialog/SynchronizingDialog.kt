/*
 * Shows a progress dialog that runs a login or logout data sync, chosen by an integer stored in
 * the fragment arguments by newInstance. startSync runs the matching syncPresenter call on the IO
 * dispatcher, while the coroutine started in onViewCreated animates a simulated percentage every
 * 300 ms. The two coroutines share breakTag: once the sync returns, the flag stops the animation,
 * the bar jumps to 100%, and after 200 ms the dialog dismisses and then invokes the listener. The
 * listener is read only at that final step, so setting it any time before the sync ends is enough.
 */
package com.pelvivel.free.overtime.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.blankj.utilcode.util.ConvertUtils
import com.pelvivel.free.overtime.databinding.DialogSynchronizingBinding
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

class SynchronizingDialog : BaseDialog() {
    companion object {
        private const val CLEAR_LOCAL_TAG = "clear_local_tag"

        const val LOGIN_CLEAR_LOCAL = 101 //登录同步，清空本地数据
        const val LOGIN_KEEP_LOCAL = 102 //登录同步，保留本地数据

        const val LOGOUT_SYNC = 201 //退出登录同步

        @JvmStatic
        fun newInstance(syncType: Int) = SynchronizingDialog().apply {
            arguments = Bundle().apply {
                putInt(CLEAR_LOCAL_TAG, syncType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        canCancel = false
        widthMargin = 56
        dialogHeight = ConvertUtils.dp2px(100f)
    }

    private var viewBinding: DialogSynchronizingBinding? = null
    /**
     * Without arguments this is 0, which matches no branch in startSync, so no sync call runs but
     * the finish sequence still does.
     */
    private val syncTag by lazy { arguments?.getInt(CLEAR_LOCAL_TAG) ?: 0 }
    /**
     * Written by the startSync coroutine and checked once per 300 ms tick by the animation loop.
     */
    private val breakTag = AtomicBoolean(false) //是否同步完成，退出动画
    private var syncFinishListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DialogSynchronizingBinding.inflate(inflater, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launchWhenResumed {
            var count = 0
            viewBinding?.run {
                while (true) {
                    if (breakTag.get()) break
                    // The shown percentage stops at 99 until the sync finishes, but count keeps
                    // rising so the dots keep cycling.
                    if (count < 100) {
                        progressSync.progress = count
                        textProgress.text = String.format("%d%%", count)
                    }
                    val pointText = StringBuilder("")
                    // Draws count % 3 + 1 dots, e.g. count 0 gives one, 2 gives three, 3 gives one
                    // again.
                    for (i in 1..(count % 3 + 1)) {
                        pointText.append(".")
                    }
                    textLoadingPoint.text = pointText.toString()
                    delay(300)
                    count++
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later view updates use viewBinding?., so they do nothing once the view is destroyed.
        viewBinding = null
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setSyncFinishListener(block: () -> Unit): SynchronizingDialog {
        syncFinishListener = block
        return this
    }

    fun startSync() {
        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.IO) {
                when (syncTag) {
                    LOGIN_CLEAR_LOCAL -> {
                        Timber.tag("同步").i("同步弹窗->开始登录数据同步")
                        Repo.getInstance().syncPresenter.loginSynchronized(true)
                        Timber.tag("同步").i("同步弹窗->结束登录数据同步")
                    }
                    LOGIN_KEEP_LOCAL -> {
                        Timber.tag("同步").i("同步弹窗->开始登录数据同步")
                        Repo.getInstance().syncPresenter.loginSynchronized(false)
                        Timber.tag("同步").i("同步弹窗->结束登录数据同步")
                    }
                    LOGOUT_SYNC -> {
                        Timber.tag("同步").i("同步弹窗->开始退出数据同步")
                        Repo.getInstance().syncPresenter.logoutSynchronized()
                        Timber.tag("同步").i("同步弹窗->结束退出数据同步")
                    }
                }
            }
            breakTag.set(true)
            UserSetting.loginSyncComplete = true
            // Waits until the dialog is resumed before touching views and dismissing it.
            whenResumed {
                viewBinding?.apply {
                    progressSync.progress = 100
                    textProgress.text = String.format("%d%%", 100)
                    delay(200)
                    dismiss()
                    syncFinishListener?.invoke()
                }
            }
        }
    }

}
