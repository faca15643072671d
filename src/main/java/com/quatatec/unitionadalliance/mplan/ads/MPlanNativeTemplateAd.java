/*
 * Loads and shows a template-style feed ad through TTMediationAdSdk. requestAd loads at once when
 * the SDK config is ready. Otherwise it registers a config callback and keeps that callback in
 * adInfoModel.extraCacheObject so it can be unregistered later. Loading asks for one ad, caches it
 * in adInfoModel.cacheObject and renders it; success is reported only after the render returns a
 * width and height. showAd swaps in a listener that forwards clicks and exposure, wraps the
 * rendered view in a page-lifecycle view that destroys the ad and drops the config callback,
 * records ecpm, charge price and network name, and publishes the wrapped view in adInfoModel.view.
 */
package com.quatatec.unitionadalliance.mplan.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.quatatec.unitionadalliance.mplan.MPlanBaseAd;
import com.quatatec.unitionadalliance.mplan.utils.MUtils;
import com.quatatec.unitionadbase.impl.ViewActivityLifeCycleListener;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.DeviceUtils;
import com.quatatec.unitionadbase.widget.feedview.AllianceFeedActivityLifeCycleV2View;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

import java.util.List;

public class MPlanNativeTemplateAd extends MPlanBaseAd {
    //加载广告
    @Override
    public void requestAd() {
        // The base class request handling runs before this class decides whether to load now or
        // wait for the config.
        super.requestAd();
        boolean configLoadSuccess = TTMediationAdSdk.configLoadSuccess();
        if(configLoadSuccess){
            //config配置已存在，直接走加载广告
            loadAd();
        }else{
            // The callback is kept in extraCacheObject so the destroy handler set up in showAd can
            // unregister it.
            TTSettingConfigCallback configCallback = () -> {
                //成功拿到配置后，可以直接调起信息流广告加载,请求广告
                loadAd();
            };
            //config配置不存在，注册回调
            adInfoModel.extraCacheObject = configCallback;
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    private void loadAd(){
        String mSdkId = adInfoModel.parallelStrategy.adId;
        // The slot asks for one template ad (style type 1). Its width is the screen width passed
        // through DeviceUtils.px2dp, and its height is 0.
        final TTUnifiedNativeAd mTTAdNative = new TTUnifiedNativeAd(MUtils.getActivityOrContext(), mSdkId);
        //视频播放参数
        TTVideoOption ttVideoOption = MUtils.getTTVideoOption();
        //请求广告
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)
                .setAdStyleType(1) //模板广告
                .setImageAdSize(DeviceUtils.px2dp(DeviceUtils.getScreenWidth()),0)
                .setAdCount(1)
                .build();
        mTTAdNative.loadAd(adSlot, new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoadedFial(AdError adError) {
                // The SDK's code becomes a string, e.g. 5 gives "5".
                onLoadError(""+adError.code, adError.message);
            }

            @Override
            public void onAdLoaded(List<TTNativeAd> list) {
                // A null list, an empty list or a null first entry is reported as AD_LOAD_EMPTY;
                // only the first ad is used, since one was requested.
                if(list == null || list.size() == 0 ||list.get(0) == null) {
                    ErrorCode ec = ErrorCode.AD_LOAD_EMPTY;
                    onLoadError(ec.errorCode, ec.errorMsg);
                    return;
                }
                TTNativeAd nativeAd = list.get(0);
                // The ad is cached before rendering so showAd can find it, but success is not
                // reported until rendering succeeds.
                adInfoModel.cacheObject = nativeAd;
                // This load-time listener handles only render results; showAd later replaces it
                // with one that forwards clicks and exposure.
                nativeAd.setTTNativeAdListener(new TTNativeExpressAdListener() {
                    @Override
                    public void onAdClick() {

                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The rendered size is stored on adInfoModel before onLoadSuccess, so the
                        // size is set by the time success is reported.
                        adInfoModel.unionTemplateWidth = width;
                        adInfoModel.unionTemplateHeight = height;
                        onLoadSuccess();
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure ends the load as an error with the SDK's code and
                        // message.
                        onLoadError(""+code, msg);
                    }
                });
                //主动渲染
                nativeAd.render();
            }
        });
    }

