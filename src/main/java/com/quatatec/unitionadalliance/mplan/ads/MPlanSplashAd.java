/*
 * Loads a splash ad through the mediation SDK in requestAd and shows it in showAd, sharing the
 * loaded TTSplashAd through adInfoModel.cacheObject, so showAd does nothing until a load has
 * succeeded. Loading needs a current activity and may add a fallback network request built from
 * global config. showAd wraps the ad in a lifecycle-aware view, binds it to the current activity
 * and reports the load to the business callback. It then shows the ad and records its ecpm, charge
 * price and channel name on the model, while click, show, skip and dismiss events go to the base
 * class's reporting methods.
 */
package com.quatatec.unitionadalliance.mplan.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.bytedance.msdk.api.splash.TTSplashAdListener;
import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback;
import com.quatatec.unitionadalliance.mplan.MPlanBaseAd;
import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadbase.impl.SimpleAdCallback;
import com.quatatec.unitionadbase.impl.ViewActivityLifeCycleListener;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.widget.feedview.AllianceFeedActivityLifeCycleV2View;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

import java.util.Map;

public class MPlanSplashAd extends MPlanBaseAd{
    @Override
    public void requestAd() {
        // Stays empty unless it is found below, and an empty appId means no fallback request is
        // sent.
        String appId = "";
        super.requestAd();
        Activity currentActivity = ActionUtils.getCurrentActivity();
        // Without a current activity no request is made and a load error is reported.
        if (currentActivity != null){
            String targetUnitId = adInfoModel.parallelStrategy.adId;
            TTSplashAd mSplashAd = new TTSplashAd(currentActivity, targetUnitId);
            //设置广告请求参数
            AdSlot adSlot = new AdSlot.Builder().setImageAdSize(1080, 1920).build();
            //兜底开屏广告位
            String douDiAdId = "";
            // The fallback request needs both a douDiAdId from GlobalConstants.sAdConfig and an
            // appId. The appId comes from the strategy first, otherwise from the "chuanshanjia"
            // entry of the entrust init map. An exception keeps whatever was found before it.
            try {
                if (GlobalConstants.sAdConfig != null){
                    if (!TextUtils.isEmpty(GlobalConstants.sAdConfig.getMCsjSplashDouDiAdId())){
                        douDiAdId = GlobalConstants.sAdConfig.getMCsjSplashDouDiAdId();
                    }else {
                        douDiAdId = "";
                    }
                    appId = adInfoModel.parallelStrategy.adsAppId;
                    if (TextUtils.isEmpty(appId)){
                        Map<String, String> entrustInitMap = GlobalConstants.sAdConfig.getEntrustInitMap();
                        if (entrustInitMap != null && entrustInitMap.size() > 0 && entrustInitMap.containsKey("chuanshanjia")){
                            appId = entrustInitMap.get("chuanshanjia");
                        }
                    }
                }else {
                    douDiAdId = "";
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            //请求广告，调用开屏广告异步请求接口
            mSplashAd.loadAd(adSlot,
                    !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(douDiAdId) ? new PangleNetworkRequestInfo(appId, douDiAdId) : null,
                    new TTSplashAdLoadCallback() {
                @Override
                public void onSplashAdLoadFail(AdError adError) {
                    //加载失败
                    onLoadError(adError.code + "",adError.message);
                }

                @Override
                public void onSplashAdLoadSuccess() {
                    // Cached before onLoadSuccess so that showAd can find it.
                    adInfoModel.cacheObject = mSplashAd;
                    //加载成功
                    onLoadSuccess();
                }

                // A timeout under the 4000 passed below is reported as
                // AD_REQUEST_M_SPLASH_TIME_OUT, separately from an SDK load failure.
                @Override
                public void onAdLoadTimeout() {
                    //加载超时
                    ErrorCode timeOut = ErrorCode.AD_REQUEST_M_SPLASH_TIME_OUT;
                    onLoadError(timeOut.errorCode, timeOut.errorMsg);
                }
            }, 4000);
        } else {
            onLoadError(ErrorCode.ACTIVITY_HAVE_EMPTY.errorCode, ErrorCode.ACTIVITY_HAVE_EMPTY.errorMsg);
        }
    }

    @Override
    public void showAd() {
        super.showAd();
        // Nothing happens unless requestAd cached a TTSplashAd, and with no current activity the
        // ad is not shown either.
        if (adInfoModel.cacheObject == null || !(adInfoModel.cacheObject instanceof TTSplashAd)){
            return;
        }
        TTSplashAd mSplashAd = (TTSplashAd) adInfoModel.cacheObject;
        Activity currentActivity = ActionUtils.getCurrentActivity();
        if (currentActivity != null){
            AllianceFeedActivityLifeCycleV2View activityLifeCycleV2View = new AllianceFeedActivityLifeCycleV2View(currentActivity) ;
            mSplashAd.setTTAdSplashListener(new TTSplashAdListener() {
                // isPause follows the host activity through the lifecycle view listener, which is
                // attached only once the ad has been shown.
                boolean isPause = false ;
                @Override
                public void onAdClicked() {
                    //开屏广告点击回调
                    onAdClick();
                }
                @Override
                public void onAdShow() {
                    //开屏广告展示回调
                    onAdShowExposure();
                    try {
                        if (activityLifeCycleV2View != null){
                            activityLifeCycleV2View.setViewActivityLifeCycleListener(new ViewActivityLifeCycleListener() {
                                @Override
                                public void onResume() {
                                    if (isPause){
                                        isPause = false ;
                                    }
                                }

                                @Override
                                public void onPause() {
                                    isPause = true ;
                                }
                            });
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                @Override
                public void onAdSkip() {
                    //开屏广告跳过回调
                    onAdClose();
                }
                // A dismiss that arrives while the activity is paused does not report a close,
                // whereas a skip always does.
                @Override
                public void onAdDismiss() {
                    //开屏广告关闭回调
                    if (!isPause){
                        onAdClose();
                    }
                }
            });
            // The view is made visible and bound to the activity, and the business callback is
            // told of the load, all before showAd draws the ad into the view.
            activityLifeCycleV2View.setVisibility(View.VISIBLE);
            SimpleAdCallback nativeEvent = new SimpleAdCallback();
            nativeEvent.setExtraInfo(this.adInfoModel,this.adBusinessCallback);
            ActionUtils.bindSplashView(currentActivity,activityLifeCycleV2View,adInfoModel,nativeEvent);
            try {
                adBusinessCallback.onAdLoaded(adInfoModel);
            }catch (Exception e){
                e.printStackTrace();
            }
            mSplashAd.showAd(activityLifeCycleV2View);
            String ecpm = mSplashAd.getPreEcpm();

            // preEcpm is truncated to an int, e.g. "12.7" gives ecpm 12 and chargePrice "12". An
            // empty or unparsable value gives 0.
            if (!TextUtils.isEmpty(ecpm)){
                try {
                    double ecpmDouble = Double.parseDouble(ecpm);
                    adInfoModel.ecpm = (int) ecpmDouble;
                }catch (Exception e){
                    adInfoModel.ecpm = 0 ;
                    e.printStackTrace();
                }
            }else {
                adInfoModel.ecpm = 0 ;
            }

            try {
                adInfoModel.chargePrice = String.valueOf(Math.round(adInfoModel.ecpm));
            }catch (Exception e){
                e.printStackTrace();
            }
            String adChannelName = "";
            int adNetworkPlatformId = mSplashAd.getAdNetworkPlatformId();
            // Uses the same platform-id-to-channel mapping as the self-render ad, and unknown ids
            // leave the channel name empty.
            switch (adNetworkPlatformId){
                case 1:{
                    adChannelName = "chuanshanjia";
                    break;
                }
                case 3:{
                    adChannelName = "youlianghui";
                    break;
                }
                case 6:{
                    adChannelName = "baiqingteng";
                    break;
                }
                case 7:{
                    adChannelName = "kuaishou";
                    break;
                }
            }
            adInfoModel.adMPlanChildUnion = adChannelName;
            TraceAdLogger.log("MPlan ---> " + "开屏广告，广告来源：" + adChannelName + " ，preEcpm：" + mSplashAd.getPreEcpm() + " ，adNetworkRitId：" + mSplashAd.getAdNetworkRitId() + " ，adNetworkPlatformId：" + mSplashAd.getAdNetworkPlatformId());
        }
    }
}
