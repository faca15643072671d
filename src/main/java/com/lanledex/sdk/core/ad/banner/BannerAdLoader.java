package com.lanledex.sdk.core.ad.banner;

import android.content.Context;

import com.lanledex.sdk.core.loader.AdLoader;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;

/**
 * Marks Banner ad loaders, so that AdLoader.getAdType requests the Banner ad type.
 */
public abstract class BannerAdLoader extends AdLoader<IAdLoadListener> {

    public BannerAdLoader(Context context, String posId, int impId, IAdLoadListener loaderListener) {
        super(context, posId, impId, loaderListener);
    }
}
