package com.lanledex.sdk.core.ad.listener.feed;

import android.view.ViewGroup;

import com.lanledex.sdk.core.ad.listener.IAd;

public interface IFeedAd extends IAd {

    void showAd(ViewGroup adContainer);
}
