/*
 * Drives the WebView's page lifecycle around a loading dialog, which is shown when a page starts
 * and dismissed when it finishes or fails. The host of the first started page is remembered. Only
 * pages that finish on that same host get the user's token written into localStorage, after a read
 * whose callback may reload the page.
 */
package com.pelvivel.free.overtime.ui.webview

import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.widget.dialog.LoadingDialog
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import timber.log.Timber

class WebViewClientImpl(val activity: WebViewActivity) : WebViewClient() {

    /**
     * Set once, by the first onPageStarted whose URL has a readable host; later navigations never
     * change it.
     */
    private var tokenHost: String? = null

    /**
     * Lowercases the host so that host comparisons ignore case; returns null for a null URL, a URL
     * without a host, or a parse failure.
     */
    private fun hostOf(url: String?): String? {
        if (url == null) return null
        return try {
            Uri.parse(url).host?.lowercase()
        } catch (e: Exception) {
            null
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Timber.i("OverrideUrlLoading:$url")
        // Returning false lets the WebView load every URL itself.
        return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (tokenHost == null) {
            tokenHost = hostOf(url)
        }
        LoadingDialog.showWithActivity(activity)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // If the callback gives no URL, the WebView's current URL is used.
        val pageHost = hostOf(url ?: view?.url)
        // A null host never matches, so pages on other hosts, or with no readable host, only
        // dismiss the dialog.
        if (pageHost == null || pageHost != tokenHost) {
            LoadingDialog.dismissWithActivity()
            return
        }
        // With no saved token an empty string is stored; otherwise the value gets a prefix, so abc
        // becomes Bearer abc.
        var token =
            if (TextUtils.isEmpty(UserSetting.authorToken)) "" else "Bearer ${UserSetting.authorToken}"
        // The read is queued before the write, so TokenReloadCallback sees the value stored before
        // this call.
        val url = "window.localStorage.setItem('token','$token');"
        //get
        activity.binding.webView.evaluateJavascript(
            "(function() { return window.localStorage.getItem('token'); })();",
            TokenReloadCallback(this)
        )
        //set
        activity.binding.webView.evaluateJavascript(url, null)
        LoadingDialog.dismissWithActivity()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Dismissing here keeps the dialog from staying up after a failed load.
        LoadingDialog.dismissWithActivity()
    }
}
