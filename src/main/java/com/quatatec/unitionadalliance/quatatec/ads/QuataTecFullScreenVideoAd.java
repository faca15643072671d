/*
 * Loads and shows a lanledex full-screen video ad for the slot id held in
 * adInfoModel.parallelStrategy. requestAd loads asynchronously and stores the returned
 * IRewardVideoAd in adInfoModel.cacheObject, and showAd reads it back from there. Because of this,
 * showAd has an effect only after a successful load. SDK callbacks are passed on to the inherited
 * load, exposure, completion, click and close hooks.
 */
package com.quatatec.unitionadalliance.quatatec.ads;

import android.app.Activity;

import com.lanledex.sdk.core.ad.listener.fullscreen.FullScreenVideoAdListener;
import com.lanledex.sdk.core.ad.listener.reward.IRewardVideoAd;
import com.lanledex.sdk.core.loader.inter.VideoInteractionListener;
import com.lanledex.sdk.opensdk.AdSdk;
import com.lanledex.sdk.opensdk.AdSlot;
import com.quatatec.unitionadalliance.quatatec.QuataTecBaseAd;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.BuriedCommonUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

/**
 * 描述：小牛全屏视频
 */
public class QuataTecFullScreenVideoAd extends QuataTecBaseAd {

    @Override
    public void requestAd() {
        super.requestAd();
        String adId = adInfoModel.parallelStrategy.adId;
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setAdId(adId);
        AdSlot adSlot = builder.build();
        // The OAID is handed to the SDK on every request, so it is set before each load starts.
        AdSdk.setOaid(BuriedCommonUtils.getOAid());
        AdSdk.getAdManager().createAdNative(ContextUtils.getContext())
                .loadFullScreenVideoAd(adSlot, new FullScreenVideoAdListener() {
            @Override
            public void onAdLoaded(IRewardVideoAd rewardVideoAd) {
                // A null result is reported as a load failure with the AD_LOAD_EMPTY code, not as
                // a success with nothing cached.
                if (rewardVideoAd == null) {
                    ErrorCode errorCode = ErrorCode.AD_LOAD_EMPTY;
                    onLoadError(errorCode.errorCode, errorCode.errorMsg);
                    return;
                }
                // The ad is cached before onLoadSuccess, so anything that reacts to success can
                // already find it in the model.
                adInfoModel.cacheObject = rewardVideoAd;
                onLoadSuccess();
            }

            @Override
            public void onVideoCached() {
                // Finishing the cache is only logged. The ad counts as loaded from onAdLoaded, not
                // from this callback.
                TraceAdLogger.log("小牛全屏视频缓冲完毕", adInfoModel);
            }

            @Override
            public void onAdError(String code, String msg) {
                onLoadError(code, msg);
            }
        });
    }

    @Override
    public void showAd() {
        super.showAd();
        // Returns without effect when nothing was loaded or the cache holds a different ad type. A
        // showAd call before a successful requestAd therefore does nothing.
        if (adInfoModel == null || adInfoModel.cacheObject == null || !(adInfoModel.cacheObject instanceof IRewardVideoAd)) {
            return;
        }

        IRewardVideoAd fullScreenVideoAd = (IRewardVideoAd) adInfoModel.cacheObject;
        // The listener is attached before the activity check, so it is in place even when showing
        // is then skipped.
        fullScreenVideoAd.setInteractionListener(new VideoInteractionListener() {
            @Override
            public void onAdExposure() {
                onAdShowExposure();
            }

            @Override
            public void onAdCompleted() {
                onAdVideoComplete();
            }

            @Override
            public void onAdSkip() {
                // A skip goes through onAdClose, the same hook used for a normal close.
                onAdClose();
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
        // Without a live foreground activity the ad is not shown, and no error is reported.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        fullScreenVideoAd.showAd();
    }

}
