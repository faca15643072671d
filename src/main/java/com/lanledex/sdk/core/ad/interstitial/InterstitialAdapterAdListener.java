package com.lanledex.sdk.core.ad.interstitial;

import com.lanledex.sdk.core.ad.listener.interstial.IInterstitialAd;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;

public interface InterstitialAdapterAdListener extends IAdLoadListener<IInterstitialAd> {

    void onAdExposure();

    void onAdClosed();
}
