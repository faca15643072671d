package com.quatatec.unitionadalliance.quatatec.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.lanledex.sdk.core.ad.listener.feed.IFeedAd;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.nativ.listener.NativeAdInteractionListener;
import com.lanledex.sdk.opensdk.AdSdk;
import com.lanledex.sdk.opensdk.AdSlot;
import com.quatatec.unitionadalliance.quatatec.QuataTecBaseAd;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.BuriedCommonUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;

/**
 * 描述：小牛自渲染（信息流）
 */
public class QuataTecSelfRenderAd extends QuataTecBaseAd {

    @Override
    public void requestAd() {
        super.requestAd();
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setAdId(adInfoModel.parallelStrategy.adId);
        AdSlot adSlot = builder.build();
        AdSdk.setOaid(BuriedCommonUtils.getOAid());
        AdSdk.getAdManager().createAdNative(ContextUtils.getContext())
                .loadFeedAd(adSlot, new IAdLoadListener<IFeedAd>() {
            @Override
            public void onAdLoaded(IFeedAd feedAd) {
                if (feedAd == null) {
                    ErrorCode errorCode = ErrorCode.AD_LOAD_EMPTY;
                    onLoadError(errorCode.errorCode, errorCode.errorMsg);
                    return;
                }
                adInfoModel.cacheObject = feedAd;
                onLoadSuccess();
            }

            @Override
            public void onAdError(String code, String msg) {
                onLoadError(code, msg);
            }
        });
    }

    /**
     * Shows the cached IFeedAd, already rendered by the SDK, in a frame that becomes adInfoModel.view; the plugin then
     * hands it over in onAdLoaded.
     */
    @Override
    public void showAd() {
        super.showAd();
        if (adInfoModel == null || !(adInfoModel.cacheObject instanceof IFeedAd)) {
            return;
        }

        IFeedAd feedAd = (IFeedAd) adInfoModel.cacheObject;
        feedAd.setInteractionListener(new NativeAdInteractionListener() {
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
        if (activity == null || activity.isFinishing()) {
            return;
        }

        FrameLayout frameLayout = new FrameLayout(activity);
        feedAd.showAd(frameLayout);
        adInfoModel.view = frameLayout;
    }

}
