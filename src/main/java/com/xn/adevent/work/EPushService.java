/*
 * Runs a repeating upload loop on the main looper. init schedules a runnable for 30 seconds later.
 * Each run hands a PushTask to a shared thread pool and then schedules itself again after
 * PUSH_CUT_DURATION seconds. executePushEvent is a separate entry point: it calls
 * EPushTask.pushEvent only when the current process name equals the package name.
 */
package com.xn.adevent.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xn.adevent.EventManager;
import com.xn.adevent.task.PushTask;
import com.xn.adevent.thread.JJPoolExecutor;
import com.xn.adevent.utils.EConstant;
import com.xn.adevent.utils.EContextUtils;
import com.xn.adevent.utils.EDeviceUtils;
import com.xn.adevent.utils.ELogger;

import java.util.concurrent.FutureTask;

public class EPushService {

    private static EPushService pushService;

    private final Handler mInnerHandler = new Handler(Looper.getMainLooper());

    /**
     * postDelayed comes after execute, so an exception thrown by execute ends the repeating
     * schedule.
     */
    private final Runnable mInnerRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                ELogger.logInfo("EPushService Runnable pushTask");
                JJPoolExecutor.getInstance().execute(new FutureTask<>(new PushTask(), null));
                // PUSH_CUT_DURATION is in seconds; multiplying by 1000 gives the milliseconds
                // Handler expects.
                mInnerHandler.postDelayed(this, EConstant.PUSH_CUT_DURATION * 1000);
            } catch (Exception e) {
                ELogger.logInfo("EPushService InnerRunnable");
            }
        }
    };

    private EPushService() {
    }

    public static synchronized EPushService getInstance() {
        if (pushService == null) {
            synchronized (EventManager.class) {
                if (pushService == null) {
                    pushService = new EPushService();
                }
            }
        }
        return pushService;
    }

    /**
     * 初始化timer 任务，定时上传任务
     */
    public void init() {
        try {
            // Each init call posts the same runnable again, and each copy reschedules itself on
            // its own.
            mInnerHandler.postDelayed(mInnerRunnable, 30 * 1000);
            ELogger.logInfo(" event timer task init success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void executePushEvent() {
        Context context = EContextUtils.getContext();
        if (context == null) return;
        String processName = EDeviceUtils.getProcessName(context, android.os.Process.myPid());
        // Processes whose name differs from the package name skip the push; a null name also skips
        // it.
        if (processName != null && processName.equals("" + context.getPackageName())) {
            EPushTask.pushEvent();
        }
    }


}
