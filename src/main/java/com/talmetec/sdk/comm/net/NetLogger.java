package com.talmetec.sdk.comm.net;

import android.util.Log;

public class NetLogger {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
