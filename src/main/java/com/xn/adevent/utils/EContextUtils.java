package com.xn.adevent.utils;

import android.app.Application;

public class EContextUtils {
    private static Application context;

    public static void init(Application app) {
        context = app;
    }

    public static Application getContext() {
        return context;
    }
}
