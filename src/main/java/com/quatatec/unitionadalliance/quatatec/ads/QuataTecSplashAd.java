package com.quatatec.unitionadalliance.quatatec.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.lanledex.sdk.core.ad.listener.splash.ISplashAd;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.loader.inter.SplashInteractionListener;
import com.lanledex.sdk.opensdk.AdSdk;
import com.lanledex.sdk.opensdk.AdSlot;
import com.quatatec.unitionadalliance.quatatec.QuataTecBaseAd;
import com.quatatec.unitionadbase.impl.SimpleAdCallback;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.BuriedCommonUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;

/**
 * 描述：小牛开屏
 */
public class QuataTecSplashAd extends QuataTecBaseAd {

    @Override
    public void requestAd() {
        super.requestAd();
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setAdId(adInfoModel.parallelStrategy.adId);
        AdSlot adSlot = builder.build();
        AdSdk.setOaid(BuriedCommonUtils.getOAid());
        AdSdk.getAdManager().createAdNative(ContextUtils.getContext())
                .loadSplashAd(adSlot, new IAdLoadListener<ISplashAd>() {
            @Override
            public void onAdLoaded(ISplashAd splashAd) {
                if (splashAd == null) {
                    ErrorCode errorCode = ErrorCode.AD_LOAD_EMPTY;
                    onLoadError(errorCode.errorCode, errorCode.errorMsg);
                    return;
                }
                adInfoModel.cacheObject = splashAd;
                onLoadSuccess();
            }

            @Override
            public void onAdError(String code, String msg) {
                onLoadError(code, msg);
            }
        });
    }

    /**
     * Shows the cached ISplashAd in a frame that bindSplashView makes adInfoModel.view; the plugin then hands it over
     * in onAdLoaded. A skip is reported as a close.
     */
    @Override
    public void showAd() {
        super.showAd();
        if (adInfoModel == null || !(adInfoModel.cacheObject instanceof ISplashAd)) {
            return;
        }

        ISplashAd splashAd = (ISplashAd) adInfoModel.cacheObject;
        splashAd.setInteractionListener(new SplashInteractionListener() {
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

            @Override
            public void onAdSkip() {
                onAdClose();
            }
        });
        Activity activity = ActionUtils.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        FrameLayout frameLayout = new FrameLayout(activity);
        SimpleAdCallback callback = new SimpleAdCallback();
        callback.setExtraInfo(adInfoModel, adBusinessCallback);
        ActionUtils.bindSplashView(activity, frameLayout, adInfoModel, callback);
        splashAd.showAd(frameLayout);
    }

}
