package com.talmetec.sdk.comm.error;

import android.content.Context;
import android.util.Log;

public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Context context, int code) {
        report(context, code, null);
    }

    public void report(Context context, int code, Object detail) {
        Log.w("PLG", "error " + code + (detail == null ? "" : ": " + detail));
    }
}
