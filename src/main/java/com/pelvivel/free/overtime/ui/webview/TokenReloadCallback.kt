/*
 * Handles the token read back from the page's localStorage and reloads the WebView when that read
 * yields no usable value.
 */
package com.pelvivel.free.overtime.ui.webview

import android.text.TextUtils
import com.tencent.smtt.sdk.ValueCallback
import java.util.Objects
import timber.log.Timber

class TokenReloadCallback(val client: WebViewClientImpl) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        Timber.i("localStorage token -> $value")
        // An empty value and the literal text null both count as no token.
        if (TextUtils.isEmpty(value) || Objects.equals(value, "null")) {
            Timber.i("getToken->reload")
            client.activity.binding.webView.reload()
        }
    }
}
