package com.quatatec.unitionadbase.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks the resumed (top) activity and the one before it.
 */
public class ApplicationLifecycleListener implements Application.ActivityLifecycleCallbacks {
    private WeakReference<Activity> top, pre;

    public Activity getTopActivity() {
        return top == null ? null : top.get();
    }

    public Activity getPreActivity() {
        return pre == null ? null : pre.get();
    }

    private void setTop(Activity activity) {
        if (getTopActivity() != activity) {
            pre = top;
            top = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setTop(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setTop(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (getTopActivity() == activity) {
            top = pre;
            pre = null;
        } else if (getPreActivity() == activity) {
            pre = null;
        }
    }
}
