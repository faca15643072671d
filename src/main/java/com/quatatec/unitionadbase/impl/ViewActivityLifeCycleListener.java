package com.quatatec.unitionadbase.impl;

/**
 * Activity lifecycle of an ad view's activity; implement what is needed.
 */
public interface ViewActivityLifeCycleListener {
    default void onResume() {
    }

    default void onPause() {
    }

    default void onDestroy() {
    }
}
