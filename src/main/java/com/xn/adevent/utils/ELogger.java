package com.xn.adevent.utils;

import android.util.Log;

public class ELogger {
    public static void logInfo(String msg) {
        Log.i("XNAdEvent", msg);
    }
}
