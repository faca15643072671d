/*
 * Network and UI helpers: a styled toast, JSON request bodies built with Gson, response codes, and
 * a routine that copies the stored auth token into a web page's localStorage.
 * webViewWriteLocalStorage defers its work to an idle moment of the calling thread's message
 * queue, loads a page in a web view built on the application context, and only after that page
 * finishes writes the token and destroys the view.
 */
package com.pelvivel.free.overtime.utils.ext

import android.os.Looper
import android.view.Gravity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.webview.X5WebView
import com.google.gson.Gson
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import android.text.TextUtils
import timber.log.Timber

fun String.showToast() {
    // Every toast uses the same background, centered position and white text.
    ToastUtils.make().setBgResource(R.drawable.toast_bg)
        .setGravity(Gravity.CENTER, 0, 0)
        .setTextColor(ColorUtils.getColor(R.color.white)).show(this)
}

/**
 * The JvmName keeps Java callers from a clash, since the String extension also compiles to a
 * static showToast(String).
 */
@JvmName("showToastMessage")
fun showToast(msg: String) = msg.showToast()

fun <K, V> Map<K, V>.toRequestBody(): RequestBody {
    // Gson writes the map as a JSON object, e.g. mapOf("a" to 1) becomes {"a":1}.
    val requestBody = Gson().toJson(this).toRequestBody("application/json; charset=UTF-8".toMediaType())
    return requestBody
}

fun webViewWriteLocalStorage() {
    // Looper.myQueue requires the calling thread to have a Looper, as the main thread does.
    Looper.myQueue().addIdleHandler {
        Timber.d("webViewWriteLocalStorage-->")
        try {
            val webView = X5WebView(App.getInstance())
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Without a stored token an empty string is written, so no Bearer prefix
                    // appears.
                    val key = if (TextUtils.isEmpty(UserSetting.authorToken)) {
                        ""
                    } else {
                        "Bearer " + UserSetting.authorToken
                    }
                    webView.evaluateJavascript("window.localStorage.setItem('token','$key');", object : ValueCallback<String> {
                        override fun onReceiveValue(value: String?) {
                            // The view is destroyed once the script has run.
                            webView.destroy()
                        }
                    })
                    Timber.i("h5 baseUrl token write")
                }
            }
            webView.loadUrl("https://h5.example/withdraw")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returning false removes this idle handler after a single run.
        false
    }
}


const val NET_RESULT_OK: Int = 200

const val NET_RESULT_LOGGED_OTHER: Int = 4010001

const val NET_RESULT_LOGIN_INVALID: Int = 401001
