/*
 * Common surface of a loaded ad: its view, its touch data, and the interaction listener that
 * listener adapters fetch and cast to deliver events.
 */
package com.lanledex.sdk.core.ad.listener;

import android.view.View;

import com.lanledex.sdk.core.ad.TouchData;
import com.lanledex.sdk.core.nativ.listener.InteractionListener;

public interface IAd {

    View getAdView();

    void setAdView(View v);

    TouchData getTouchData();

    InteractionListener getInteractionListener();

    void setInteractionListener(InteractionListener interactionListener);
}
