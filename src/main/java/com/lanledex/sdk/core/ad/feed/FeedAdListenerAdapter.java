/*
 * Sits between a feed ad source and a load listener, sending tracking requests from the ad info
 * before passing events on. Load stores the feed ad, sends an async GET to each non-empty response
 * URL (ReplaceUtils.replace with 1), then forwards the ad when a listener exists. The first
 * exposure sends the non-empty monitor URLs (replace with 3) and notifies the feed ad's
 * interaction listener. Later exposures do nothing. Close goes to that listener, so exposure and
 * close both need onAdLoaded to have run first.
 */
package com.lanledex.sdk.core.ad.feed;

import android.content.Context;
import android.text.TextUtils;

import com.lanledex.sdk.core.ad.listener.feed.IFeedAd;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.nativ.listener.NativeAdInteractionListener;
import com.lanledex.sdk.core.utils.DefaultHttpGetWithNoHandlerCallback;
import com.lanledex.sdk.core.utils.HttpUtil;
import com.lanledex.sdk.core.utils.ReplaceUtils;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.opensdk.LogUtil;

public class FeedAdListenerAdapter implements FeedAdapterAdListener {
    private static final String TAG = "FeedAdListenerAdapter";
    private XNAdInfo info;
    /**
     * Load listener for this feed. It may be null, since both of its uses are guarded.
     */
    private IAdLoadListener splashAdListener;
    private Context context;
    private IFeedAd iFeedAd;
    /**
     * Becomes true after the first exposure, which blocks repeat monitor requests and repeat
     * onAdExposure calls.
     */
    private volatile boolean hasExposed;

    public FeedAdListenerAdapter(Context context, XNAdInfo info, IAdLoadListener splashAdListener) {
        this.info = info;
        this.context = context;
        this.splashAdListener = splashAdListener;
    }

    @Override
    public void onAdLoaded(IFeedAd iFeedAd) {
        this.iFeedAd = iFeedAd;
        String[] responUrls = info.getResponUrl();
        // A null or empty array sends nothing but still lets the load be forwarded below.
        if (responUrls != null && responUrls.length > 0) {
            LogUtil.d(TAG, "send " + "onAdLoaded");
            for (String responUrl : responUrls) {
                if (!TextUtils.isEmpty(responUrl)) {
                    responUrl = ReplaceUtils.replace(responUrl, 1);
                    HttpUtil.asyncGetWithWebViewUA(context,
                            responUrl,
                            new DefaultHttpGetWithNoHandlerCallback());
                }
            }
        }
        // With a null listener, the tracking requests above are still sent, but nobody learns of
        // the load.
        if (splashAdListener != null) {
            splashAdListener.onAdLoaded(iFeedAd);
        }
    }

    @Override
    public void onAdError(String code, String msg) {
        // An error with no listener is silently dropped.
        if (splashAdListener != null) {
            splashAdListener.onAdError(code, msg);
        }
    }

    @Override
    public void onAdExposure() {
        if (!hasExposed) {
            //曝光上报
            String[] exposerUrls = info.getMonitorUrl();
            // Only a null array is skipped here. Empty entries inside it are filtered one by one
            // below.
            if (exposerUrls != null) {
                LogUtil.d(TAG, "send " + "onADExposure");
                for (String exposerUrl : exposerUrls) {
                    if (!TextUtils.isEmpty(exposerUrl)) {
                        exposerUrl = ReplaceUtils.replace(exposerUrl, 3);
                        HttpUtil.asyncGetWithWebViewUA(context,
                                exposerUrl,
                                new DefaultHttpGetWithNoHandlerCallback());
                    }
                }
            }
            // iFeedAd is null until onAdLoaded has run, so this line needs a prior load.
            if (iFeedAd.getInteractionListener() != null) {
                ((NativeAdInteractionListener) iFeedAd.getInteractionListener()).onAdExposure();
            }
            hasExposed = true;
        }
    }

    @Override
    public void onAdClosed() {
        // Has no exposure guard, so every close callback reaches the interaction listener, and it
        // requires a stored feed ad.
        if (iFeedAd.getInteractionListener() != null) {
            ((NativeAdInteractionListener) iFeedAd.getInteractionListener()).onAdClosed();
        }
    }
}
