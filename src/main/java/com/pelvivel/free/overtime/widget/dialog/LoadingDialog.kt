/*
 * Shows a fixed, non-cancelable loading indicator 80 dp wide through static helpers that track at
 * most one instance. Each show first dismisses the tracked dialog, then creates and shows a new
 * one and keeps a weak reference to it. Because the reference is weak, the companion does not keep
 * alive a dialog the framework has released.
 */
package com.pelvivel.free.overtime.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ConvertUtils
import com.pelvivel.free.overtime.databinding.LayoutLoadingBinding
import java.lang.ref.WeakReference

class LoadingDialog : BaseDialog() {
    companion object {
        /**
         * One slot shared by the activity and fragment helpers, so either dismiss call closes
         * whichever dialog was shown last.
         */
        private var dialogWeakReference: WeakReference<LoadingDialog>? = null

        @JvmStatic
        fun showWithActivity(activity: FragmentActivity) {
            dismissWithActivity()
            val loadingDialog = LoadingDialog()
            loadingDialog.show(activity)
            // The reference is stored only when BaseDialog.show did not skip showing because state
            // was saved.
            if (!activity.supportFragmentManager.isStateSaved) {
                dialogWeakReference = WeakReference(loadingDialog)
            }
        }

        @JvmStatic
        fun dismissWithActivity() {
            // dismissAllowingStateLoss lets this run even after the host has saved its state;
            // clearing and nulling the reference makes a second call do nothing.
            dialogWeakReference?.get()?.dismissAllowingStateLoss()
            dialogWeakReference?.clear()
            dialogWeakReference = null
        }

        @JvmStatic
        fun showWithFragment(fragment: Fragment) {
            dismissWithFragment()
            val loadingDialog = LoadingDialog()
            loadingDialog.show(fragment)
            if (!fragment.childFragmentManager.isStateSaved) {
                dialogWeakReference = WeakReference(loadingDialog)
            }
        }

        @JvmStatic
        fun dismissWithFragment() {
            dialogWeakReference?.get()?.dismissAllowingStateLoss()
            dialogWeakReference?.clear()
            dialogWeakReference = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        canCancel = false
        // The width is set in pixels above zero, so BaseDialog uses it as it is, and the height
        // stays WRAP_CONTENT.
        this.dialogWidth = ConvertUtils.dp2px(80f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val viewBinding = LayoutLoadingBinding.inflate(LayoutInflater.from(context), container, false)
        return viewBinding.root
    }

}
