/*
 * Turns splash ad callbacks into tracking requests and listener calls. A load stores the ad, sends
 * the response URLs with code 1 and hands the ad to the load listener. An error sends the same
 * response URLs with code 2 and forwards the code and message. Exposure sends the monitor URLs
 * once, and exposure, close and skip reach the SplashInteractionListener through the stored ad, so
 * they need onAdLoaded to have run first. Countdown tick and time-over callbacks are accepted and
 * ignored.
 */
package com.lanledex.sdk.core.ad.splash;

import android.content.Context;
import android.text.TextUtils;

import com.lanledex.sdk.core.ad.listener.splash.ISplashAd;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.loader.inter.SplashInteractionListener;
import com.lanledex.sdk.core.utils.DefaultHttpGetWithNoHandlerCallback;
import com.lanledex.sdk.core.utils.HttpUtil;
import com.lanledex.sdk.core.utils.ReplaceUtils;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.opensdk.LogUtil;

public class SplashAdListenerAdapter implements SplashAdapterAdListener {
    private static final String TAG = "SplashAdListenerAdapter";
    private XNAdInfo info;
    private IAdLoadListener splashAdListener;
    private ISplashAd iSplashAd;
    private Context context;

    /**
     * Marks that exposure was reported, after which exposure callbacks do nothing.
     */
    private boolean hasExposed;

    public SplashAdListenerAdapter(Context context, XNAdInfo info, IAdLoadListener splashAdListener) {
        this.info = info;
        this.splashAdListener = splashAdListener;
        this.context = context;
    }

    @Override
    public void onAdLoaded(ISplashAd iSplashAd) {
        this.iSplashAd = iSplashAd;
        // Empty entries are skipped, and a null or empty array sends no request, but the load
        // listener is still called with the ad.
        String[] responUrlArray = info.getResponUrl();
        if (responUrlArray != null && responUrlArray.length > 0) {
            LogUtil.d(TAG, "send onAdLoaded");
            for (String responUrl : responUrlArray) {
                if (!TextUtils.isEmpty(responUrl)) {
                    responUrl = ReplaceUtils.replace(responUrl, 1);
                    HttpUtil.asyncGetWithWebViewUA(context, responUrl, new DefaultHttpGetWithNoHandlerCallback());
                }
            }
        }
        if (splashAdListener != null) {
            splashAdListener.onAdLoaded(iSplashAd);
        }
    }

    @Override
    public void onAdExposure() {
        if (!hasExposed) {
            String[] urlArray = info.getMonitorUrl();
            if (urlArray != null) {
                LogUtil.d(TAG, "send onADExposure");
                for (String url : urlArray) {
                    if (TextUtils.isEmpty(url))
                        continue;
                    url = ReplaceUtils.replace(url, 3);
                    HttpUtil.asyncGetWithWebViewUA(context, url, new DefaultHttpGetWithNoHandlerCallback());
                }
            }
            if (iSplashAd.getInteractionListener() != null) {
                ((SplashInteractionListener) iSplashAd.getInteractionListener()).onAdExposure();
            }
            // The flag is set only after the URLs and listener are handled, so if one of those
            // steps throws, a later exposure call runs the whole block again.
            hasExposed = true;
        }
    }

    @Override
    public void onAdClosed() {
        if (iSplashAd.getInteractionListener() != null) {
            ((SplashInteractionListener) iSplashAd.getInteractionListener()).onAdClosed();
        }
    }

    @Override
    public void onAdError(String code, String msg) {
        // Errors reuse the response URLs but rewrite them with code 2 instead of the code 1 used
        // on load.
        String[] responUrlArray = info.getResponUrl();
        if (responUrlArray != null && responUrlArray.length > 0) {
            LogUtil.d(TAG, "send onAdError");
            for (String responUrl : responUrlArray) {
                if (!TextUtils.isEmpty(responUrl)) {
                    responUrl = ReplaceUtils.replace(responUrl, 2);
                    HttpUtil.asyncGetWithWebViewUA(context, responUrl, new DefaultHttpGetWithNoHandlerCallback());
                }
            }
        }
        // This path never touches the stored ad, so it works even when no ad was ever loaded.
        if (splashAdListener != null) {
            splashAdListener.onAdError(code, msg);
        }
    }

    @Override
    public void onAdSkip(ISplashAd iSplashAd) {
        // 广告倒计时结束前点击跳过
        LogUtil.d("SplashAdListenerAdapter===onAdSkip");
        // The listener comes from the ad stored at load, not from the iSplashAd argument.
        if (this.iSplashAd.getInteractionListener() != null) {
            ((SplashInteractionListener) this.iSplashAd.getInteractionListener()).onAdSkip();
        }
    }


    @Override
    public void onAdTimeOver(ISplashAd iSplashAd) {
        // 广告倒计时结束
    }


    @Override
    public void onAdTick(long millisUntilFinished) {
        // 广告倒计时
    }


}
