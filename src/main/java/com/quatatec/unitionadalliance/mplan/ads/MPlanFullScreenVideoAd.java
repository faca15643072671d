/*
 * Loads and shows a full-screen video ad through the mediation SDK. requestAd loads at once when
 * the SDK config is ready. Otherwise it registers mSettingConfigCallback, which unregisters itself
 * when it fires and then loads. Loading needs a current Activity. It requests a 720x1280 ad,
 * attaches the saved user id when there is one, and stores the TTFullVideoAd in
 * adInfoModel.cacheObject before reporting success. showAd plays that ad only if it is ready and
 * an Activity exists. On display it registers a lifecycle callback that destroys the ad once the
 * Activity it was shown in is destroyed. It then records ecpm, charge price and sub-platform
 * label.
 */
package com.quatatec.unitionadalliance.mplan.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdListener;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.quatatec.unitionadalliance.mplan.MPlanBaseAd;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.provider.LifeCycleManager;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.BuriedCommonUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

/**
 * 全屏视频广告
 */
public class MPlanFullScreenVideoAd extends MPlanBaseAd {

    /**
     * 上下文
     */
    private Activity currentActivity;

    @Override
    public void requestAd() {
        // When the config is already loaded, the callback field is never registered.
        if (TTMediationAdSdk.configLoadSuccess()) {
            TraceAdLogger.log("MPlan 全屏视频广告 ---> 当前config配置存在，直接加载广告");
            // 加载广告
            loadFullScreenVideoAd();
        } else {
            TraceAdLogger.log("MPlan 全屏视频广告 ---> 当前config配置不存在，开始请求config配置");
            // The registered callback removes itself in configLoad, and onDestroy in showAd
            // unregisters it again, so it can load at most once per registration.
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * config 加载完成后，开始加载广告
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            TraceAdLogger.log("MPlan 全屏视频广告 ---> 在config 回调中加载广告");
            // 回调只需要一次，收到后取消监听
            TTMediationAdSdk.unregisterConfigCallback(this);
            //在config 回调中加载广告
            loadFullScreenVideoAd();
        }
    };

