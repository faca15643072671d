/*
 * Rewrites responses whose body parses as a JSON object into one shape for callers: successful
 * ones get an OK code and message, and failed ones are returned as status 200 with their own code
 * field kept. A failed response with status 401 also goes through checkTokenError. That method
 * shows a logout dialog on the top activity. It also logs out through the sync presenter, resets
 * the stored user settings, refreshes the user state flow and broadcasts an account-cancel action.
 * Bodies that are not JSON objects come back unchanged, and errors raised during the rewrite are
 * printed so the response as it stands is returned.
 */
package com.pelvivel.free.overtime.repo.net.interceptor

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.domain.model.UserOnlineEarningData
import com.pelvivel.free.overtime.domain.model.UserProfile
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.repo.value.UserStateFlow
import com.pelvivel.free.overtime.widget.dialog.MessageDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelvivel.free.overtime.utils.ext.NET_RESULT_LOGGED_OTHER
import com.pelvivel.free.overtime.utils.ext.NET_RESULT_LOGIN_INVALID
import com.pelvivel.free.overtime.utils.ext.NET_RESULT_OK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.lang.ref.WeakReference

class ResponseInterceptor : Interceptor {

    /**
     * Held weakly so a dismissed dialog can be collected, while the next token error can still
     * find and dismiss one that is showing.
     */
    private var messageDialogReference: WeakReference<MessageDialog>? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        try {
            if (response.isSuccessful) {
                val responseBodyContentJson = parseJson(response)
                if (responseBodyContentJson != null) {
                    // addProperty overwrites any code and message the server sent, so a body such
                    // as {"code":5,"data":1} leaves with code NET_RESULT_OK and message "OK" and
                    // keeps its data.
                    responseBodyContentJson.addProperty("code", NET_RESULT_OK)
                    responseBodyContentJson.addProperty("message", "OK")
                    // parseJson has read a copy of the body, so the original is closed and a new one
                    // is built from the edited object, with no content type.
                    response.body?.close()
                    response = response.newBuilder().body(responseBodyContentJson.toString().toResponseBody(null)).build()
                }
            } else {
                val responseBodyContentJson = parseJson(response)
                if (responseBodyContentJson != null) {
                    // Only a 401 reads the body's own code; if the field is absent, get returns
                    // null, asInt throws, and the catch below returns the unchanged response.
                    if (response.code == 401) {
                        val code = responseBodyContentJson.get("code")
                        checkTokenError(code.asInt)
                    }
                    response.body?.close()
                    // Forcing 200 hands the error body to callers as a normal result, so they must
                    // read failure from its code field rather than from the HTTP status.
                    response = response.newBuilder().code(200).body(responseBodyContentJson.toString().toResponseBody(null)).build()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }

    private fun parseJson(response: Response): JsonObject? {
        try {
            // peekBody copies the bytes without consuming the original, so the untouched body is
            // still readable when parsing fails and null is returned.
            val body = response.peekBody(Long.MAX_VALUE)
            val charStream = body.charStream() ?: return null
            return charStream.use {
                // asJsonObject throws for arrays or primitives, and that exception ends up as a
                // null result below.
                JsonParser.parseReader(it).asJsonObject
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // 4010001: 账户已下线
    private fun checkTokenError(code: Int) {

        // Closes a dialog left from an earlier token error so the new one replaces it.
        messageDialogReference?.get()?.dismissAllowingStateLoss().also {
            messageDialogReference?.clear()
        }

        val builder = MessageDialog.Builder()
        // The branches only choose title and body text; every case goes on to the same dialog and
        // logout below.
        when (code) {
            NET_RESULT_LOGGED_OTHER -> {
                builder.setTitle("账户已下线")
                builder.setContent("您的账户已在其他设备登录")
            }
            NET_RESULT_LOGIN_INVALID -> {
                builder.setTitle("账户已退出")
                builder.setContent("您的账号已退出，请重新登录")
            }
            else -> {
                builder.setTitle("账户已退出")
                builder.setContent("您的登录已失效，请重新登录")
            }
        }
        builder.setPositiveButton("我知道了") { dialog ->
            dialog.dismiss()
            messageDialogReference?.clear()
            messageDialogReference = null
        }

        // 弹窗
        ActivityUtils.getTopActivity()?.let { activity ->
            if (activity is FragmentActivity) {
                // Nothing is shown when there is no top activity or it is not a FragmentActivity,
                // but the logout below runs either way.
                builder.create().also {
                    messageDialogReference = WeakReference(it)
                }.show(activity)
            }
        }

        // 更改登录状态
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                Repo.instance.syncPresenter.logoutSynchronized()
            }
            UserSetting.apply {
                isLogin = false
                userProfile = UserProfile(null, "", 0, null)
                userOnlineEarningData = UserOnlineEarningData(null, null, null)
                userKey = "0"
                authorToken = ""
                userInvitationCode = ""
                fromInviteCode = ""
            }
            // Observers are refreshed and the broadcast is sent only after the settings are reset,
            // so they read the logged-out state.
            UserStateFlow.getInstance.update()
            LocalBroadcastManager.getInstance(App.instance).sendBroadcast(Intent("action.cancel.account"))
        }
    }
}
