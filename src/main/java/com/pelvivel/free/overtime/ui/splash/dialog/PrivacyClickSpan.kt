/*
 * A clickable text span that opens its url in WebViewActivity through the constructor context when
 * tapped.
 */
package com.pelvivel.free.overtime.ui.splash.dialog

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.ui.webview.WebViewActivity

class PrivacyClickSpan(private val context: Context, private val url: String) : ClickableSpan() {

    /**
     * Super is not called, so the default link color and underline are not applied. The text takes
     * only this color, which is read through App.instance.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(App.instance, R.color.color_2989ff)
        ds.isLinearText = false
    }

    override fun onClick(widget: View) {
        WebViewActivity.start(context, url)
    }
}
