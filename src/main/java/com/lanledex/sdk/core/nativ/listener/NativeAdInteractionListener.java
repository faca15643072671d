package com.lanledex.sdk.core.nativ.listener;

public interface NativeAdInteractionListener extends InteractionListener {

    void onAdExposure();

    void onAdClosed();
}
