/*
 * Sits between a banner ad source and the caller's load listener, sending tracking requests taken
 * from the ad info before passing each event on. On load it stores the banner and sends an async
 * GET to each non-empty response URL, after ReplaceUtils.replace with 1, then forwards the ad.
 * Exposure sends each non-empty monitor URL, replaced with 3, and notifies the banner's
 * interaction listener once per adapter. Close is forwarded to that same listener. onAdLoaded must
 * run before exposure or close, because both read the stored banner.
 */
package com.lanledex.sdk.core.ad.banner;

import android.content.Context;
import android.text.TextUtils;

import com.lanledex.sdk.core.ad.listener.banner.IBannerAd;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.nativ.listener.NativeAdInteractionListener;
import com.lanledex.sdk.core.utils.DefaultHttpGetWithNoHandlerCallback;
import com.lanledex.sdk.core.utils.HttpUtil;
import com.lanledex.sdk.core.utils.ReplaceUtils;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.opensdk.LogUtil;

public class BannerAdListenerAdapter implements BannerAdapterListener {
    private static final String TAG = "BannerAdListenerAdapter";
    private Context context;
    private XNAdInfo XNAdInfo;
    private IAdLoadListener adLoadListener;
    private IBannerAd iBannerAd;
    /**
     * Set after the first exposure, so repeated exposure callbacks send no duplicate reports or
     * listener calls.
     */
    private volatile boolean hasExposed;

    public BannerAdListenerAdapter(Context context, XNAdInfo XNAdInfo, IAdLoadListener adLoadListener) {
        this.XNAdInfo = XNAdInfo;
        this.adLoadListener = adLoadListener;
        this.context = context;
    }

    @Override
    public void onAdLoaded(IBannerAd iBannerAd) {
        this.iBannerAd = iBannerAd;
        // Tracking requests are started before the listener hears of the load. A null or empty
        // array skips straight to forwarding.
        String[] responUrls = XNAdInfo.getResponUrl();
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
        // Called without a null check, so the adapter must be built with a non-null
        // adLoadListener.
        adLoadListener.onAdLoaded(iBannerAd);
    }

    @Override
    public void onAdError(String code, String msg) {
        // Errors are forwarded as they are, with no tracking request.
        adLoadListener.onAdError(code, msg);
    }

    @Override
    public void onAdExposure() {
        if (!hasExposed) {
            //曝光上报
            String[] exposerUrls = XNAdInfo.getMonitorUrl();
            // An empty array simply skips the loop. Either way, the listener below is still
            // notified and the flag is still set.
            if (exposerUrls != null) {
                LogUtil.d(TAG, "send " + "onAdExposure");
                for (String exposerUrl : exposerUrls) {
                    if (!TextUtils.isEmpty(exposerUrl)) {
                        exposerUrl = ReplaceUtils.replace(exposerUrl, 3);
                        HttpUtil.asyncGetWithWebViewUA(context,
                                exposerUrl,
                                new DefaultHttpGetWithNoHandlerCallback());
                    }
                }
            }
            // iBannerAd is null until onAdLoaded runs, so exposure before load would fail here.
            if (iBannerAd.getInteractionListener() != null) {
                ((NativeAdInteractionListener) iBannerAd.getInteractionListener()).onAdExposure();
            }
            hasExposed = true;
        }
    }

    @Override
    public void onAdClosed() {
        LogUtil.d(TAG, "send " + "onAdClosed");
        // Not guarded by hasExposed, so each close callback reaches the interaction listener. Like
        // exposure, it requires a prior onAdLoaded.
        if (iBannerAd.getInteractionListener() != null) {
            ((NativeAdInteractionListener) iBannerAd.getInteractionListener()).onAdClosed();
        }
    }


}
