/*
 * Banner ad that wraps the inherited adView and records its load time when constructed. showAd
 * puts the view into a host container only while TimeUtil.getTimeExpend from the load time is
 * within TimeUtil.TIMEOUT. The close button and size can be set on the view before that.
 */
package com.lanledex.sdk.adview;

import android.view.View;
import android.view.ViewGroup;

import com.lanledex.sdk.R;
import com.lanledex.sdk.core.BaseAd;
import com.lanledex.sdk.core.ad.listener.banner.IBannerAd;
import com.lanledex.sdk.core.utils.TimeUtil;
import com.lanledex.sdk.opensdk.LogUtil;

public class BannerAd extends BaseAd implements IBannerAd {
    public BannerAd() {
        setLoadTime(System.currentTimeMillis());
    }

    @Override
    public void setCloseButtonVisible(boolean visible) {
        adView.findViewById(R.id.banner_close_button).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setWidthAndHeight(int width, int height) {
        // A zero height returns early and changes nothing, while any width, zero included, is
        // accepted; adView must already have layout params because both fields are written in
        // place.
        if (height == 0) {
            return;
        }
        adView.getLayoutParams().width = width;
        adView.getLayoutParams().height = height;
        adView.requestLayout();
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        long timeDiff = TimeUtil.getTimeExpend(getLoadTime(), System.currentTimeMillis());
        // Past the timeout the call only logs: nothing is shown and no callback fires.
        if (timeDiff > TimeUtil.TIMEOUT) {
            LogUtil.d("time==", timeDiff + "======BannerAd show timeout");
        } else {
            LogUtil.d("广告在有效期内，正常展示");
            // The container is emptied first, so the banner ends up as its only child.
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
    }
}
