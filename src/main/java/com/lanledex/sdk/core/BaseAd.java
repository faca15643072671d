package com.lanledex.sdk.core;

import android.view.View;

import com.lanledex.sdk.core.ad.TouchData;
import com.lanledex.sdk.core.ad.listener.IAd;
import com.lanledex.sdk.core.nativ.listener.InteractionListener;

/**
 * A loaded ad: its view, load time, touch data and the app's interaction listener.
 */
public class BaseAd implements IAd {

    protected View adView;
    private long loadTime;
    private final TouchData touchData = new TouchData();
    private InteractionListener interactionListener;

    public long getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void setAdView(View v) {
        this.adView = v;
    }

    @Override
    public TouchData getTouchData() {
        return touchData;
    }

    @Override
    public InteractionListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }
}
