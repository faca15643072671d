/*
 * Loads and shows a mediation-SDK rewarded video ad. requestAd loads at once if the SDK config has
 * loaded; otherwise it registers mSettingConfigCallback, which loads when the config arrives.
 * requestRewardLoadAd keeps the TTRewardAd and its AdCallback on adInfoModel, and AdCallback
 * reports load failure, load success and video caching. showAd reads that cached ad back and shows
 * it on the current activity. It then records ecpm, charge price and the sub-network label on
 * adInfoModel, and releases the ad when the showing activity is destroyed.
 */
package com.quatatec.unitionadalliance.mplan.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.quatatec.unitionadalliance.mplan.MPlanBaseAd;
import com.quatatec.unitionadalliance.mplan.utils.MUtils;
import com.quatatec.unitionadbase.base.BaseAdEvent;
import com.quatatec.unitionadbase.provider.LifeCycleManager;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.BuriedCommonUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

/**
 * MPlan 激励视频广告
 */

public class MPlanRewardVideoAd extends MPlanBaseAd {

    /**
     * Set by showAd just before showing. The lifecycle callback compares it by identity, so only
     * destroying the activity the ad was shown on releases the ad.
     */
    private Activity currentActivity;

    /**
     * config 配置回调，以便于在config配置加载完成之后再去load广告
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            TraceAdLogger.log("MPlan 激励视频广告 ---> 在config 回调中加载广告");
            // Unregistering before the load makes each registration trigger at most one load;
            // otherwise a later config notification would load again and replace
            // adInfoModel.cacheObject.
            TTMediationAdSdk.unregisterConfigCallback(this);
            requestRewardLoadAd();
        }
    };


    @Override
    public void requestAd() {
        //判断config配置接口，是否请求成功
        if (TTMediationAdSdk.configLoadSuccess()) {
            //当前配置存在，直接加载广告
            TraceAdLogger.log("MPlan 激励视频广告 ---> 当前config配置存在，直接加载广告");
            requestRewardLoadAd();
        } else {
            //当前配置不存在，注册config配置回调，在回调中加载广告
            TraceAdLogger.log("MPlan 激励视频广告 ---> 当前config配置不存在，开始请求config配置");
            // Loading is deferred until configLoad runs, so requestAd itself starts no load in
            // this branch.
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }


    /**
     * 加载激励视频广告
     */
    private void requestRewardLoadAd() {
        // Precondition: adInfoModel and its parallelStrategy must already be set, because adId
        // picks the ad unit to load.
        String mAdUnitId = adInfoModel.parallelStrategy.adId;
        //初始化激励视频对象
        TTRewardAd mttRewardAd = new TTRewardAd(MUtils.getActivityOrContext(), mAdUnitId);

        //设置参数，进行加载广告
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                //设置图片大小
                .setImageAdSize(720, 1080)
                //设置视频播放方向（竖屏）
                .setOrientation(1);

        //设置激励视频服务器验证的用户信息
        try {
            // The user ID for server-side reward checks is set only when a non-empty UUID comes
            // back; any exception here is printed and the load goes ahead without a user ID.
            String uuid = BuriedCommonUtils.getOldUUID();
            if (!TextUtils.isEmpty(uuid)) {
                adSlotBuilder.setUserID(uuid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdSlot adSlot = adSlotBuilder.build();
        //执行加载
        AdCallback rewardAdCallback = new AdCallback();
        rewardAdCallback.setAdInfoModel(adInfoModel);
        mttRewardAd.loadRewardAd(adSlot, rewardAdCallback);
        // Stored right after the load is started, before its result is known, so showAd also
        // checks isReady() instead of trusting this field alone.
        adInfoModel.cacheObject = mttRewardAd;
        adInfoModel.adEvent = rewardAdCallback;
    }

    @Override
    public void showAd() {
        super.showAd();
        //加载成功情况下，开始展示广告
        if (adInfoModel == null || adInfoModel.cacheObject == null || !(adInfoModel.cacheObject instanceof TTRewardAd)) {
            // Nothing was loaded, or the cache holds some other ad type, so showAd returns without
            // showing anything.
            return;
        }
        TTRewardAd rewardAd = (TTRewardAd) adInfoModel.cacheObject;
        // isReady() is false while the load is still pending or after it has failed, so the show
        // is skipped.
        if (rewardAd == null || !rewardAd.isReady()) {
            return;
        }
        currentActivity = ActionUtils.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        rewardAd.showRewardAd(currentActivity, new TTRewardedAdListener() {
            // Shared by onVideoComplete and onRewardVerify, so onAdVideoComplete is reported at
            // most once per show, whichever callback arrives first.
            volatile boolean onVideoComplete = false;//视频播放完成

            //展示所在页面销毁时释放广告
            private LifeCycleManager.OnLifeCycleCallback onLifeCycleCallback = new LifeCycleManager.OnLifeCycleCallback() {
                @Override
                public void onDestroy(Activity activity) {
                    try {
                        TraceAdLogger.log("MPlan 激励视频：currActivity取值：" + String.valueOf(currentActivity)
                                + " ，******* activity取值：" + activity);
                        // An identity check: a callback for any other activity's destruction
                        // leaves the ad alone.
                        if (currentActivity != null && currentActivity == activity) {
                            if (adInfoModel != null && adInfoModel.cacheObject != null
                                    && adInfoModel.cacheObject instanceof TTRewardAd) {
                                TTRewardAd destroyAd = (TTRewardAd) adInfoModel.cacheObject;
                                // Also removes the config callback, so a pending config load can
                                // no longer start a new ad load once the page is gone.
                                TTMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
                                if (destroyAd != null) {
                                    destroyAd.destroy();
                                    TraceAdLogger.log("MPlan 激励视频执行了destroy()");
                                }
                            }
                            if (onLifeCycleCallback != null) {
                                // Unregistering here makes the release run only once for this
                                // show.
                                LifeCycleManager.getInstance().unRegisterLifeCycleCallback(onLifeCycleCallback);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPause(Activity activity) {
                }

                @Override
                public void onResume(Activity activity) {
                }
            };

            // The lifecycle callback is registered only when the ad is actually displayed, so
            // destroy tracking begins at exposure.
            @Override
            public void onRewardedAdShow() {
                //广告展示
                onAdShowExposure();
                //监听声明周期
                LifeCycleManager.getInstance().registerLifeCycleCallback(onLifeCycleCallback);
            }

            @Override
            public void onRewardClick() {
                //广告点击
                onAdClick();
            }

            @Override
            public void onRewardedAdClosed() {
                //广告关闭
                onAdClose();
            }

            @Override
            public void onVideoComplete() {
                //广告播放完毕
                if (!onVideoComplete) {
                    // The flag is set after reporting, so a second completion signal, for example
                    // a later onRewardVerify, does not repeat the event.
                    onAdVideoComplete();
                    onVideoComplete = true;
                }
            }

            @Override
            public void onVideoError() {
                //播放出错
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                //奖励验证
                if (!onVideoComplete) {
                    onAdVideoComplete();
                    onVideoComplete = true;
                }
            }

            @Override
            public void onSkippedVideo() {
                //视频播放跳过
            }
        });

        // The ecpm text is parsed as a double and truncated to an int, for example "123.9" becomes
        // 123. Empty or unparsable text leaves 0.
        String ecpm = rewardAd.getPreEcpm();
        if (!TextUtils.isEmpty(ecpm)) {
            try {
                adInfoModel.ecpm = (int) Double.parseDouble(ecpm);
            } catch (Exception e) {
                //例如平台返回的是ABCDEF-8CE7，this type of String cannot be converted to Int
                adInfoModel.ecpm = 0;
                e.printStackTrace();
            }
        } else {
            adInfoModel.ecpm = 0;
        }
        try {
            // Rounds the already truncated ecpm and stores it as text, so an ecpm of 123 gives the
            // charge price "123".
            adInfoModel.chargePrice = String.valueOf(Math.round(adInfoModel.ecpm));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String adMPlanChildUnion = "";
        //adNetworkPlatformId: 广告位的平台 id
        int adNetworkPlatformId = rewardAd.getAdNetworkPlatformId();
        // Maps the serving network's platform ID to a label; any ID not listed gives an empty
        // label.
        switch (adNetworkPlatformId) {
            case 1:
                //穿山甲
                adMPlanChildUnion = "chuanshanjia";
                break;
            case 6:
                //百青藤
                adMPlanChildUnion = "baiqingteng";
                break;
            case 3:
                //优量汇
                adMPlanChildUnion = "youlianghui";
                break;
            case 7:
                //快手
                adMPlanChildUnion = "kuaishou";
                break;
            default:
                adMPlanChildUnion = "";
                break;
        }
        adInfoModel.adMPlanChildUnion = adMPlanChildUnion;
        TraceAdLogger.log("MPlan ---> 激励视频广告，广告来源：" + adMPlanChildUnion
                + " ，preEcpm：" + rewardAd.getPreEcpm()
                + " ，adNetworkRitId：" + rewardAd.getAdNetworkRitId()
                + " ，adNetworkPlatformId：" + rewardAd.getAdNetworkPlatformId()
        );
    }

    /**
     * 请求回调
     */
    private class AdCallback extends BaseAdEvent implements TTRewardedAdLoadCallback {


        /**
         * The failure is reported to the base event only when adError is present; a null adError
         * produces no callback.
         */
        @Override
        public void onRewardVideoLoadFail(AdError adError) {
            //视频加载失败
            if (adError != null) {
                onLoadError(adError.code + "", adError.message);
            }
        }

        @Override
        public void onRewardVideoAdLoad() {
            //资源加载成功
            onLoadSuccess();
        }

        @Override
        public void onRewardVideoCached() {
            //视频缓冲完毕
            TraceAdLogger.log("MPlan --- > 激励视频缓冲完毕", adInfoModel);
            TraceAdLogger.log("MPlan --- > 激励视频缓冲完毕，adBusinessCallback：" + adBusinessCallback);
            // The business callback is told about caching only when it and adInfoModel are both
            // set.
            if (adBusinessCallback != null && adInfoModel != null) {
                adBusinessCallback.onRewardVideoCached(adInfoModel);
            }
        }
    }


}
