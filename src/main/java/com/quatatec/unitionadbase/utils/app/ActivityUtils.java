package com.quatatec.unitionadbase.utils.app;

import android.app.Activity;

public class ActivityUtils {
    /** The resumed activity Utils has seen, or null. */
    public static Activity getTopActivity() {
        return Utils.getTopActivity();
    }
}
