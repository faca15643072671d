/*
 * Builds the User-Agent string from the system http.agent value, with its first token replaced by
 * the package name, followed by DeviceId and ShumeiId segments. generate stores the result in
 * userAgent only once both ids are non-empty, so until then every call rebuilds it.
 */
package com.pelvivel.free.overtime.utils

import android.content.Context
import android.text.TextUtils
import com.pelvivel.free.overtime.App
import com.dalredex.common.ProjectXNPlusAPI
import timber.log.Timber
import java.util.Locale

object UserAgent {
    private var userAgent: String = ""

    @JvmStatic
    fun generate(): String {
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent
        }
        try {
            val deviceId = deviceId()
            val smId = smId()
            val builder = StringBuilder(customizeUserAgent(App.getInstance()))
                .append(" DeviceId/").append(deviceId).append(" ShumeiId/").append(smId)

            val agent = builder.toString()
            Timber.i("userAgent:$agent")

            // Only cache once both ids are available
            if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(smId)) {
                userAgent = agent
            }
            return agent
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure the cached value is returned, which is still the empty string if no
            // complete agent has been cached yet.
            return userAgent
        }
    }

    private fun customizeUserAgent(context: Context): String {
        val origin = System.getProperty("http.agent") ?: ""
        val sb = StringBuffer()
        for (ch in origin) {
            if (ch.code > 31 && ch.code < 127) {
                sb.append(ch)
            } else {
                val javaEscape = String.format("\\u%04x", ch.code)
                sb.append(javaEscape)
            }
        }
        // Splitting always yields at least one element, so an empty origin gives [""] and the
        // result is just the package name plus /1.0.4.
        val uaSeg = sb.toString().split(' ').toMutableList()
        uaSeg[0] = context.packageName + "/1.0.4"
        return uaSeg.joinToString(" ")
    }

    fun deviceId(): String = TRID.getTRID(App.getInstance()).lowercase(Locale.CHINA)

    fun smId(): String {
        val od = ProjectXNPlusAPI.instance

        // A null id becomes empty, which keeps generate from caching.
        return od.smDeviceId ?: ""
    }

}
