package com.lanledex.sdk.core.ad.feed;

import com.lanledex.sdk.core.ad.listener.feed.IFeedAd;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;

public interface FeedAdapterAdListener extends IAdLoadListener<IFeedAd> {

    void onAdExposure();

    void onAdClosed();
}
