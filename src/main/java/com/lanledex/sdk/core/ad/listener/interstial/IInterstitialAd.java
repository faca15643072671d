package com.lanledex.sdk.core.ad.listener.interstial;

import com.lanledex.sdk.core.ad.listener.IAd;

public interface IInterstitialAd extends IAd {

    void showAd();
}
