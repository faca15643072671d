package com.lanledex.sdk.core.ad.splash;

import android.content.Context;

import com.lanledex.sdk.core.loader.AdLoader;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;

/**
 * Marks Splash ad loaders, so that AdLoader.getAdType requests the Splash ad type.
 */
public abstract class SplashAdLoader extends AdLoader<IAdLoadListener> {

    public SplashAdLoader(Context context, String posId, int impId, IAdLoadListener loaderListener) {
        super(context, posId, impId, loaderListener);
    }
}
