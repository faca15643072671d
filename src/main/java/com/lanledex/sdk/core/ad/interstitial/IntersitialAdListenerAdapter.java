/*
 * Bridges interstitial ad events from an adapter to the SDK load listener and to the
 * NativeAdInteractionListener attached to the loaded IInterstitialAd. onAdLoaded stores the ad and
 * sends the response URLs with replace code 1 before passing the ad on. onAdExposure and
 * onAdClosed then use the stored ad, so they need onAdLoaded to have run first. Errors are only
 * forwarded to the load listener; no response URL is reported for them here.
 */
package com.lanledex.sdk.core.ad.interstitial;

import android.content.Context;
import android.text.TextUtils;

import com.lanledex.sdk.core.ad.listener.interstial.IInterstitialAd;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.nativ.listener.NativeAdInteractionListener;
import com.lanledex.sdk.core.utils.DefaultHttpGetWithNoHandlerCallback;
import com.lanledex.sdk.core.utils.HttpUtil;
import com.lanledex.sdk.core.utils.ReplaceUtils;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.opensdk.LogUtil;

public class IntersitialAdListenerAdapter implements InterstitialAdapterAdListener {

    private final static String TAG = "IntersitialAdListenerAdapter";
    private Context context;
    private IAdLoadListener interstitialAdListener;
    private XNAdInfo XNAdInfo;
    /**
     * Marks that exposure has been reported; unlike the other adapters, it is set only at the end
     * of the exposure block.
     */
    private volatile boolean hasExposed;
    private IInterstitialAd iInterstitialAd;

    public IntersitialAdListenerAdapter(Context context, XNAdInfo XNAdInfo, IAdLoadListener interstitialAdListener) {
        this.context = context;
        this.XNAdInfo = XNAdInfo;
        this.interstitialAdListener = interstitialAdListener;
    }

    /**
     * 广告加载成功
     */

    @Override
    public void onAdLoaded(IInterstitialAd iIntersitialAd) {
        // Kept for onAdExposure and onAdClosed, which read the interaction listener from it.
        this.iInterstitialAd = iIntersitialAd;
        String[] urls = XNAdInfo.getResponUrl();
        if (urls != null && urls.length > 0) {
            LogUtil.d(TAG, "send onAdLoaded");
            for (String url :
                    urls) {
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                // Empty URLs are skipped; each remaining one is rewritten with code 1 and sent.
                HttpUtil.asyncGetWithWebViewUA(context, ReplaceUtils.replace(url, 1), new DefaultHttpGetWithNoHandlerCallback());
            }
        }
        if (interstitialAdListener != null) {
            interstitialAdListener.onAdLoaded(iIntersitialAd);
        }
    }

    @Override
    public void onAdError(String code, String message) {
        // Errors bypass response URL reporting and go straight to the load listener, if there is
        // one.
        if (interstitialAdListener != null) {
            interstitialAdListener.onAdError(code, message);
        }
    }

    /**
     * 广告展示
     */
    @Override
    public void onAdExposure() {
        // 上报展示数据
        if (!hasExposed) {
            // A null array skips the requests but not the listener call below.
            String[] exposeUrls = XNAdInfo.getMonitorUrl();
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
            // The interstitial's listener must be a NativeAdInteractionListener for this cast to
            // succeed.
            if (iInterstitialAd.getInteractionListener() != null) {
                ((NativeAdInteractionListener) iInterstitialAd.getInteractionListener()).onAdExposure();
            }
            // Set only after reporting, so if reporting throws, the flag stays false and the next
            // call tries again.
            hasExposed = true;
        }
    }

    @Override
    public void onAdClosed() {
        LogUtil.d(TAG, "send onAdClosed");
        // Closing sends no tracking request, only the log line and the listener call.
        if (iInterstitialAd.getInteractionListener() != null) {
            ((NativeAdInteractionListener) iInterstitialAd.getInteractionListener()).onAdClosed();
        }
    }
}
