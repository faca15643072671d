/*
 * Base for delegates that an AdLoader creates: it keeps the owning loader, takes its context at
 * construction, and holds local params set by the owner before loading. Nothing in this class
 * assigns loadListener, so getLoaderListener returns null unless a subclass sets it. destroy does
 * nothing here.
 */
package com.lanledex.sdk.core.loader;

import android.content.Context;

import com.lanledex.sdk.core.loader.inter.IAdLoadListener;

import java.util.HashMap;
import java.util.Map;

public abstract class BasePlatformLoader<Loader extends AdLoader, LoaderListener extends IAdLoadListener>
        implements ILanledexLoader<Loader> {

    protected Context context;
    protected Loader adLoader;
    protected LoaderListener loadListener;
    protected Map<String, Object> localParams = new HashMap<>();
    public BasePlatformLoader(Loader adLoader) {
        this.adLoader = adLoader;
        this.context = adLoader.getContext();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Loader getAdLoader() {
        return adLoader;
    }

    @Override
    public LoaderListener getLoaderListener() {
        return loadListener;
    }

    @Override
    public void setLocalParams(Map<String, Object> localParams) {
        // Stores the caller's map as given, replacing the default empty one.
        this.localParams = localParams;
    }

    @Override
    public Map<String, Object> getLocalParams() {
        return localParams;
    }

    @Override
    public void destroy() {

    }

}