    /**
     * 加载全屏视频广告
     */
    private void loadFullScreenVideoAd() {
        // The ad unit id comes from the parallel strategy assigned to this request.
        String adId = adInfoModel.parallelStrategy.adId;
        // This local hides the field. The field is set only in showAd. With no Activity the method
        // reports a load error and returns.
        Activity currentActivity = ActionUtils.getCurrentActivity();
        if(currentActivity == null){
            onLoadError(ErrorCode.ACTIVITY_HAVE_EMPTY.errorCode, ErrorCode.ACTIVITY_HAVE_EMPTY.errorMsg);
            return;
        }
        TTFullVideoAd mTTFullVideoAd = new TTFullVideoAd(currentActivity, adId);
        AdSlot.Builder builder = new AdSlot.Builder()
                .setImageAdSize(720, 1280)//根据广告平台选择的尺寸，传相应宽高的值
                .setOrientation(1);
        try {
            // A user id is attached only when BuriedCommonUtils returns a non-empty old UUID. If
            // fetching it throws, the error is printed and the load goes on without a user id.
            String oldUUID = BuriedCommonUtils.getOldUUID();
            if(!TextUtils.isEmpty(oldUUID)){
                builder.setUserID(oldUUID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTTFullVideoAd.loadFullAd(builder.build(), new TTFullVideoAdLoadCallback() {

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // A null adError is ignored, so in that case neither a load error nor a success is
                // reported.
                if(adError != null){
                    onLoadError(adError.code+"", adError.message);
                }
            }

            @Override
            public void onFullVideoAdLoad() {
                // 加载完成
                adInfoModel.cacheObject = mTTFullVideoAd;
                // The ad is stored before onLoadSuccess, because showAd acts only when cacheObject
                // holds a TTFullVideoAd.
                onLoadSuccess();
            }

            @Override
            public void onFullVideoCached() {
                // 视频缓存完成
                TraceAdLogger.log("MPlan --- > 全屏视频缓冲完毕", adInfoModel);
            }
        });
    }

    @Override
    public void showAd() {
        super.showAd();
        //设置交互回调
        if(adInfoModel != null && adInfoModel.cacheObject != null && adInfoModel.cacheObject instanceof TTFullVideoAd){
            TTFullVideoAd mTTFullVideoAd = (TTFullVideoAd) adInfoModel.cacheObject;

            //该方法直接展示广告
            if(mTTFullVideoAd != null && mTTFullVideoAd.isReady()) {
                // The Activity is kept in the field so the lifecycle callback can tell the showing
                // Activity from other Activities being destroyed.
                currentActivity = ActionUtils.getCurrentActivity();
                if(currentActivity != null){
                    mTTFullVideoAd.showFullAd(currentActivity, new TTFullVideoAdListener() {

                        /**
                         * 广告相关生命周期
                         */
                        private LifeCycleManager.OnLifeCycleCallback onLifeCycleCallback = new LifeCycleManager.OnLifeCycleCallback() {

                            @Override
                            public void onPause(Activity activity) {

                            }

                            @Override
                            public void onResume(Activity activity) {

                            }

                            // Cleanup runs only when the destroyed Activity is the very instance
                            // the ad was shown in; destroys of other Activities are only logged.
                            @Override
                            public void onDestroy(Activity activity) {
                                try {
                                    TraceAdLogger.log("MPlan 全屏视频：currActivity取值："+ String.valueOf(currentActivity)+" ，******* activity取值："+activity);
                                    if(currentActivity != null && currentActivity == activity){
                                        if(adInfoModel != null && adInfoModel.cacheObject != null && adInfoModel.cacheObject instanceof TTFullVideoAd){
                                            TTFullVideoAd mTTFullVideoAd = (TTFullVideoAd) adInfoModel.cacheObject;
                                            //当不需要的时候，取消监听
                                            TTMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
                                            //调用destroy()方法释放
                                            if (mTTFullVideoAd != null) {
                                                // Destroy is applied to whatever TTFullVideoAd
                                                // cacheObject holds at that moment.
                                                mTTFullVideoAd.destroy();
                                                TraceAdLogger.log("MPlan 全屏视频执行了destroy()");
                                            }
                                        }

                                        //删除生命周期回调
                                        if(onLifeCycleCallback != null){
                                            // Removing the callback after cleanup keeps it from
                                            // firing for later Activity destroys.
                                            LifeCycleManager.getInstance().unRegisterLifeCycleCallback(onLifeCycleCallback);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                        };

                        // The lifecycle callback is registered only once the ad is displayed; if
                        // show never fires, destroy never runs through this path.
                        @Override
                        public void onFullVideoAdShow() {
                            // 广告显示回调
                            onAdShowExposure();

                            // 注册生命周期回调
                            LifeCycleManager.getInstance().registerLifeCycleCallback(onLifeCycleCallback);
                        }

                        @Override
                        public void onFullVideoAdClick() {
                            //广告点击回调
                            onAdClick();
                        }

                        @Override
                        public void onFullVideoAdClosed() {
                            //广告关闭回调
                            onAdClose();
                        }

                        @Override
                        public void onVideoComplete() {
                            // 广告播放完毕回调
                            onAdVideoComplete();
                        }

                        // Skips and playback errors are not forwarded, so the base class hears
                        // only show, click, close and completion.
                        @Override
                        public void onSkippedVideo() {
                            // 跳过广告
                        }

                        @Override
                        public void onVideoError() {
                            // 广告播放错误
                        }
                    });

                    // The ecpm string is parsed as a double and truncated, e.g. "35.7" gives 35.
                    // Null, empty or unparseable text gives 0.
                    String preEcpmStr = mTTFullVideoAd.getPreEcpm();
                    if (!TextUtils.isEmpty(preEcpmStr)) {
                        try {
                            adInfoModel.ecpm = (int) Double.parseDouble(preEcpmStr);
                        } catch (Exception e) {
                            adInfoModel.ecpm = 0;
                            e.printStackTrace();
                        }
                    }else{
                        adInfoModel.ecpm = 0;
                    }

                    try {
                        // chargePrice is the rounded ecpm as text, e.g. ecpm 35 gives "35".
                        adInfoModel.chargePrice = String.valueOf(Math.round(adInfoModel.ecpm));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 按子平台 id 记录广告来源
                    String adMPlanChildUnion = "";
                    // Only platform ids 1, 3, 6 and 7 have labels; any other id leaves the label
                    // as the empty string.
                    switch (mTTFullVideoAd.getAdNetworkPlatformId()){
                        case 1:
                            adMPlanChildUnion = "chuanshanjia";
                            break;
                        case 3:
                            adMPlanChildUnion = "youlianghui";
                            break;
                        case 6:
                            adMPlanChildUnion = "baiqingteng";
                            break;
                        case 7:
                            adMPlanChildUnion = "kuaishou";
                            break;
                    }
                    adInfoModel.adMPlanChildUnion = adMPlanChildUnion;
                    // The log repeats the SDK values used above and adds the network rit id, which
                    // is logged only.
                    TraceAdLogger.log("MPlan ---> 全屏视频广告，广告来源："+adMPlanChildUnion+" ，preEcpm："+mTTFullVideoAd.getPreEcpm()+" ，adNetworkRitId："+mTTFullVideoAd.getAdNetworkRitId()+" ，adNetworkPlatformId："+mTTFullVideoAd.getAdNetworkPlatformId());
                }
            }
        }
    }
}
