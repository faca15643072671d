package com.lanledex.sdk.core.ad.listener.fullscreen;

import com.lanledex.sdk.core.ad.listener.reward.IRewardVideoAd;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;

public interface FullScreenVideoAdListener extends IAdLoadListener<IRewardVideoAd> {

    void onVideoCached();
}
