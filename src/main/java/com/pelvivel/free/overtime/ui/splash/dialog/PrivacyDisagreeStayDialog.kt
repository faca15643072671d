/*
 * A non-cancelable dialog over SplashActivity with two buttons. Each button closes the dialog and
 * then reports the choice to an optional callback: true from the back button and false from the
 * disagree-again button.
 */
package com.pelvivel.free.overtime.ui.splash.dialog

import android.os.Bundle
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseDialog
import com.pelvivel.free.overtime.databinding.LayoutPrivacyDisagreeStayBinding
import com.pelvivel.free.overtime.ui.splash.SplashActivity

class PrivacyDisagreeStayDialog(private val activity: SplashActivity) : BaseDialog(activity) {

    /**
     * 返回 true:返回上一页
     */
    fun setClickListener(listener: (Boolean) -> Unit): PrivacyDisagreeStayDialog {
        clickListener = listener
        return this
    }

    /**
     * The listener is read at click time, so it may be set after the dialog is built. While it is
     * null, a tap only dismisses the dialog.
     */
    private var clickListener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back key and outside taps cannot close the dialog, so only the two buttons end it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val binding = LayoutPrivacyDisagreeStayBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.textBack.setOnClickListener {
            dismiss(activity)
            if (null != clickListener) clickListener!!.invoke(true)
        }
        binding.textDisagreeAgain.setOnClickListener {
            dismiss(activity)
            if (null != clickListener) clickListener!!.invoke(false)
        }
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            val attr = attributes
            // The width is the screen width less 64dp. On a 1080px screen at density 3, that is
            // 1080 - 192 = 888px.
            attr.width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(64f)
            attributes = attr
            setBackgroundDrawableResource(R.drawable.bg_home_bgcolor_white_corner_12)
        }
    }
}
