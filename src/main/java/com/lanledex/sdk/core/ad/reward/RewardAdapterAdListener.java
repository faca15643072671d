package com.lanledex.sdk.core.ad.reward;

import com.lanledex.sdk.core.ad.listener.reward.IRewardVideoAd;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;

public interface RewardAdapterAdListener extends IAdLoadListener<IRewardVideoAd> {

    void onAdExposure();

    void onAdClosed();

    void onVideoCached();

    void onReward();
}
