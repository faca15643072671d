package com.quatatec.unitionadbase.utils.app;

import android.app.Activity;
import android.app.Application;

import com.quatatec.unitionadbase.impl.ApplicationLifecycleListener;

public class Utils {
    private static ApplicationLifecycleListener sListener;
    private static Application sApplication;

    /** Listens to the given application's activities (once per application). */
    public static void init(Application application) {
        if (sApplication != application) {
            sApplication = application;
            sListener = new ApplicationLifecycleListener();
            application.registerActivityLifecycleCallbacks(sListener);
        }
    }

    static Activity getTopActivity() {
        return sListener == null ? null : sListener.getTopActivity();
    }
}
