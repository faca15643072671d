package com.lanledex.sdk.core.nativ.listener;

/**
 * Player events of an ad video, including the tracked progress points.
 */
public interface RecyleAdMediaListener {

    void onVideoLoaded();

    void onVideoStart();

    void onVideoOneQuarter();

    void onVideoOneHalf();

    void onVideoThreeQuarter();

    void onVideoComplete();

    void onVideoVaidl();

    void onVideoPause();

    void onVideoMute();

    void onVideoUnmute();

    void onVideoReplay();

    void onVideoError();
}
