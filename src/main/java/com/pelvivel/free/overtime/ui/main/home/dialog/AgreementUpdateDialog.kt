/*
 * Shows a dialog that cannot be cancelled, whose two buttons both dismiss it and then report agree
 * (true) or disagree (false) to the listener set through setClickListener. When firstPrivacy is
 * true, the title and body are replaced and the user agreement and privacy policy words become
 * tappable spans that open WebViewActivity with the matching URL. Otherwise the layout's own text
 * is shown. onStart sizes the window once it exists.
 */
package com.pelvivel.free.overtime.ui.main.home.dialog

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseDialog
import com.pelvivel.free.overtime.databinding.LayoutPrivacyGrantBinding
import com.pelvivel.free.overtime.domain.userAgreementUrl
import com.pelvivel.free.overtime.domain.userPrivacyUrl
import com.pelvivel.free.overtime.ui.splash.SplashActivity
import com.pelvivel.free.overtime.ui.webview.WebViewActivity

/*
* 协议更新提醒
* */
class AgreementUpdateDialog(private val activity: SplashActivity, private val firstPrivacy: Boolean) : BaseDialog(activity) {
    private var clickListener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps are both blocked, so the two buttons are the only user
        // actions that close the dialog and report a choice.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val contentView = LayoutPrivacyGrantBinding.inflate((LayoutInflater.from(context)), null, false)
        setContentView(contentView.root)
        // Without LinkMovementMethod, the ClickableSpans set in showFirstPrivacy would not receive
        // taps.
        contentView.textContent.movementMethod = LinkMovementMethod.getInstance()

        if (firstPrivacy) {
            showFirstPrivacy(contentView)
        }
        contentView.textAgreeAction.setOnClickListener {
            // The dialog is dismissed before the callback runs; if no listener was set, a tap only
            // closes the dialog.
            dismiss(activity)
            clickListener?.invoke(true)
        }
        contentView.textDisagreeAction.setOnClickListener {
            dismiss(activity)
            clickListener?.invoke(false)
        }
    }

    override fun onStart() {
        super.onStart()
        val window = window
        if (window != null) {
            val attr = window.attributes
            // The width is the app screen width minus 64dp; at 1080px wide and density 3 that is
            // 1080 - 192 = 888px.
            attr.width = (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(64f))
            window.attributes = attr
            window.setBackgroundDrawableResource(R.drawable.bg_home_bgcolor_white_corner_12)
        }
    }

    fun setClickListener(listener: (Boolean) -> Unit): AgreementUpdateDialog {
        clickListener = listener
        return this
    }

    private fun showFirstPrivacy(contentView: LayoutPrivacyGrantBinding) {
        contentView.textTitle.text = "协议更新提醒"
        val contentText = context.resources.getString(R.string.text_agreenment_updata_content)
        val hintIndex = contentText.indexOf("用户协议")
        val hintSecondIndex = contentText.indexOf("隐私政策")
        val span = SpannableString(contentText)
        // Each span runs from one character before the four-character word to one character after
        // it, so a word at index 10 covers 9 until 15. The string must contain both words after
        // index 0, or the start is negative and setSpan throws.
        span.setSpan(PrivacyClickSpan(context, userAgreementUrl), hintIndex - 1, hintIndex + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(PrivacyClickSpan(context, userPrivacyUrl), hintSecondIndex - 1, hintSecondIndex + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentView.textContent.text = span
    }

    class PrivacyClickSpan(private val context: Context, private val url: String) : ClickableSpan() {

        /**
         * super is not called, so the link takes this colour but not the default underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(App.instance, R.color.color_2989ff)
            ds.isLinearText = false
        }

        override fun onClick(widget: View) {
            WebViewActivity.start(context, url)
        }
    }
}
