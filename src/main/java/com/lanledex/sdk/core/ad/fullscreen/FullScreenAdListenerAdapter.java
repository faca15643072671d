/*
 * Relays full-screen reward-video ad events from an adapter to the SDK load listener and to the
 * interaction listener carried by the loaded ad, firing tracking requests along the way.
 * onAdLoaded must run first, because it stores the IRewardVideoAd that onVideoCompleted,
 * onAdExposure, onAdClicked and onAdClosed read their VideoInteractionListener from. Load and
 * error send each response URL of the XNAdInfo, rewritten by ReplaceUtils with code 1 or 2. The
 * first exposure sends the monitor URLs with code 3. Each request is handed to
 * HttpUtil.asyncGetWithWebViewUA, and the callback carries on without waiting for it.
 */
package com.lanledex.sdk.core.ad.fullscreen;

import android.content.Context;
import android.text.TextUtils;

import com.lanledex.sdk.core.ad.listener.reward.IRewardVideoAd;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.loader.inter.VideoInteractionListener;
import com.lanledex.sdk.core.utils.DefaultHttpGetWithNoHandlerCallback;
import com.lanledex.sdk.core.utils.HttpUtil;
import com.lanledex.sdk.core.utils.ReplaceUtils;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.opensdk.LogUtil;

/**
 * @Description: 全屏广告通用回调
 */
public class FullScreenAdListenerAdapter implements FullScreenAdapterAdListener {

    private final static String TAG = "FullScreenAdListenerAdapter";
    private Context context;
    private IAdLoadListener iAdLoadListener;
    private XNAdInfo XNAdInfo;
    /**
     * Guards onAdExposure so the monitor URLs and the listener's exposure fire once per adapter
     * instance; it is set before any reporting, so a repeated call made while reporting runs is
     * skipped.
     */
    private volatile boolean hasExposed;
    /**
     * Null until onAdLoaded runs; onAdError uses this to choose between the load listener and the
     * interaction listener.
     */
    private IRewardVideoAd iRewardVideoAd;

    public FullScreenAdListenerAdapter(Context context, XNAdInfo XNAdInfo, IAdLoadListener iAdLoadListener) {
        this.context = context;
        this.XNAdInfo = XNAdInfo;
        this.iAdLoadListener = iAdLoadListener;
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onVideoCompleted() {
        // The ad's interaction listener must be a VideoInteractionListener, or this cast throws
        // ClassCastException.
        if (iRewardVideoAd.getInteractionListener() != null) {
            ((VideoInteractionListener) iRewardVideoAd.getInteractionListener()).onAdCompleted();
        }
    }


    @Override
    public void onReward() {

    }

    /**
     * 广告加载成功
     */
    @Override
    public void onAdLoaded(IRewardVideoAd iRewardVideoAd) {
        // Stored before reporting and notifying, so any later callback, including one fired from
        // inside the load listener, finds the ad.
        this.iRewardVideoAd = iRewardVideoAd;
        String[] urls = XNAdInfo.getResponUrl();
        // A null or empty array skips reporting only; the load listener is still told below.
        if (urls != null && urls.length > 0) {
            LogUtil.d(TAG, "send onAdLoaded");
            for (String url :
                    urls) {
                // Blank entries are dropped, so ["a", "", "b"] sends two requests.
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                HttpUtil.asyncGetWithWebViewUA(context, ReplaceUtils.replace(url, 1), new DefaultHttpGetWithNoHandlerCallback());
            }
        }
        // A null load listener is allowed; the ad is then stored and reported but not delivered.
        if (iAdLoadListener != null) {
            iAdLoadListener.onAdLoaded(iRewardVideoAd);
        }
    }

    @Override
    public void onAdError(String code, String message) {
        // 上报失败 response url
        String[] urls = XNAdInfo.getResponUrl();
        if (urls != null && urls.length > 0) {
            LogUtil.d(TAG, "send onAdError");
            for (String url :
                    urls) {
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                HttpUtil.asyncGetWithWebViewUA(context, ReplaceUtils.replace(url, 2), new DefaultHttpGetWithNoHandlerCallback());
            }
        }
        // Before the ad has loaded the error goes to the load listener; after, it reaches the
        // interaction listener as a close.
        if (iRewardVideoAd == null) {
            if (iAdLoadListener != null) {
                iAdLoadListener.onAdError(code, message);
            }
        } else if (iRewardVideoAd.getInteractionListener() != null) {
            ((VideoInteractionListener) iRewardVideoAd.getInteractionListener()).onAdClosed();
        }
    }

    /**
     * 广告展示
     */
    @Override
    public void onAdExposure() {
        // Only the first call passes; every later call on this instance returns without doing
        // anything.
        if (!hasExposed) {
            hasExposed = true;
            //上报曝光地址
            String[] exposeUrls = XNAdInfo.getMonitorUrl();
            // Only null is checked here; an empty array simply loops zero times and still reaches
            // the listener call below.
            if (exposeUrls != null) {
                LogUtil.d(TAG, "send onADExposure");
                for (String exposeUrl :
                        exposeUrls) {
                    if (TextUtils.isEmpty(exposeUrl)) {
                        continue;
                    }
                    HttpUtil.asyncGetWithWebViewUA(context, ReplaceUtils.replace(exposeUrl, 3), new DefaultHttpGetWithNoHandlerCallback());
                }
            }
            // The listener hears of the exposure after the monitor requests have been handed off.
            if (iRewardVideoAd.getInteractionListener() != null) {
                ((VideoInteractionListener) iRewardVideoAd.getInteractionListener()).onAdExposure();
            }
        }
    }

    /**
     * 广告被点击
     */
    @Override
    public void onAdClicked() {
        if (iRewardVideoAd.getInteractionListener() != null){
            ((VideoInteractionListener) iRewardVideoAd.getInteractionListener()).onAdClicked();
        }
    }

    /**
     * 广告关闭
     */
    @Override
    public void onAdClosed() {
        if (iRewardVideoAd.getInteractionListener() != null){
            ((VideoInteractionListener) iRewardVideoAd.getInteractionListener()).onAdClosed();
        }
    }
}
