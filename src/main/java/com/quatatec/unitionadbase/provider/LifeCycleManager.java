/*
 * Relays Activity resume, pause and destroy events from whoever calls the notify methods to every
 * registered callback. A single eagerly built instance holds the callback list, so all
 * registrations share one list across the process. Each notify method walks the list in
 * registration order and calls the matching callback method. Exceptions are caught and printed, so
 * a failing callback never reaches the caller, but it does end delivery of that event to the
 * callbacks after it.
 */
package com.quatatec.unitionadbase.provider;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

public class LifeCycleManager {

    /**
     * Created during class initialisation, so getInstance needs no locking and never returns null.
     */
    private static LifeCycleManager sInstance = new LifeCycleManager();

    /**
     * A copy-on-write list lets callbacks register or unregister while a notify loop runs; the
     * loop keeps iterating the snapshot taken when it started.
     */
    private CopyOnWriteArrayList<OnLifeCycleCallback> mCallbackList = new CopyOnWriteArrayList<>();

    public static LifeCycleManager getInstance() {
        return sInstance;
    }

    private LifeCycleManager() {
    }

    /**
     * 注册生命周期回调
     *
     * @param lifeCycleCallback 生命周期回调
     */
    public void registerLifeCycleCallback(OnLifeCycleCallback lifeCycleCallback) {
        try {
            // The contains check keeps one callback object from being added twice, so each event
            // reaches it only once.
            if (!mCallbackList.contains(lifeCycleCallback)) {
                mCallbackList.add(lifeCycleCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解绑生命周期回调
     *
     * @param lifeCycleCallback 生命周期回调
     */
    public void unRegisterLifeCycleCallback(OnLifeCycleCallback lifeCycleCallback) {
        try {
            // Removing a callback that was never registered is a no-op.
            if (mCallbackList.contains(lifeCycleCallback)) {
                mCallbackList.remove(lifeCycleCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Activity可见生命周期回调
     *
     * @param mActivity 上下文
     */
    public void notifyResumeEvent(Activity mActivity) {
        try {
            if (mCallbackList == null || mCallbackList.size() <= 0) {
                return;
            }
            // The try surrounds the whole loop, so if one callback throws, the callbacks
            // registered after it miss this event.
            for (OnLifeCycleCallback lifeCycleCallback : mCallbackList) {
                lifeCycleCallback.onResume(mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Activity不可见生命周期回调
     *
     * @param mActivity 上下文
     */
    public void notifyPauseEvent(Activity mActivity) {
        try {
            if (mCallbackList == null || mCallbackList.size() <= 0) {
                return;
            }
            for (OnLifeCycleCallback lifeCycleCallback : mCallbackList) {
                lifeCycleCallback.onPause(mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Activity 销毁声明周期回调
     *
     * @param mActivity 上下文
     */
    public void notifyDestroyEvent(Activity mActivity) {
        try {
            if (mCallbackList == null || mCallbackList.size() <= 0) {
                return;
            }
            for (OnLifeCycleCallback lifeCycleCallback : mCallbackList) {
                lifeCycleCallback.onDestroy(mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implementations get all three events; a callback that only cares about one leaves the others
     * empty.
     */
    public interface OnLifeCycleCallback {
        void onResume(Activity mActivity);

        void onPause(Activity mActivity);

        void onDestroy(Activity mActivity);
    }

}