    //展示信息流广告
    @Override
    public void showAd() {
        super.showAd();
        // Does nothing unless a TTNativeAd is cached.
        if(adInfoModel.cacheObject == null || !( adInfoModel.cacheObject instanceof TTNativeAd))return;
        TTNativeAd nativeAd = (TTNativeAd)adInfoModel.cacheObject;
        Activity activity = ActionUtils.getCurrentActivity();
        // Everything below, including setting adInfoModel.view, happens only when there is a
        // current Activity.
        if(activity != null) {
            // Choosing a dislike reason closes the ad through onAdClose; cancel and refuse leave
            // it showing.
            if(nativeAd.hasDislike()) {
                nativeAd.setDislikeCallback(activity, new TTDislikeCallback() {
                    @Override
                    public void onSelected(int i, String s) {
                        onAdClose();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }
                });
            }
            // Replaces the load-time listener; the render callbacks here do nothing, because the
            // load path has already handled rendering.
            nativeAd.setTTNativeAdListener(new TTNativeExpressAdListener() {
                @Override
                public void onAdClick() {
                    // Qualified with the outer class so it calls this ad's onAdClick rather than
                    // the listener's own method of the same name.
                    MPlanNativeTemplateAd.this.onAdClick();
                }

                @Override
                public void onAdShow() {
                    onAdShowExposure();
                }

                @Override
                public void onRenderFail(View view, String s, int i) {

                }

                @Override
                public void onRenderSuccess(View view, float v, float v1) {

                }
            });
            //render成功后，调用getExpressView()获取广告View
            View expressView = nativeAd.getExpressView();

            // 包装一层，用于监听页面销毁
            AllianceFeedActivityLifeCycleV2View lifeCycleView = new AllianceFeedActivityLifeCycleV2View(activity, expressView);
            // When the wrapper's page is destroyed, the stored config callback is unregistered and
            // the cached ad destroyed; any exception is printed and not rethrown.
            lifeCycleView.setViewActivityLifeCycleListener(new ViewActivityLifeCycleListener() {
                @Override
                public void onDestroy() {
                    //销毁广告
                    try {
                        if(adInfoModel.extraCacheObject != null && adInfoModel.extraCacheObject instanceof  TTSettingConfigCallback){
                            TTSettingConfigCallback ttSettingConfigCallback = (TTSettingConfigCallback) adInfoModel.extraCacheObject;
                            TTMediationAdSdk.unregisterConfigCallback(ttSettingConfigCallback);
                            // Clearing the field means a second destroy skips the unregister step.
                            adInfoModel.extraCacheObject = null;
                        }
                        if(adInfoModel.cacheObject != null && adInfoModel.cacheObject instanceof  TTNativeAd){
                            TTNativeAd cacheObject = (TTNativeAd) adInfoModel.cacheObject;
                            cacheObject.destroy();
                        }
                        TraceAdLogger.log("m plan native template 销毁");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            //设置当前实例 ecpm 值
            String preEcpm = nativeAd.getPreEcpm();
            // preEcpm is parsed as a decimal and truncated to int, e.g. "7.9" gives 7; an empty or
            // unparsable value sets ecpm to 0.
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
                // chargePrice is the rounded ecpm as a string, e.g. ecpm 7 gives "7".
                adInfoModel.chargePrice = String.valueOf(Math.round(adInfoModel.ecpm));
            } catch (Exception e) {
                e.printStackTrace();
            }

            //当前实例广告子平台id
            int adNetworkPlatformId = nativeAd.getAdNetworkPlatformId();
            String adMPlanChildUnion = "";
            // Ids 1, 3, 6 and 7 map to names; any other id, e.g. 2, leaves the empty string.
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
                // The lifecycle wrapper goes inside a TTNativeAdView, and this outer view is what
                // callers get from adInfoModel.view.
                TTNativeAdView ttNativeAdView = new TTNativeAdView(activity);
                ttNativeAdView.addView(lifeCycleView);
                adInfoModel.view = ttNativeAdView;
            TraceAdLogger.log("MPlan ---> 信息流模板广告，广告来源：" + adMPlanChildUnion + " ，preEcpm：" + nativeAd.getPreEcpm() + " ，adNetworkRitId：" + nativeAd.getAdNetworkRitId() + " ，adNetworkPlatformId：" + nativeAd.getAdNetworkPlatformId());
        }
    }
}
