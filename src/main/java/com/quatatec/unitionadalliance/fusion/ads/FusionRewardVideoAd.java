/*
 * Loads a Fusion reward video ad and shows it later from the cached object. requestAd creates an
 * AdCallback, hands it to FusionAdSDK and stores it as adInfoModel.adEvent. When the SDK delivers
 * the ad, the callback puts it in adInfoModel.cacheObject and reports success, and showAd only
 * acts once that has happened. Show, click, completion and close events go to the BaseAdEvent
 * methods of that same callback, and SDK errors become load errors on this adapter.
 */
package com.quatatec.unitionadalliance.fusion.ads;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.touchxd.fusionsdk.FusionAdSDK;
import com.touchxd.fusionsdk.ads.rewardvideo.RewardVideoAd;
import com.touchxd.fusionsdk.ads.rewardvideo.RewardVideoAdListener;
import com.touchxd.fusionsdk.model.AdCode;
import com.quatatec.unitionadalliance.fusion.FusionBaseAd;
import com.quatatec.unitionadbase.base.BaseAdEvent;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.utils.ActionUtils;

public class FusionRewardVideoAd extends FusionBaseAd {

    @Override
    public void requestAd() {
        super.requestAd();

        AdCode adCode = new AdCode.Builder()
                .setCodeId(adInfoModel.parallelStrategy.adId)
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .build();

        // With no current activity, the request reports a load error, and adEvent keeps its
        // previous value.
        if (ActionUtils.getCurrentActivity()!=null){
            AdCallback adCallback = new AdCallback();
            adCallback.setAdInfoModel(adInfoModel);
            FusionAdSDK.loadRewardVideoAd(ActionUtils.getCurrentActivity(), adCode, adCallback);
            // adInfoModel.adEvent now refers to the very listener that receives this request's
            // events.
            adInfoModel.adEvent = adCallback;
        } else {
            onLoadError(ErrorCode.ACTIVITY_HAVE_EMPTY.errorCode, ErrorCode.ACTIVITY_HAVE_EMPTY.errorMsg);
        }
    }

    @Override
    public void showAd() {
        super.showAd();
        // Returns quietly when nothing has been loaded yet or the cache holds another kind of ad,
        // for example before onRewardVideoAdLoad has run.
        if (adInfoModel==null || adInfoModel.cacheObject==null
                || !(adInfoModel.cacheObject instanceof RewardVideoAd)){
            return;
        }

        RewardVideoAd rewardVideoAd = (RewardVideoAd) adInfoModel.cacheObject;
        Activity activity = ActionUtils.getCurrentActivity();
        // A missing or finishing activity is skipped, and the ad stays cached for a later call.
        if (activity!=null && !activity.isFinishing()){
            rewardVideoAd.show(activity);
        }
    }

    private class AdCallback extends BaseAdEvent implements RewardVideoAdListener{

        @Override
        public void onRewardVideoAdLoad(RewardVideoAd rewardVideoAd) {
            // A null ad is reported as AD_LOAD_EMPTY and nothing is cached.
            if (rewardVideoAd==null){
                ErrorCode errorCode = ErrorCode.AD_LOAD_EMPTY;
                FusionRewardVideoAd.this.onLoadError(errorCode.errorCode, errorCode.errorMsg);
                return;
            }
            // The ad is cached before success is reported, so a showAd triggered by that success
            // finds it.
            adInfoModel.cacheObject = rewardVideoAd;
            FusionRewardVideoAd.this.onLoadSuccess();
        }

        @Override
        public void onReward(String s) {

        }

        @Override
        public void onAdShow() {
            onAdShowExposure();
        }

        @Override
        public void onAdClicked() {
            onAdClick();
        }

        @Override
        public void onVideoComplete() {
            onAdVideoComplete();
        }

        @Override
        public void onAdClosed() {
            onAdClose();
        }

        @Override
        public void onError(int platform, int code, String msg) {
            // The SDK's integer code is turned into a string for onLoadError, and the platform
            // value is dropped.
            FusionRewardVideoAd.this.onLoadError(String.valueOf(code), msg);
        }
    }

}
