package com.lanledex.sdk.core.ad.fullscreen;

import com.lanledex.sdk.core.ad.listener.reward.IRewardVideoAd;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;

public interface FullScreenAdapterAdListener extends IAdLoadListener<IRewardVideoAd> {

    void onAdExposure();

    void onAdClicked();

    void onAdClosed();

    void onVideoCached();

    void onVideoCompleted();

    void onReward();
}
