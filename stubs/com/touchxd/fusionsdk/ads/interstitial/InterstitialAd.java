// Stand-in for the TouchXD fusion ad SDK (com.touchxd.fusionsdk), which is not served: only the members this app calls.
package com.touchxd.fusionsdk.ads.interstitial;

import android.app.Activity;

import com.touchxd.fusionsdk.FusionAdSDK;

public class InterstitialAd {
    private final InterstitialAdListener listener;

    public InterstitialAd(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        listener.onAdShow();
        FusionAdSDK.MAIN.postDelayed(listener::onAdClosed, FusionAdSDK.SHOW_MILLIS);
    }
}
