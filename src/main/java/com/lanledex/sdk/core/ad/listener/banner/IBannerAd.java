package com.lanledex.sdk.core.ad.listener.banner;

import android.view.ViewGroup;

import com.lanledex.sdk.core.ad.listener.IAd;

public interface IBannerAd extends IAd {

    void showAd(ViewGroup adContainer);

    void setCloseButtonVisible(boolean visible);

    void setWidthAndHeight(int width, int height);
}
