/*
 * Loads and shows an interstitial ad through TTMediationAdSdk. requestAd loads at once when the
 * SDK config is ready. Otherwise it registers mSettingConfigCallback, which unregisters itself and
 * then loads. A successful load stores the TTInterstitialAd in adInfoModel.cacheObject and reports
 * onLoadSuccess. showAd reads it back, attaches a listener that forwards show, click and close
 * events, shows it on the current Activity, and records ecpm, charge price and the name of the
 * serving network. The Activity used for showing is kept in a field, so a lifecycle callback can
 * destroy the ad when that same Activity is destroyed.
 */
package com.quatatec.unitionadalliance.mplan.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;
import com.quatatec.unitionadalliance.mplan.MPlanBaseAd;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.provider.LifeCycleManager;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

/**
 * 插屏
 */
public class MPlanInteractionAd extends MPlanBaseAd {

    /**
     * Activity the ad was last shown on, set in showAd; the destroy callback compares against it
     * so that only this Activity's destruction releases the ad.
     */
    private Activity currentActivity;

    //config配置加载完成后再加载广告
    private final TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        // Runs when the SDK config arrives; it unregisters itself before loading so it does not
        // stay registered once the load has started.
        @Override
        public void configLoad() {
            TraceAdLogger.log("MPlan 插屏广告 ---> 在config 回调中加载广告");
            TTMediationAdSdk.unregisterConfigCallback(this);
            requestLoadAd();
        }
    };

    //加载广告
    @Override
    public void requestAd() {
        // With the config present the ad loads now; otherwise requestLoadAd waits for
        // mSettingConfigCallback, so it runs only after the config is available.
        boolean configLoadSuccess = TTMediationAdSdk.configLoadSuccess();
        if(configLoadSuccess){
            TraceAdLogger.log("MPlan 插屏广告 ---> 当前config配置存在，直接加载广告");
            requestLoadAd();
        }else{
            TraceAdLogger.log("MPlan 插屏广告 ---> 当前config配置不存在，开始请求config配置");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    //加载插屏广告
    private void requestLoadAd() {
        //参数ID
        String adId  = adInfoModel.parallelStrategy.adId;
        // This local is separate from the currentActivity field, which only showAd assigns; a null
        // Activity ends the request with ACTIVITY_HAVE_EMPTY instead of loading.
        Activity currentActivity = ActionUtils.getCurrentActivity();
        if (currentActivity != null) {
            final TTInterstitialAd interstitialAd = new TTInterstitialAd(currentActivity, adId);

            // Requests a 300 by 300 image size for the interstitial.
            AdSlot adSlot = new AdSlot.Builder()
                    .setImageAdSize(300,300)
                    .build();

            interstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
                @Override
                public void onInterstitialLoadFail(AdError adError) {
                    // A failure is reported only when the SDK passes an AdError; the code is
                    // turned into a string, e.g. 5 becomes "5".
                    if(adError != null) {
                        onLoadError(""+adError.code, adError.message);
                    }
                }

                @Override
                public void onInterstitialLoad() {
                    // The ad is cached before success is reported, because showAd reads it back
                    // from cacheObject.
                    adInfoModel.cacheObject = interstitialAd;
                    onLoadSuccess();
                }
            });
        } else {
            onLoadError(ErrorCode.ACTIVITY_HAVE_EMPTY.errorCode, ErrorCode.ACTIVITY_HAVE_EMPTY.errorMsg);
        }
    }

    //展示广告
    @Override
    public void showAd() {
        super.showAd();
        // Nothing is shown unless a TTInterstitialAd is cached and reports isReady.
        if(adInfoModel == null || adInfoModel.cacheObject == null || !( adInfoModel.cacheObject instanceof TTInterstitialAd))return;
        TTInterstitialAd interstitialAd = (TTInterstitialAd) adInfoModel.cacheObject;
        if(interstitialAd == null || !interstitialAd.isReady()) return;
        //设置广告监听
        interstitialAd.setTTAdInterstitialListener(new TTInterstitialAdListener(){


            // Kept in the listener so onInterstitialShow can register it and onDestroy can
            // unregister it.
            private LifeCycleManager.OnLifeCycleCallback onLifeCycleCallback;
            // Creates the lifecycle callback and returns the listener itself, so it can be built
            // and passed in one expression.
            public TTInterstitialAdListener init(){
                onLifeCycleCallback = new LifeCycleManager.OnLifeCycleCallback() {
                    @Override
                    public void onResume(Activity activity) {

                    }

                    @Override
                    public void onPause(Activity activity) {

                    }

                    @Override
                    public void onDestroy(Activity activity) {
                        //销毁广告
                        try {
                            TraceAdLogger.log("MPlan 插屏广告：currActivity取值："+currentActivity+" ，******* activity取值："+activity);
                            // Only the destruction of the Activity the ad was shown on tears it
                            // down; destroy events from other Activities are ignored.
                            if(currentActivity != null && currentActivity==activity){
                                if(adInfoModel != null && adInfoModel.cacheObject != null && adInfoModel.cacheObject instanceof  TTInterstitialAd){

                                    TTInterstitialAd cacheObject = (TTInterstitialAd) adInfoModel.cacheObject;
                                    // Also drops the config callback in case it is still
                                    // registered, then destroys the cached ad.
                                    TTMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
                                    if(cacheObject != null) {
                                        cacheObject.destroy();
                                        TraceAdLogger.log("MPlan 插屏广告执行了destroy()");
                                    }
                                }
                                // The callback unregisters itself after the matching destroy, so
                                // it does not stay attached to the lifecycle manager.
                                if(onLifeCycleCallback != null)LifeCycleManager.getInstance().unRegisterLifeCycleCallback(onLifeCycleCallback);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                };
                return this;
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onInterstitialShow() {
                onAdShowExposure();
                // The destroy watcher is registered only once the SDK reports the ad as shown, so
                // an ad that never shows is not tied to any Activity.
                LifeCycleManager.getInstance().registerLifeCycleCallback(onLifeCycleCallback);
            }

            @Override
            public void onInterstitialAdClick() {
                onAdClick();
            }

            @Override
            public void onInterstitialClosed() {
                onAdClose();
            }
        }.init());
        // Showing the ad and recording price and source happen only when there is a current
        // Activity.
        currentActivity = ActionUtils.getCurrentActivity();
        if(currentActivity != null) {
            // 在当前 Activity 中显示广告
            interstitialAd.showAd(currentActivity);

            //设置当前实例 ecpm 值
                String preEcpm = interstitialAd.getPreEcpm();
                // preEcpm is parsed as a decimal and truncated to int, e.g. "12.8" gives 12; an
                // empty or unparsable value sets ecpm to 0.
                if(!TextUtils.isEmpty(preEcpm)){
                    try {
                        adInfoModel.ecpm = (int) Double.parseDouble(preEcpm);
                    } catch (Exception e) {
                        adInfoModel.ecpm = 0;
                        e.printStackTrace();
                    }
                }else{
                    adInfoModel.ecpm = 0;
                }

                try {
                    // chargePrice is the rounded ecpm as a string, e.g. ecpm 12 gives "12".
                    adInfoModel.chargePrice = String.valueOf(Math.round(adInfoModel.ecpm));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            //当前实例广告子平台id
                int adNetworkPlatformId = interstitialAd.getAdNetworkPlatformId();
                String adMPlanChildUnion = "";
                // Maps the serving network id to a name; ids 1, 3, 6 and 7 have names, and any
                // other id leaves the empty string.
                switch (adNetworkPlatformId){
                    case 1:
                        //穿山甲
                        adMPlanChildUnion = "chuanshanjia";
                        break;
                    case 3:
                        //优量汇
                        adMPlanChildUnion = "youlianghui";
                        break;
                    case 6:
                        //百青藤
                        adMPlanChildUnion = "baiqingteng";
                        break;
                    case 7:
                        //快手
                        adMPlanChildUnion = "kuaishou";
                        break;
                }
                adInfoModel.adMPlanChildUnion = adMPlanChildUnion;
                TraceAdLogger.log("MPlan ---> 插屏广告，广告来源：" + adMPlanChildUnion + " ，preEcpm：" + interstitialAd.getPreEcpm() + " ，adNetworkRitId：" + interstitialAd.getAdNetworkRitId() + " ，adNetworkPlatformId：" + interstitialAd.getAdNetworkPlatformId());
        }
    }
}
