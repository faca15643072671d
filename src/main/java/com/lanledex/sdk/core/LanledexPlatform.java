/*
 * Keeps one lazily created platform instance that records the app id given to init and reports a
 * fixed set of supported ad types.
 */
package com.lanledex.sdk.core;

import android.content.Context;

public class LanledexPlatform extends BasePlatform {

    private static LanledexPlatform instance;
    private String appId;

    private LanledexPlatform() {
    }

    public static LanledexPlatform getInstance() {
        if (instance == null) {
            instance = new LanledexPlatform();
        }
        // The same object is returned on every later call, so the app id stored by init is shared
        // by all callers.
        return instance;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public AdType[] support() {
        // A new array is built on each call, so a caller that changes it does not affect later
        // results.
        return new AdType[]{AdType.FEED, AdType.BANNER, AdType.SPLASH, AdType.INTERSTITIAL, AdType.PASTER, AdType.REWARD, AdType.FULL_SCREEN_VIDEO};
    }

    @Override
    public void init(Context context, String appId) {
        // The base init runs first and does nothing. getAppId returns null until this method has
        // been called.
        super.init(context, appId);
        this.appId = appId;
    }
}
