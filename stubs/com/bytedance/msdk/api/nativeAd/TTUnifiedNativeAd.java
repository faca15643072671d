// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served: only the members this app calls.
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTAdBase;

import java.util.Collections;

/** Loads one placeholder native ad. */
public class TTUnifiedNativeAd extends TTAdBase {
    public TTUnifiedNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void loadAd(AdSlot slot, TTNativeAdLoadCallback callback) {
        MAIN.post(() -> {
            if (fills()) callback.onAdLoaded(Collections.singletonList(new TTNativeAd(context, adUnitId)));
            else callback.onAdLoadedFial(noFill());
        });
    }
}
