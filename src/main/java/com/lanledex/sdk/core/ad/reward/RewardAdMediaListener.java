package com.lanledex.sdk.core.ad.reward;

public interface RewardAdMediaListener {

    void onVideoCompleted();
}
