package com.lanledex.sdk.core.loader.inter;

import com.lanledex.sdk.core.nativ.listener.InteractionListener;

public interface SplashInteractionListener extends InteractionListener {

    void onAdExposure();

    void onAdClosed();

    void onAdSkip();
}
