/*
 * Requests a portrait full-screen video ad from FusionAdSDK for the strategy's ad id and shows it
 * on the current activity as soon as it loads. Load errors are only logged, and none of the
 * listener callbacks call this class's load, show or click hooks; showAd adds nothing to the base
 * behaviour.
 */
package com.quatatec.unitionadalliance.fusion.ads;

import android.content.pm.ActivityInfo;

import com.touchxd.fusionsdk.FusionAdSDK;
import com.touchxd.fusionsdk.ads.video.FullScreenVideoAd;
import com.touchxd.fusionsdk.ads.video.FullScreenVideoAdListener;
import com.touchxd.fusionsdk.model.AdCode;
import com.quatatec.unitionadalliance.fusion.FusionBaseAd;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

public class FusionFullAd extends FusionBaseAd {

    @Override
    public void requestAd() {
        super.requestAd();

        // The code id comes from adInfoModel.parallelStrategy, so both must be non-null when
        // requestAd runs.
        AdCode adCode = new AdCode.Builder()
                .setCodeId(adInfoModel.parallelStrategy.adId)
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .build();

        // The activity is looked up here and again in onFullScreenVideoAdLoad, so the ad shows on
        // whichever activity is current when loading ends.
        FusionAdSDK.loadFullScreenVideoAd(ActionUtils.getCurrentActivity(), adCode, new FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onError(int platform, int code, String msg) {
                TraceAdLogger.log("fusion视频===" + code + "msg==" + msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(FullScreenVideoAd ad) {
                ad.showAd(ActionUtils.getCurrentActivity());
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoSkipped() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    @Override
    public void showAd() {
        super.showAd();
    }
}
