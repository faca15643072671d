package com.lanledex.sdk.core.exception;

import android.content.Context;

import com.lanledex.sdk.opensdk.LogUtil;

/**
 * Logs uncaught exceptions (in test mode) before handing them to the previous handler; installed once.
 */
public class UncaughtExceptionProcessor {

    private static boolean installed;

    public static synchronized void init(Context context, boolean isTest) {
        if (installed) {
            return;
        }
        installed = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (isTest) {
                LogUtil.e("UncaughtException", thread.getName(), e);
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }
}
