/*
 * Saves the time the whole app goes to the background and, when it returns to the foreground,
 * restarts from the splash screen if it was away longer than a stored number of seconds. The
 * timestamp written in onStop is the one checkRefresh reads in onStart.
 */
package com.pelvivel.free.overtime.common

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.repo.sp.value.AppSetting
import com.pelvivel.free.overtime.ui.splash.SplashActivity
import timber.log.Timber

class AppLifecycle : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Timber.i("AppOnStart->")
        checkRefresh()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Timber.i("AppOnStop->")
        //记录退到后台事件
        AppSetting.appEnterBackgroundTime = System.currentTimeMillis()
    }

    private fun checkRefresh() {
        try {
            // appBackgroundRefreshTime is in seconds: with 30 the limit is 30000 ms, so a 31000 ms
            // gap restarts the app and a 29000 ms gap does not.
            val backgroundDuration = System.currentTimeMillis() - AppSetting.appEnterBackgroundTime
            val isRefresh =
                backgroundDuration > AppSetting.appBackgroundRefreshTime * 1000L
            Timber.i("isRefresh:${backgroundDuration},${AppSetting.appBackgroundRefreshTime * 1000L}")
            if (isRefresh) {
                val topActivity = ActivityUtils.getTopActivity()
                // No restart while the splash screen is already the top activity, so it is not
                // started over itself.
                if (topActivity != null && topActivity is SplashActivity) {
                    return
                }
                Timber.i("isRefresh:topActivity:${topActivity}, start")
                //启动到启动页面
                val starter = Intent(App.getInstance(), SplashActivity::class.java)
                // 在单独的进程中启动活动时，请始终使用 FLAG_ACTIVITY_NEW_TASK 标志
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // 清空当前任务栈
                starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                App.getInstance().startActivity(starter)
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

}
