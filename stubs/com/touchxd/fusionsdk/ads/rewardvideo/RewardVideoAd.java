// Stand-in for the TouchXD fusion ad SDK (com.touchxd.fusionsdk), which is not served: only the members this app calls.
package com.touchxd.fusionsdk.ads.rewardvideo;

import android.app.Activity;

import com.touchxd.fusionsdk.FusionAdSDK;

public class RewardVideoAd {
    private final RewardVideoAdListener listener;

    public RewardVideoAd(RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        listener.onAdShow();
        FusionAdSDK.MAIN.postDelayed(() -> {
            listener.onVideoComplete();
            listener.onReward("");
            listener.onAdClosed();
        }, FusionAdSDK.SHOW_MILLIS);
    }
}
