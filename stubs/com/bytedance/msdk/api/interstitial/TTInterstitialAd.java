// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served: only the members this app calls.
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTAdBase;

/** Shown for SHOW_MILLIS, then closed. */
public class TTInterstitialAd extends TTAdBase {
    private TTInterstitialAdListener listener;
    private boolean ready;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(AdSlot slot, TTInterstitialAdLoadCallback callback) {
        MAIN.post(() -> {
            ready = fills();
            if (ready) callback.onInterstitialLoad();
            else callback.onInterstitialLoadFail(noFill());
        });
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        ready = false;
        if (listener == null) return;
        listener.onInterstitialShow();
        MAIN.postDelayed(listener::onInterstitialClosed, SHOW_MILLIS);
    }
}
