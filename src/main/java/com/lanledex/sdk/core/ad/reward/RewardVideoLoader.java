package com.lanledex.sdk.core.ad.reward;

import android.content.Context;

import com.lanledex.sdk.adview.view.AdRewardVideoView;
import com.lanledex.sdk.core.ad.fullscreen.FullScreenAdListenerAdapter;
import com.lanledex.sdk.core.config.IBaseView;
import com.lanledex.sdk.core.loader.AdLoader;
import com.lanledex.sdk.core.loader.IExposureListener;
import com.lanledex.sdk.core.loader.ILanledexLoader;
import com.lanledex.sdk.core.loader.SdkLoader;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.info.XNAdInfo;

/**
 * Requests one video ad, shown full screen by XNFullScreenActivity through RewardVideoAd.
 */
public class RewardVideoLoader extends AdLoader<IAdLoadListener> {

    public RewardVideoLoader(Context context, String posId, IAdLoadListener listener) {
        super(context, posId, 5, listener);
    }

    @Override
    protected ILanledexLoader createDelegate(Context context, XNAdInfo adInfo, IExposureListener exposureListener) {
        return new SdkLoader<RewardVideoLoader>(this) {
            @Override
            public void loadAd() {
            }

            @Override
            public IBaseView loadView() {
                return new AdRewardVideoView();
            }
        };
    }

    @Override
    protected void addDataToView(Context context, XNAdInfo adInfo, IBaseView baseView, IAdLoadListener loadListener, IExposureListener exposureListener) {
        baseView.bindtoData(context, adInfo, new FullScreenAdListenerAdapter(context, adInfo, loadListener), exposureListener);
    }
}
