/*
 * A non-cancelable consent dialog over SplashActivity. Its agree and disagree buttons close it and
 * report true or false to an optional callback. When firstPrivacy is set, onCreate also replaces
 * the title and fills the body with text whose agreement and privacy phrases are tappable links to
 * their web pages.
 */
package com.pelvivel.free.overtime.ui.splash.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseDialog
import com.pelvivel.free.overtime.databinding.LayoutPrivacyGrantBinding
import com.pelvivel.free.overtime.domain.userAgreementUrl
import com.pelvivel.free.overtime.domain.userPrivacyUrl
import com.pelvivel.free.overtime.ui.splash.SplashActivity

 class PrivacyGrantDialog(private val activity: SplashActivity, private val firstPrivacy: Boolean) : BaseDialog(activity) {


    /**
     * 返回 true:同意
     * 返回 false:不同意
     */
    fun setClickListener(listener: (Boolean)-> Unit): PrivacyGrantDialog{
        clickListener = listener
        return this
    }

    /**
     * The listener is null until setClickListener is called, and until then taps only dismiss the
     * dialog.
     */
    private var clickListener:  ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val binding = LayoutPrivacyGrantBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        // Without this movement method, the ClickableSpans set in showFirstPrivacy would not
        // receive taps.
        binding.textContent.movementMethod = LinkMovementMethod.getInstance()
        // When firstPrivacy is false, the title and body keep whatever the layout gives them.
        if (firstPrivacy) {
            showFirstPrivacy(binding)
        }
        binding.textAgreeAction.setOnClickListener{
            dismiss(activity)
            if (null != clickListener) clickListener!!.invoke(true)
        }
        binding.textDisagreeAction.setOnClickListener {
            dismiss(activity)
            if (null != clickListener) clickListener!!.invoke(false)
        }
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            val attr = attributes
            // This uses the same sizing as PrivacyDisagreeStayDialog: the screen width less 64dp,
            // applied in onStart once the window exists.
            attr.width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(64f)
            attributes = attr
            setBackgroundDrawableResource(R.drawable.bg_home_bgcolor_white_corner_12)
        }
    }

    private fun showFirstPrivacy(binding: LayoutPrivacyGrantBinding) {
        binding.textTitle.text = "欢迎使用无忧记加班"
        val context = context
        val sourceContent = context.resources.getString(R.string.privacy_first_content)
        // The string must contain both phrases. When one is missing, indexOf returns -1 and the
        // span start becomes negative.
        val agreementStartIndex = sourceContent.indexOf("用户协议")
        val privacyStartIndex = sourceContent.indexOf("隐私政策")
        val wordtoSpan: Spannable = SpannableString(sourceContent)
        // Each span runs from one character before the four-character phrase to one character
        // after it. With the phrase at index 10, the span covers indices 9 to 14, since the end
        // index 15 is exclusive.
        wordtoSpan.setSpan(PrivacyClickSpan(context, userAgreementUrl), agreementStartIndex - 1, agreementStartIndex + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        wordtoSpan.setSpan(PrivacyClickSpan(context, userPrivacyUrl), privacyStartIndex - 1, privacyStartIndex + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textContent.text = wordtoSpan
    }

}
