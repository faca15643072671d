package com.lanledex.sdk.core.ad.splash;

import com.lanledex.sdk.core.ad.listener.splash.ISplashAd;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;

public interface SplashAdapterAdListener extends IAdLoadListener<ISplashAd> {

    void onAdExposure();

    void onAdClosed();

    void onAdSkip(ISplashAd iSplashAd);

    void onAdTimeOver(ISplashAd iSplashAd);

    void onAdTick(long millisUntilFinished);
}
