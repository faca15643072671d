/*
 * Stamps each outgoing request with a generated User-Agent and a bearer Authorization header from
 * the stored token, then passes it down the OkHttp chain.
 */
package com.pelvivel.free.overtime.repo.net.interceptor

import android.text.TextUtils
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.utils.UserAgent
import okhttp3.Interceptor
import okhttp3.Response

class AuthorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = UserAgent.generate()
        // An empty token still yields an Authorization header, just with an empty value.
        val authorization = if (!TextUtils.isEmpty(UserSetting.authorToken)) {
            "Bearer ${UserSetting.authorToken}"
        } else {
            ""
        }
        return chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .addHeader("Authorization", authorization)
                .build()
        )
    }
}
