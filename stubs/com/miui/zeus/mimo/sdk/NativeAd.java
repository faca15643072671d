// Stand-in for the Xiaomi MiMo ad SDK (com.miui.zeus.mimo.sdk), which is not served: only the members this app calls.
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

/** Fills ad ids made of digits with a placeholder and reports no fill for others, on the main thread. */
public class NativeAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public NativeAd(Context context) {
    }

    public void load(String adId, NativeAdLoadListener listener) {
        MAIN.post(() -> {
            if (!TextUtils.isEmpty(adId) && TextUtils.isDigitsOnly(adId)) listener.onAdLoadSuccess(new NativeAdData());
            else listener.onAdLoadFailed(-300, "no fill");
        });
    }

    public void registerAdView(ViewGroup view, NativeAdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdClick());
        MAIN.post(listener::onAdShow);
    }

    public void destroy() {
    }

    public interface NativeAdLoadListener {
        void onAdLoadSuccess(NativeAdData data);

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface NativeAdInteractionListener {
        void onAdClick();

        void onAdShow();
    }
}
