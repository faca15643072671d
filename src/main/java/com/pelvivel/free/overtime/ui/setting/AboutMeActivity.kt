package com.pelvivel.free.overtime.ui.setting

import android.content.Context

/**
 * Reads this app's own version name from its installed package info.
 */
private fun getVersionName(context: Context): String {
    val packageManager = context.packageManager
    // packageName是当前应用的包名，flags为0表示不获取额外信息
    val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
    return packageInfo.versionName
}
