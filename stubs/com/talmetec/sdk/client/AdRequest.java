// Stand-in for the WanYu ad SDK (com.talmetec.sdk.client), which no registry serves.
// No ad network is reachable here: every request ends in onAdError (no fill) on the main thread.
package com.talmetec.sdk.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talmetec.sdk.client.feedlist.FeedListNativeAdListener;
import com.talmetec.sdk.client.splash.SplashAdListener2;

public class AdRequest {
    private static final AdError NO_FILL = new AdError(40020, "no fill");

    public void loadFeedListNativeAd(final FeedListNativeAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError(NO_FILL));
    }

    public void loadSplashAd(final SplashAdListener2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError(NO_FILL));
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setCodeId(String codeId) { return this; }
        public Builder setAdRequestCount(int count) { return this; }
        public Builder setOnlyLoadData(boolean onlyLoadData) { return this; }
        public Builder setTimeoutMs(int timeoutMs) { return this; }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
