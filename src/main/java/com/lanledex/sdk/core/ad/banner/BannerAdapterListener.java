package com.lanledex.sdk.core.ad.banner;

import com.lanledex.sdk.core.ad.listener.banner.IBannerAd;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;

public interface BannerAdapterListener extends IAdLoadListener<IBannerAd> {

    void onAdExposure();

    void onAdClosed();
}
