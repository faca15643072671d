package com.lanledex.sdk.core.loader.inter;

/**
 * Load result of one ad request; T is the loaded ad (or list of ads).
 */
public interface IAdLoadListener<T> {

    void onAdLoaded(T ad);

    void onAdError(String code, String msg);
}
