/*
 * Loads and shows a Fusion full-screen video ad for the alliance base class. requestAd builds an
 * AdCode from the strategy's ad id and gives the SDK an AdCallBack. On load, the callback caches
 * the ad on adInfoModel.cacheObject and reports success, and showAd later plays that cached ad.
 * Playback events come back through the same callback and are forwarded to adInfoModel.adEvent, so
 * showAd only has something to play after a load has succeeded.
 */
package com.quatatec.unitionadalliance.fusion.ads

import com.touchxd.fusionsdk.ads.video.FullScreenVideoAd
import com.touchxd.fusionsdk.ads.video.FullScreenVideoAdListener
import com.touchxd.fusionsdk.model.AdCode
import com.quatatec.unitionadalliance.fusion.FusionBaseAd
import com.quatatec.unitionadbase.base.BaseAdEvent
import com.quatatec.unitionadbase.model.ErrorCode
import com.quatatec.unitionadbase.utils.ActionUtils
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger

class FusionFullScreenVideoAd : FusionBaseAd() {

    override fun requestAd() {
        super.requestAd()
        // The SDK slot id comes from the parallel strategy attached to this request's adInfoModel.
        val codeId = adInfoModel.parallelStrategy.adId
        val adCode = AdCode.Builder()
            .setCodeId(codeId)
            .setOrientation(1)
            .build()
        val adCallBack = AdCallBack()
        // The callback shares this request's adInfoModel, so the loaded ad is cached on it and its
        // events reach its adEvent.
        adCallBack.setAdInfoModel(adInfoModel)
        // The result is never returned here; success, failure and playback all arrive through
        // adCallBack.
        com.touchxd.fusionsdk.FusionAdSDK.loadFullScreenVideoAd(ActionUtils.getCurrentActivity(), adCode, adCallBack)
    }

    override fun showAd() {
        super.showAd()
        val ad = adInfoModel.cacheObject
        // If nothing is cached, or the cached object is not a FullScreenVideoAd, showAd does
        // nothing.
        if (ad != null && ad is FullScreenVideoAd) {
            val activity = ActionUtils.getCurrentActivity()
            // With no current activity, a finishing one, or one without window focus, showing is
            // skipped without an error event, and the cached ad stays in place for a later call.
            if (activity == null || activity.isFinishing || !activity.hasWindowFocus()) {
                return
            }
            ad.showAd(activity)
        }
    }

    /**
     * An inner class, so it can report load results through the outer ad's onLoadError and
     * onLoadSuccess while also extending BaseAdEvent.
     */
    inner class AdCallBack : BaseAdEvent(), FullScreenVideoAdListener {
        override fun onError(type: Int, code: Int, msg: String?) {
            // The SDK's numeric code is turned into a string for the base error path, and the type
            // argument is dropped.
            this@FusionFullScreenVideoAd.onLoadError(code.toString(), msg)
        }

        override fun onFullScreenVideoAdLoad(fullScreenVideoAd: FullScreenVideoAd?) {
            // A null ad on the load callback counts as an AD_LOAD_EMPTY error rather than a
            // success; the let below runs only for a non-null ad.
            fullScreenVideoAd ?: kotlin.run {
                this@FusionFullScreenVideoAd.onLoadError(ErrorCode.AD_LOAD_EMPTY.errorCode, ErrorCode.AD_LOAD_EMPTY.errorMsg)
            }
            fullScreenVideoAd?.let {
                // The ad is cached before onLoadSuccess, so anything that reacts to success can
                // already show it.
                adInfoModel.cacheObject = it
                this@FusionFullScreenVideoAd.onLoadSuccess()
            }
        }

        override fun onFullScreenVideoCached() {
            TraceAdLogger.log("fusion视频缓冲完毕", adInfoModel)
        }

        override fun onAdShow() {
            // adEvent may be unset; in that case the event is dropped, and each forward below is
            // guarded the same way.
            if (adInfoModel.adEvent != null) {
                adInfoModel.adEvent.onAdShowExposure()
            }
        }

        override fun onAdClicked() {
            if (adInfoModel.adEvent != null) {
                adInfoModel.adEvent.onAdClick()
            }
        }

        override fun onAdClosed() {
            if (adInfoModel.adEvent != null) {
                adInfoModel.adEvent.onAdClose()
            }
        }

        override fun onVideoComplete() {
            if (adInfoModel.adEvent != null) {
                adInfoModel.adEvent.onAdVideoComplete()
            }
        }

        /**
         * A skipped video is reported as a close, not as completion, so listeners cannot tell it
         * apart from a normal close.
         */
        override fun onVideoSkipped() {
            if (adInfoModel.adEvent != null) {
                adInfoModel.adEvent.onAdClose()
            }
        }
    }
}
