// Stand-in for the TouchXD fusion ad SDK (com.touchxd.fusionsdk), which is not served: only the members this app calls.
package com.touchxd.fusionsdk.ads.rewardvideo;

public interface RewardVideoAdListener {
    void onRewardVideoAdLoad(RewardVideoAd ad);

    void onAdShow();

    void onAdClicked();

    void onAdClosed();

    void onVideoComplete();

    void onReward(String trackId);

    void onError(int platform, int code, String msg);
}
