package com.lanledex.sdk.core.nativ.listener;

public interface LanledexAdMediaListener {

    void onVideoLoaded();

    void onVideoStart();

    void onVideoPause();

    void onVideoCompleted();

    void onVideoError();
}
