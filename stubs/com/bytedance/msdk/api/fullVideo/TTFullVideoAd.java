// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served: only the members this app calls.
package com.bytedance.msdk.api.fullVideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTAdBase;

/** The "video" plays for SHOW_MILLIS, then completes and closes. */
public class TTFullVideoAd extends TTAdBase {
    private boolean ready;

    public TTFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadFullAd(AdSlot slot, TTFullVideoAdLoadCallback callback) {
        MAIN.post(() -> {
            if (!fills()) {
                callback.onFullVideoLoadFail(noFill());
                return;
            }
            ready = true;
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showFullAd(Activity activity, TTFullVideoAdListener listener) {
        ready = false;
        listener.onFullVideoAdShow();
        MAIN.postDelayed(() -> {
            listener.onVideoComplete();
            listener.onFullVideoAdClosed();
        }, SHOW_MILLIS);
    }
}
