// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served: only the members this app calls.
package com.bytedance.msdk.api.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTAdBase;

/** The "video" plays for SHOW_MILLIS, then rewards, completes and closes. */
public class TTRewardAd extends TTAdBase {
    private boolean ready;

    public TTRewardAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void loadRewardAd(AdSlot slot, TTRewardedAdLoadCallback callback) {
        MAIN.post(() -> {
            if (!fills()) {
                callback.onRewardVideoLoadFail(noFill());
                return;
            }
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        ready = false;
        listener.onRewardedAdShow();
        MAIN.postDelayed(() -> {
            listener.onRewardVerify(new RewardItem());
            listener.onVideoComplete();
            listener.onRewardedAdClosed();
        }, SHOW_MILLIS);
    }
}
