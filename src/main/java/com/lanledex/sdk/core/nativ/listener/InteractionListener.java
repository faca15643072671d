package com.lanledex.sdk.core.nativ.listener;

public interface InteractionListener {

    void onAdClicked();
}
