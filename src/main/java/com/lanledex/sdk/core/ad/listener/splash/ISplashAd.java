package com.lanledex.sdk.core.ad.listener.splash;

import android.view.ViewGroup;

import com.lanledex.sdk.core.ad.listener.IAd;

public interface ISplashAd extends IAd {

    void showAd(ViewGroup adContainer);
}
