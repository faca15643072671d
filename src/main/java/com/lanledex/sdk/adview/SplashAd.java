package com.lanledex.sdk.adview;

import android.view.ViewGroup;

import com.lanledex.sdk.core.BaseAd;
import com.lanledex.sdk.core.ad.listener.splash.ISplashAd;
import com.lanledex.sdk.core.utils.TimeUtil;
import com.lanledex.sdk.opensdk.LogUtil;

/**
 * Splash ad that stamps its load time when constructed and, within the TimeUtil.TIMEOUT window,
 * attaches the inherited adView to the container passed to showAd. An expired ad is only logged,
 * and the adContainer field stays unused here.
 */
public class SplashAd extends BaseAd implements ISplashAd {

    protected ViewGroup adContainer;

    public SplashAd() {
        setLoadTime(System.currentTimeMillis());
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        long timeDiff = TimeUtil.getTimeExpend(getLoadTime(), System.currentTimeMillis());
        if (timeDiff > TimeUtil.TIMEOUT) {
            LogUtil.d("time==", timeDiff + "======SplashAd show timeout");
        } else {
            LogUtil.d("广告在有效期内，正常展示");
            // adView is detached from any earlier parent first, or addView throws.
            if (this.adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.adView.getParent()).removeView(this.adView);
            }
            // The container is not cleared, so the splash view is appended after any children it
            // already holds.
            adContainer.addView(this.adView);
        }
    }
}
