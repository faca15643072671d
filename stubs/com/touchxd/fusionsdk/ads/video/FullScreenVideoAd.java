// Stand-in for the TouchXD fusion ad SDK (com.touchxd.fusionsdk), which is not served: only the members this app calls.
package com.touchxd.fusionsdk.ads.video;

import android.app.Activity;

import com.touchxd.fusionsdk.FusionAdSDK;

public class FullScreenVideoAd {
    private final FullScreenVideoAdListener listener;

    public FullScreenVideoAd(FullScreenVideoAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        listener.onAdShow();
        FusionAdSDK.MAIN.postDelayed(() -> {
            listener.onVideoComplete();
            listener.onAdClosed();
        }, FusionAdSDK.SHOW_MILLIS);
    }
}
