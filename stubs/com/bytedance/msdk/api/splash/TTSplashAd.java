// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served: only the members this app calls.
package com.bytedance.msdk.api.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTAdBase;

/** Shows the placeholder for SHOW_MILLIS, then dismisses itself; a click on it counts as a click. */
public class TTSplashAd extends TTAdBase {
    private TTSplashAdListener listener;

    public TTSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(AdSlot slot, PangleNetworkRequestInfo info, TTSplashAdLoadCallback callback, int timeoutMillis) {
        MAIN.post(() -> {
            if (fills()) callback.onSplashAdLoadSuccess();
            else callback.onSplashAdLoadFail(noFill());
        });
    }

    public void setTTAdSplashListener(TTSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        View view = placeholder();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener == null) return;
        view.setOnClickListener(v -> listener.onAdClicked());
        listener.onAdShow();
        MAIN.postDelayed(listener::onAdDismiss, SHOW_MILLIS);
    }
}
