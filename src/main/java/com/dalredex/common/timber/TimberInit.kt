/*
 * Plants one Timber tree chosen by the debug flag and switches LogUtils to match. In release, a
 * marker file decides whether verbose, debug and info messages still reach Logcat.
 */
package com.dalredex.common.timber

import android.content.Context
import android.os.Environment
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import java.io.File
import kotlin.jvm.JvmStatic
import timber.log.Timber

object TimberInit {

    var logDebug = true

    /**
     * Warn, error and assert always go to Logcat; verbose, debug and info pass only while logDebug
     * is true; any other priority is dropped.
     */
    private val releaseTree: Timber.Tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            when (priority) {
                Log.VERBOSE -> {
                    if (logDebug)
                        Log.v(tag, message, t)
                }
                Log.DEBUG -> {
                    if (logDebug)
                        Log.d(tag, message, t)
                }
                Log.INFO -> {
                    if (logDebug)
                        Log.i(tag, message, t)
                }
                Log.WARN -> {
                    Log.w(tag, message, t)
                }
                Log.ERROR -> {
                    Log.e(tag, message, t)
                }
                Log.ASSERT -> {
                    Log.wtf(tag, message, t)
                }
                else -> {
                }
            }
        }
    }

    @JvmStatic
    fun init(context: Context, debug: Boolean) {
        if (debug) {
            Timber.plant(Timber.DebugTree())
            LogUtils.getConfig().setLogSwitch(true)
        } else {
            // logDebug is set before the tree is planted, so the first release message already
            // sees the final value.
            logDebug = checkShow(context)
            Timber.plant(releaseTree)
            LogUtils.getConfig().setLogSwitch(false)
        }
    }

    private fun checkShow(context: Context): Boolean {
        // Without external storage the directory is null, and the extra logging stays off.
        val path = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: return false
        val file = File(path,"xx_00_xx")
        Log.i("release", file.absolutePath)
        return file.exists()
    }

}
