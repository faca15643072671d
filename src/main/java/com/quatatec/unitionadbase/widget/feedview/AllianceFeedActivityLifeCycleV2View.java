package com.quatatec.unitionadbase.widget.feedview;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.quatatec.unitionadbase.impl.ViewActivityLifeCycleListener;

/**
 * Ad container that passes its activity's resume, pause and destroy on to a listener while attached.
 */
public class AllianceFeedActivityLifeCycleV2View extends FrameLayout implements Application.ActivityLifecycleCallbacks {
    private final Activity activity;
    private ViewActivityLifeCycleListener listener;

    public AllianceFeedActivityLifeCycleV2View(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public AllianceFeedActivityLifeCycleV2View(Activity activity, View child) {
        this(activity);
        if (child != null) addView(child);
    }

    public void setViewActivityLifeCycleListener(ViewActivityLifeCycleListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity a) {
        if (a == activity && listener != null) listener.onResume();
    }

    @Override
    public void onActivityPaused(Activity a) {
        if (a == activity && listener != null) listener.onPause();
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity && listener != null) listener.onDestroy();
    }

    @Override
    public void onActivityCreated(Activity a, Bundle b) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }
}
