package com.lanledex.sdk.core.ad.listener.interstial;

import com.lanledex.sdk.core.loader.inter.IAdLoadListener;

public interface InterstitialAdListener extends IAdLoadListener<IInterstitialAd> {
}
