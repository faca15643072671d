package com.quatatec.unitionadbase.utils;

import android.app.Application;

public class ContextUtils {
    private static Application sContext;

    public static void init(Application application) {
        sContext = application;
    }

    public static Application getContext() {
        return sContext;
    }
}
