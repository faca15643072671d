package com.lanledex.sdk.core.ad.reward;

import com.lanledex.sdk.core.loader.inter.IAdLoadListener;

/**
 * Hands the listener of the reward/full-screen ad being shown to XNFullScreenActivity.
 */
public class RewardListener {

    private static IAdLoadListener adLoadListener;

    public static void setAdLoadListener(IAdLoadListener listener) {
        adLoadListener = listener;
    }

    public static IAdLoadListener getAdLoadListener() {
        return adLoadListener;
    }
}
