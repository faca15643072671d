package com.lanledex.sdk.opensdk;

import android.content.Context;

import com.lanledex.sdk.core.LanledexPlatform;
import com.lanledex.sdk.core.ad.feed.XNFeedAdLoader;
import com.lanledex.sdk.core.ad.interstitial.InterstitialAdLoader;
import com.lanledex.sdk.core.ad.listener.feed.IFeedAd;
import com.lanledex.sdk.core.ad.listener.fullscreen.FullScreenVideoAdListener;
import com.lanledex.sdk.core.ad.listener.interstial.InterstitialAdListener;
import com.lanledex.sdk.core.ad.listener.splash.ISplashAd;
import com.lanledex.sdk.core.ad.reward.RewardVideoLoader;
import com.lanledex.sdk.core.ad.splash.XNSplashAdLoader;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;

/**
 * Entry of the Lanledex ad SDK: init once with an AdConfig, then request ads through getAdManager().
 */
public class AdSdk {

    private static Context context;
    private static AdConfig adConfig = new AdConfig.Builder().build();
    private static String oaid;
    private static final AdManager adManager = new AdManager();

    public static void init(Context ctx, AdConfig config) {
        context = ctx.getApplicationContext();
        adConfig = config;
        LogUtil.debug = config.isDebug();
        LanledexPlatform.getInstance().init(context, config.getAppId());
    }

    public static AdConfig adConfig() {
        return adConfig;
    }

    public static Context getContext() {
        return context;
    }

    public static void setOaid(String id) {
        oaid = id;
    }

    public static String getOaid() {
        return oaid;
    }

    public static AdManager getAdManager() {
        return adManager;
    }

    public static class AdManager {
        public AdNative createAdNative(Context context) {
            return new AdNative(context);
        }
    }

    /**
     * Starts ad requests; each reports to its listener on the main thread.
     */
    public static class AdNative {
        private final Context context;

        AdNative(Context context) {
            this.context = context;
        }

        public void loadInteractionAd(AdSlot adSlot, InterstitialAdListener listener) {
            new InterstitialAdLoader(context, adSlot.getAdId(), listener).loadAd();
        }

        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            new RewardVideoLoader(context, adSlot.getAdId(), listener).loadAd();
        }

        public void loadSplashAd(AdSlot adSlot, IAdLoadListener<ISplashAd> listener) {
            new XNSplashAdLoader(context, adSlot.getAdId(), listener).loadAd();
        }

        public void loadFeedAd(AdSlot adSlot, IAdLoadListener<IFeedAd> listener) {
            new XNFeedAdLoader(context, adSlot.getAdId(), listener).loadAd();
        }
    }
}
