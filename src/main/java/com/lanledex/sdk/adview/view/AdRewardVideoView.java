/*
 * Creates a reward video ad and reports it loaded at once, without downloading any media here. The
 * load listener is also passed to RewardListener through a static setter before onAdLoaded is
 * called.
 */
package com.lanledex.sdk.adview.view;

import android.content.Context;

import com.lanledex.sdk.adview.RewardVideoAd;
import com.lanledex.sdk.core.BaseAd;
import com.lanledex.sdk.core.ad.reward.RewardListener;
import com.lanledex.sdk.core.config.IBaseView;
import com.lanledex.sdk.core.loader.IExposureListener;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.info.XNAdInfo;

/**
 * 创建激励视频广告，并回调加载结果
 */
public class AdRewardVideoView extends BaseAd implements IBaseView {

    @Override
    public void bindtoData(Context context, XNAdInfo xnAdInfo, IAdLoadListener adLoadListener, IExposureListener exposureListener) {
        loadRewardVideoAd(context, xnAdInfo, adLoadListener);
    }

    public void loadRewardVideoAd(Context context, XNAdInfo xnAdInfo, IAdLoadListener adLoadListener) {

        // The ad receives the context, ad info and load listener; the exposure listener passed to
        // bindtoData is not forwarded.
        RewardVideoAd ad = new RewardVideoAd(context, xnAdInfo, adLoadListener);
        // Set before onAdLoaded, so the listener is registered by the time the caller reacts to
        // the load.
        RewardListener.setAdLoadListener(adLoadListener);
        adLoadListener.onAdLoaded(ad);

    }

}
