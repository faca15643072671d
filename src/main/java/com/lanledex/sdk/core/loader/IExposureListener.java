package com.lanledex.sdk.core.loader;

/**
 * Told when a shown ad has expired, so that a fresh one is requested.
 */
public interface IExposureListener {

    void onRepoly();
}
