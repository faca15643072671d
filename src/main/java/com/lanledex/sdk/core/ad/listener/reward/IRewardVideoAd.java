package com.lanledex.sdk.core.ad.listener.reward;

import com.lanledex.sdk.core.ad.listener.IAd;
import com.lanledex.sdk.core.ad.reward.RewardAdMediaListener;

public interface IRewardVideoAd extends IAd {

    void showAd();

    void destroy();

    void setMediaListener(RewardAdMediaListener rewardAdMediaListener);
}
