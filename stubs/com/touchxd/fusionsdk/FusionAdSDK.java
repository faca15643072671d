// Stand-in for the TouchXD fusion ad SDK (com.touchxd.fusionsdk), which is not served: only the members this app calls.
package com.touchxd.fusionsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.touchxd.fusionsdk.ads.interstitial.InterstitialAd;
import com.touchxd.fusionsdk.ads.interstitial.InterstitialAdListener;
import com.touchxd.fusionsdk.ads.nativ.NativeAd;
import com.touchxd.fusionsdk.ads.nativ.NativeAdListener;
import com.touchxd.fusionsdk.ads.rewardvideo.RewardVideoAd;
import com.touchxd.fusionsdk.ads.rewardvideo.RewardVideoAdListener;
import com.touchxd.fusionsdk.ads.video.FullScreenVideoAd;
import com.touchxd.fusionsdk.ads.video.FullScreenVideoAdListener;
import com.touchxd.fusionsdk.model.AdCode;

import java.util.Collections;

/**
 * Fills code ids made of digits with placeholder ads and reports no fill (0, 20005) for others; callbacks come
 * on the main thread; a shown ad closes after SHOW_MILLIS.
 */
public class FusionAdSDK {
    public static final int SHOW_MILLIS = 3000;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context, String appId) {
    }

    private static boolean fills(AdCode code) {
        return !TextUtils.isEmpty(code.codeId) && TextUtils.isDigitsOnly(code.codeId);
    }

    public static void loadNativeAd(Activity activity, AdCode code, NativeAdListener listener) {
        MAIN.post(() -> {
            if (fills(code)) listener.onNativeAdLoad(Collections.singletonList(new NativeAd(activity, listener)));
            else listener.onError(0, 20005, "no fill");
        });
    }

    public static void loadRewardVideoAd(Activity activity, AdCode code, RewardVideoAdListener listener) {
        MAIN.post(() -> {
            if (fills(code)) listener.onRewardVideoAdLoad(new RewardVideoAd(listener));
            else listener.onError(0, 20005, "no fill");
        });
    }

    public static void loadFullScreenVideoAd(Activity activity, AdCode code, FullScreenVideoAdListener listener) {
        MAIN.post(() -> {
            if (!fills(code)) {
                listener.onError(0, 20005, "no fill");
                return;
            }
            listener.onFullScreenVideoAdLoad(new FullScreenVideoAd(listener));
            listener.onFullScreenVideoCached();
        });
    }

    public static void loadInterstitialAd(Activity activity, AdCode code, InterstitialAdListener listener) {
        MAIN.post(() -> {
            if (fills(code)) listener.onInterstitialAdLoad(new InterstitialAd(listener));
            else listener.onError(0, 20005, "no fill");
        });
    }
}
