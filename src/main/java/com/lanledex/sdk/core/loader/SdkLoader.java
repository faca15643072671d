/*
 * Delegate base with the listener type fixed to IAdLoadListener; its destroy, like the inherited
 * one, does nothing.
 */
package com.lanledex.sdk.core.loader;

import com.lanledex.sdk.core.loader.inter.IAdLoadListener;

public abstract class SdkLoader<Loader extends AdLoader>
        extends BasePlatformLoader<Loader, IAdLoadListener> {
    public SdkLoader(Loader adLoader) {
        super(adLoader);
    }

    @Override
    public void destroy() {

    }

}
