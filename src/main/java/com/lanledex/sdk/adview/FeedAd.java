/*
 * Feed ad that stamps its load time when constructed and, inside the TimeUtil.TIMEOUT window,
 * moves the inherited adView into the container passed to showAd. showAd uses its parameter, not
 * the adContainer field set by setAdContainer.
 */
package com.lanledex.sdk.adview;

import android.view.ViewGroup;

import com.lanledex.sdk.core.BaseAd;
import com.lanledex.sdk.core.ad.listener.feed.IFeedAd;
import com.lanledex.sdk.core.utils.TimeUtil;
import com.lanledex.sdk.opensdk.LogUtil;

public class FeedAd extends BaseAd implements IFeedAd {

    protected ViewGroup adContainer;

    public FeedAd() {
        setLoadTime(System.currentTimeMillis());
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        long timeDiff = TimeUtil.getTimeExpend(getLoadTime(), System.currentTimeMillis());
        if (timeDiff > TimeUtil.TIMEOUT) {
            LogUtil.d("time==", timeDiff + "======FeedAd show timeout");
        } else {
            LogUtil.d("广告在有效期内，正常展示");
            // adView is detached from any earlier parent before it is added, so showing it again
            // moves the same view.
            if (this.adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.adView.getParent()).removeView(this.adView);
            }
            // Other children of the container are kept; the ad is appended after them.
            adContainer.addView(this.adView);
        }
    }
}
