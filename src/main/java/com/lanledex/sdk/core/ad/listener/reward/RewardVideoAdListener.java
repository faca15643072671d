package com.lanledex.sdk.core.ad.listener.reward;

import com.lanledex.sdk.core.loader.inter.IAdLoadListener;

public interface RewardVideoAdListener extends IAdLoadListener<IRewardVideoAd> {
}
