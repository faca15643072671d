/*
 * Keeps a single static reference to the application object and, only in the process named
 * com.pelvivel.free.overtime, lifts hidden-API restrictions in attachBaseContext and then, in
 * onCreate, adds a process-wide lifecycle observer and runs startup initialization. Any other
 * process of the app still gets the static reference but skips all of this setup.
 */
package com.pelvivel.free.overtime

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import androidx.lifecycle.ProcessLifecycleOwner
import com.pelvivel.free.overtime.common.AppLifecycle
import com.pelvivel.free.overtime.init.Init
import me.weishu.reflection.Reflection

/**
 * @desc App
 */
class App : Application() {

    companion object {
        private lateinit var app: App

        @JvmStatic
        fun getInstance(): App = app

        val instance: App @JvmName("instanceOf") get() = app
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the process check, so getInstance works in every process; reading it
        // before onCreate throws, since the field is lateinit.
        app = this
        if ("com.pelvivel.free.overtime" == getProcessName(this)) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycle())
            Init.init(this)
            Init.grantedInit(this)
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        /**解除隐藏API的访问限制**/
        if ("com.pelvivel.free.overtime" == getProcessName(this))
            Reflection.unseal(base)
    }

    /**
     * 获取进程名
     */
    private fun getProcessName(context: Context): String {
        // A missing service, a null process list or no matching pid all return an empty string,
        // which fails both process-name checks and so skips all setup.
        val mActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return ""
        val runningApps =
            mActivityManager.runningAppProcesses ?: return ""// Returns null if there are no running apps.
        for (procInfo in runningApps) {
            if (procInfo.pid == Process.myPid()) { // When same pid found
                return procInfo.processName
            }
        }
        return ""
    }
}
