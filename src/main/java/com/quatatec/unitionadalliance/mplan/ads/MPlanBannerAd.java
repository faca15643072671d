/*
 * Loads and shows a banner ad through the mediation SDK. requestAd loads at once when the SDK
 * config is ready. Otherwise it registers a config callback that loads later and keeps that
 * callback in adInfoModel.extraCacheObject. A successful load stores the TTBannerViewAd in
 * adInfoModel.cacheObject. showAd needs that stored ad: it wires the event listener and wraps the
 * banner view in a lifecycle view whose onDestroy unregisters the callback and destroys the ad. It
 * then writes ecpm, charge price and sub-platform label into adInfoModel.
 */
package com.quatatec.unitionadalliance.mplan.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.banner.TTAdBannerListener;
import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;
import com.bytedance.msdk.api.banner.TTBannerViewAd;
import com.quatatec.unitionadalliance.mplan.MPlanBaseAd;
import com.quatatec.unitionadbase.impl.ViewActivityLifeCycleListener;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.widget.feedview.AllianceFeedActivityLifeCycleV2View;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

public class MPlanBannerAd extends MPlanBaseAd {

    @Override
    public void requestAd() {
        super.requestAd();

        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            // The callback is kept in extraCacheObject so the lifecycle view's onDestroy in showAd
            // can unregister it later.
            TTSettingConfigCallback settingConfigCallback =  () -> loadAd();
            adInfoModel.extraCacheObject = settingConfigCallback;
            TTMediationAdSdk.registerConfigCallback(settingConfigCallback);
        }
    }

    /**
     * With no current Activity, a load error is reported.
     */
    private void loadAd() {
        Activity currActivity = ActionUtils.getCurrentActivity();
        if (currActivity != null) {
            // The ad unit id comes from the parallel strategy assigned to this request.
            String adId = adInfoModel.parallelStrategy.adId;
            TTBannerViewAd mTTBannerViewAd = new TTBannerViewAd(currActivity, adId);
            //设置刷新时间
            mTTBannerViewAd.setRefreshTime(30);
            // The SDK is allowed to draw its own close button, whose click arrives as onAdClosed
            // in showAd.
            mTTBannerViewAd.setAllowShowCloseBtn(true);
            AdSlot adSlot = new AdSlot
                    .Builder()
                    .setBannerSize(-2)
                    .build();
            mTTBannerViewAd.loadAd(adSlot, new TTAdBannerLoadCallBack() {
                @Override
                public void onAdFailedToLoad(AdError adError) {
                    // The numeric SDK code is turned into text by concatenation, e.g. 40001
                    // becomes "40001".
                    onLoadError(adError.code + "", adError.message);
                }

                @Override
                public void onAdLoaded() {
                    // The ad is stored before onLoadSuccess, because showAd acts only when
                    // cacheObject holds a TTBannerViewAd.
                    adInfoModel.cacheObject = mTTBannerViewAd;
                    onLoadSuccess();
                }
            });
        } else {
            onLoadError(ErrorCode.ACTIVITY_HAVE_EMPTY.errorCode, ErrorCode.ACTIVITY_HAVE_EMPTY.errorMsg);
        }
    }

    @Override
    public void showAd() {
        super.showAd();
        // If no banner was loaded, showAd does nothing beyond super.showAd().
        if(adInfoModel.cacheObject != null && adInfoModel.cacheObject instanceof  TTBannerViewAd){
            TTBannerViewAd mTTBannerViewAd = (TTBannerViewAd) adInfoModel.cacheObject;

            // Show becomes an exposure event, click becomes a click and close becomes a close;
            // opened and left-application events are ignored.
            mTTBannerViewAd.setTTAdBannerListener(new TTAdBannerListener() {
                @Override
                public void onAdClosed() {
                    onAdClose();
                }

                @Override
                public void onAdShow() {
                    onAdShowExposure();
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClicked() {
                    onAdClick();
                }

                @Override
                public void onAdLeftApplication() {

                }
            });

            //获取Activity
            Activity currActivity = ActionUtils.getCurrentActivity();
            // Without a current Activity the listener stays attached, but no view is built and
            // adInfoModel.view, ecpm, chargePrice and the label keep their old values.
            if (currActivity != null) {
                View bannerView = mTTBannerViewAd.getBannerView();

                // The banner view is wrapped so that cleanup can run from the onDestroy reported
                // by the wrapper's listener below.
                AllianceFeedActivityLifeCycleV2View allianceFeedActivityLifeCycleView = new AllianceFeedActivityLifeCycleV2View(currActivity, bannerView);
                allianceFeedActivityLifeCycleView.setViewActivityLifeCycleListener(new ViewActivityLifeCycleListener() {
                    @Override
                    public void onDestroy() {
                        try {
                            // This removes the config callback that requestAd registered when the
                            // config was not ready. Nulling the field makes a second onDestroy
                            // skip this step.
                            if (adInfoModel.extraCacheObject != null && adInfoModel.extraCacheObject instanceof TTSettingConfigCallback) {
                                TTMediationAdSdk.unregisterConfigCallback((TTSettingConfigCallback) adInfoModel.extraCacheObject);
                                adInfoModel.extraCacheObject = null;
                            }
                            if(adInfoModel.cacheObject != null && adInfoModel.cacheObject instanceof  TTBannerViewAd){
                                ((TTBannerViewAd) adInfoModel.cacheObject).destroy();
                            }
                            TraceAdLogger.log("m plan banner 销毁");
                        } catch (Exception e) {
                            // Cleanup errors are printed and swallowed so a destroy failure never
                            // propagates into the lifecycle callback.
                            e.printStackTrace();
                        }
                    }
                });
                // The wrapper, not the raw banner view, is what gets published for display.
                adInfoModel.view = allianceFeedActivityLifeCycleView;


                // The SDK's ecpm string is parsed as a double and truncated toward zero, e.g.
                // "12.9" gives 12. Unparseable, null or empty text gives 0.
                String preEcpmStr = mTTBannerViewAd.getPreEcpm();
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
                    // chargePrice is the rounded ecpm as text, e.g. ecpm 12 gives "12".
                    adInfoModel.chargePrice = String.valueOf(Math.round(adInfoModel.ecpm));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 按子平台 id 记录广告来源
                String adMPlanChildUnion = "";
                // Only ids 1, 3, 6 and 7 have labels; any other id leaves the label as the empty
                // string.
                switch (mTTBannerViewAd.getAdNetworkPlatformId()){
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

                // The log repeats the SDK values used above and adds the network rit id, which is
                // logged only.
                TraceAdLogger.log("MPlan ---> Banner广告，广告来源："+adMPlanChildUnion+" ，preEcpm："+mTTBannerViewAd.getPreEcpm()+" ，adNetworkRitId："+mTTBannerViewAd.getAdNetworkRitId()+" ，adNetworkPlatformId："+mTTBannerViewAd.getAdNetworkPlatformId());
            }
        }
    }
}
