/*
 * Base for the app's dialog fragments. Subclasses set the protected size, position, dim, animation
 * and cancel fields, and onStart applies them to the dialog window on every start. onCreate sets a
 * no-title style from the app theme, so a subclass that changes fields in its own onCreate after
 * calling super has them in place before onStart reads them. The show overloads pick the
 * activity's manager or the fragment's child FragmentManager and build a tag from the current time
 * in milliseconds. The overridden show and showNow skip the call when the manager is destroyed or
 * has saved its state.
 */
package com.pelvivel.free.overtime.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.pelvivel.free.overtime.R

/**
window 窗口属性设置
在我们对DialogFragment的外观（appearance）和样式（style）有了全局性控制后，我们可以对单独的DialogFragment进行再设置。

 */
abstract class BaseDialog : DialogFragment() {

    /**
     * 窗口背景遮罩的显示亮度 0-1。透明度，范围介于 0 和 1 之间。“1.0”表示完全不透明，而 0 表示完全透明（即可看见后面的内容）。
     */
    protected var dimAmount = 0.5f

    /**
     * 设置[gravity]可以修改对话框的位置
     */
    protected var gravity = Gravity.CENTER

    /**
     * 布局动画Id
     */
    protected var animStyle: Int = 0

    /**
     * 弹窗宽度
     */
    protected var dialogWidth: Int = 0

    /**
     * 弹窗高度
     */
    protected var dialogHeight: Int = 0

    /**
     * 左右各边距的宽度，单位 dp
     */
    protected var widthMargin: Int = 0

    /**
     * Passed to isCancelable in initParam, which controls back-key cancelling; touching outside is
     * turned off separately, whatever this holds.
     */
    protected var canCancel = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //全局指定的DialogFragment风格
        setStyle(
            STYLE_NO_TITLE,
            R.style.BaseDialog
        )
    }

    override fun onStart() {
        // The dialog's window is set up by the time super.onStart returns, so the attributes are
        // applied after it; field changes made later take effect on the next start.
        super.onStart()
        //再次修改 参数
        initParam()
    }

    fun show(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        this.show(fragmentManager, System.currentTimeMillis().toString())
    }

    fun show(fragment: Fragment) {
        val fragmentManager = fragment.childFragmentManager
        this.show(fragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * 安全的显示弹框
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!manager.isDestroyed && !manager.isStateSaved) {
            try {
                super.show(manager, tag)
            } catch (e: IllegalStateException) {
                // java.lang.IllegalStateException:
                // Can not perform this action after onSaveInstanceState
                e.printStackTrace()
            }
        }
    }

    /**
     * 立即显示弹框
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!manager.isDestroyed && !manager.isStateSaved) {
            try {
                super.showNow(manager, tag)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 再次修改 dialog 相关参数。因为指定了 @style 不满足你的需求
     */
    private fun initParam() {
        this.isCancelable = canCancel
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.let {
            val windowLayoutParams = it.attributes
            // 调整亮度 0.0-1.0
            windowLayoutParams.dimAmount = dimAmount
            //Dialog的位置， 比如在底部，或者顶部
            windowLayoutParams.gravity = gravity
            // A width of zero or less means the screen width minus widthMargin dp on each side.
            // For example, a 1080 px screen at density 3 with widthMargin 32 gives 1080 - 96*2 =
            // 888 px, and widthMargin 0 fills the screen width.
            windowLayoutParams.width = if (dialogWidth <= 0) {
                ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(widthMargin.toFloat()) * 2
            } else {
                dialogWidth
            }
            windowLayoutParams.height = if (dialogHeight <= 0) {
                WindowManager.LayoutParams.WRAP_CONTENT
            } else {
                dialogHeight
            }
            // Assigning the attributes back is what makes the window apply the changed values.
            it.attributes = windowLayoutParams
            //布局动画
            if (0 != animStyle) {
                it.setWindowAnimations(animStyle)
            }
        }
    }
}
