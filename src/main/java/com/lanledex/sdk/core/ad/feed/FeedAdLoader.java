package com.lanledex.sdk.core.ad.feed;

import android.content.Context;

import com.lanledex.sdk.core.loader.AdLoader;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;

/**
 * Marks Feed ad loaders, so that AdLoader.getAdType requests the Feed ad type.
 */
public abstract class FeedAdLoader extends AdLoader<IAdLoadListener> {

    public FeedAdLoader(Context context, String posId, int impId, IAdLoadListener loaderListener) {
        super(context, posId, impId, loaderListener);
    }
}
