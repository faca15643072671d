package com.lanledex.sdk.core.ad.interstitial;

import android.content.Context;

import com.lanledex.sdk.adview.view.AdIntersitialView;
import com.lanledex.sdk.core.ad.listener.interstial.InterstitialAdListener;
import com.lanledex.sdk.core.config.IBaseView;
import com.lanledex.sdk.core.loader.AdLoader;
import com.lanledex.sdk.core.loader.IExposureListener;
import com.lanledex.sdk.core.loader.ILanledexLoader;
import com.lanledex.sdk.core.loader.SdkLoader;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.info.XNAdInfo;

/**
 * Requests one interstitial ad and renders it with AdIntersitialView.
 */
public class InterstitialAdLoader extends AdLoader<InterstitialAdListener> {

    public InterstitialAdLoader(Context context, String posId, InterstitialAdListener listener) {
        super(context, posId, 1, listener);
    }

    @Override
    protected ILanledexLoader createDelegate(Context context, XNAdInfo adInfo, IExposureListener exposureListener) {
        return new SdkLoader<InterstitialAdLoader>(this) {
            @Override
            public void loadAd() {
            }

            @Override
            public IBaseView loadView() {
                return new AdIntersitialView();
            }
        };
    }

    @Override
    protected void addDataToView(Context context, XNAdInfo adInfo, IBaseView baseView, IAdLoadListener loadListener, IExposureListener exposureListener) {
        baseView.bindtoData(context, adInfo, new IntersitialAdListenerAdapter(context, adInfo, loadListener), exposureListener);
    }
}
