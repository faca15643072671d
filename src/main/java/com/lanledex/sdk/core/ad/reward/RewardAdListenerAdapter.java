/*
 * Turns reward video ad callbacks into tracking requests and listener calls. A load stores the ad,
 * sends the response tracking URLs and hands the ad to the load listener. Exposure sends the
 * monitor URLs once and notifies the ad's interaction listener. Close and error notify that
 * listener's close. The stored ad links these calls, so exposure and close need onAdLoaded to have
 * run first.
 */
package com.lanledex.sdk.core.ad.reward;

import android.content.Context;
import android.text.TextUtils;

import com.lanledex.sdk.core.ad.listener.reward.IRewardVideoAd;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.nativ.listener.NativeAdInteractionListener;
import com.lanledex.sdk.core.utils.DefaultHttpGetWithNoHandlerCallback;
import com.lanledex.sdk.core.utils.HttpUtil;
import com.lanledex.sdk.core.utils.ReplaceUtils;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.opensdk.LogUtil;

public class RewardAdListenerAdapter implements RewardAdapterAdListener{
    private static final String TAG = "RewardAdListenerAdapter";
    private IAdLoadListener rewardAdListener;
    private IRewardVideoAd rewardVideoAd;
    private Context context;
    /**
     * Marks that exposure has been handled, so later exposure callbacks send nothing.
     */
    private volatile boolean hasExposed;
    private XNAdInfo XNAdInfo;

    public RewardAdListenerAdapter(Context context, XNAdInfo XNAdInfo, IAdLoadListener rewardAdListener){
        this.context = context;
        this.XNAdInfo = XNAdInfo;
        this.rewardAdListener = rewardAdListener;
    }

    @Override
    public void onAdLoaded(IRewardVideoAd rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
        // Each non-empty response URL is rewritten by ReplaceUtils with code 1 and sent as a GET
        // whose result is not handled. A null or empty array skips tracking, but the listener
        // still receives the ad.
        String[] responUrlArray = XNAdInfo.getResponUrl();
        if (responUrlArray != null && responUrlArray.length > 0) {
            LogUtil.d(TAG, "send onAdLoaded");
            for (String responUrl : responUrlArray) {
                if (!TextUtils.isEmpty(responUrl)) {
                    responUrl = ReplaceUtils.replace(responUrl, 1);
                    HttpUtil.asyncGetWithWebViewUA(context, responUrl, new DefaultHttpGetWithNoHandlerCallback());
                }
            }
        }
        if (rewardAdListener != null) {
            rewardAdListener.onAdLoaded(rewardVideoAd);
        }
    }

    @Override
    public void onAdError(String code, String msg) {
        // the ad may not have been loaded when an error is reported
        if (rewardVideoAd != null && rewardVideoAd.getInteractionListener() != null) {
            ((NativeAdInteractionListener) rewardVideoAd.getInteractionListener()).onAdClosed();
        }
    }

    @Override
    public void onAdExposure() {
        if (!hasExposed) {
            // The flag is set before any request or listener call, so a later call skips the block
            // even if one of those steps throws.
            hasExposed = true;

            String[] urlArray = XNAdInfo.getMonitorUrl();
            if (urlArray != null) {
                LogUtil.d(TAG, "send onADExposure");
                for (String url : urlArray) {
                    if (TextUtils.isEmpty(url)) {
                        continue;
                    }
                    // Monitor URLs are rewritten with code 3, not the code 1 used for load
                    // tracking.
                    url = ReplaceUtils.replace(url, 3);
                    HttpUtil.asyncGetWithWebViewUA(context, url, new DefaultHttpGetWithNoHandlerCallback());
                }
            }
            // Reads the ad stored by onAdLoaded, and the cast expects its interaction listener to
            // be a NativeAdInteractionListener.
            if (rewardVideoAd.getInteractionListener() != null) {
                ((NativeAdInteractionListener) rewardVideoAd.getInteractionListener()).onAdExposure();
            }
        }
    }

    @Override
    public void onAdClosed() {
        if (rewardVideoAd.getInteractionListener() != null) {
            ((NativeAdInteractionListener) rewardVideoAd.getInteractionListener()).onAdClosed();
        }
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onReward() {

    }
}
