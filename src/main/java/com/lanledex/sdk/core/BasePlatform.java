/*
 * Gives platforms a default init that ignores its context and app id.
 */
package com.lanledex.sdk.core;

import android.content.Context;

import com.lanledex.sdk.core.loader.ILanledexPlatform;

public abstract class BasePlatform implements ILanledexPlatform {

    @Override
    public void init(Context context, String appId) {

    }

}
