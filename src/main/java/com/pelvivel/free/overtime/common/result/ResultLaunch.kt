/*
 * Lets a host supply an optional ResultLauncher; launch does nothing when getLauncher returns
 * null.
 */
package com.pelvivel.free.overtime.common.result

import android.content.Intent

fun interface ResultLaunch {
    fun getLauncher(): ResultLauncher?

    fun launch(intent: Intent, callback: (Intent?) -> Unit) {
        getLauncher()?.launchIntentForResult(intent, callback)
    }
}
