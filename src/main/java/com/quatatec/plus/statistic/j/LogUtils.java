package com.quatatec.plus.statistic.j;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "XNPlus";
    public static boolean debug = false;

    public static void debug(String msg) {
        if (debug) Log.d(TAG, msg);
    }

    public static void info(String msg) {
        if (debug) Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
