/*
 * Loads and shows a lanledex interstitial ad. requestAd builds a slot from
 * adInfoModel.parallelStrategy.adId, and its callback caches the IInterstitialAd in
 * adInfoModel.cacheObject. showAd reads the ad from there, attaches a listener that feeds
 * exposure, click and close into the inherited hooks, then shows it. A showAd call made before a
 * load succeeds returns without effect.
 */
package com.quatatec.unitionadalliance.quatatec.ads;

import android.app.Activity;

import com.lanledex.sdk.core.ad.listener.interstial.IInterstitialAd;
import com.lanledex.sdk.core.ad.listener.interstial.InterstitialAdListener;
import com.lanledex.sdk.core.nativ.listener.NativeAdInteractionListener;
import com.lanledex.sdk.opensdk.AdSdk;
import com.lanledex.sdk.opensdk.AdSlot;
import com.quatatec.unitionadalliance.quatatec.QuataTecBaseAd;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.BuriedCommonUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;

/**
 * 描述：小牛插屏
 */
public class QuataTecInteractionAd extends QuataTecBaseAd {

    @Override
    public void requestAd() {
        super.requestAd();
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setAdId(adInfoModel.parallelStrategy.adId);
        AdSlot adSlot = builder.build();
        // The OAID is handed to the SDK before each load.
        AdSdk.setOaid(BuriedCommonUtils.getOAid());
        AdSdk.getAdManager().createAdNative(ContextUtils.getContext())
                .loadInteractionAd(adSlot, new InterstitialAdListener() {
            @Override
            public void onAdLoaded(IInterstitialAd interstitialAd) {
                // An empty load result becomes an AD_LOAD_EMPTY error instead of a success.
                if (interstitialAd == null) {
                    ErrorCode errorCode = ErrorCode.AD_LOAD_EMPTY;
                    onLoadError(errorCode.errorCode, errorCode.errorMsg);
                    return;
                }
                adInfoModel.cacheObject = interstitialAd;
                onLoadSuccess();
            }

            @Override
            public void onAdError(String code, String msg) {
                // The SDK's error code and message are passed on unchanged.
                onLoadError(code, msg);
            }
        });
    }

    @Override
    public void showAd() {
        super.showAd();
        // Only a cached IInterstitialAd can be shown; an empty cache or any other type returns.
        if (adInfoModel.cacheObject == null || !(adInfoModel.cacheObject instanceof IInterstitialAd)) {
            return;
        }

        IInterstitialAd interstitialAd = (IInterstitialAd) adInfoModel.cacheObject;
        interstitialAd.setInteractionListener(new NativeAdInteractionListener() {
            @Override
            public void onAdExposure() {
                onAdShowExposure();
            }

            @Override
            public void onAdClicked() {
                onAdClick();
            }

            @Override
            public void onAdClosed() {
                onAdClose();
            }
        });

        Activity activity = ActionUtils.getCurrentActivity();
        // This also requires window focus, so the ad is skipped, with nothing reported, while
        // another window holds focus or the activity is finishing.
        if (activity == null || activity.isFinishing() || !activity.hasWindowFocus()) {
            return;
        }

        interstitialAd.showAd();
    }

}
