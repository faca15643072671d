package com.lanledex.sdk.core.loader.inter;

import com.lanledex.sdk.core.nativ.listener.InteractionListener;

public interface VideoInteractionListener extends InteractionListener {

    void onAdExposure();

    void onAdCompleted();

    void onAdSkip();

    void onAdClosed();
}
