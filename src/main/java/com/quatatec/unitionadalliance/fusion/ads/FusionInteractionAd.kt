/*
 * Loads and shows a Fusion interstitial ad. requestAd gives the SDK an AdCallBack tied to this
 * request's adInfoModel. A loaded InterstitialAd is cached on adInfoModel.cacheObject for showAd,
 * and show, click and close events are forwarded to adInfoModel.adEvent when it is set.
 */
package com.quatatec.unitionadalliance.fusion.ads

import com.touchxd.fusionsdk.ads.interstitial.InterstitialAd
import com.touchxd.fusionsdk.ads.interstitial.InterstitialAdListener
import com.touchxd.fusionsdk.model.AdCode
import com.quatatec.unitionadalliance.fusion.FusionBaseAd
import com.quatatec.unitionadbase.base.BaseAdEvent
import com.quatatec.unitionadbase.model.ErrorCode
import com.quatatec.unitionadbase.utils.ActionUtils
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger

class FusionInteractionAd : FusionBaseAd() {

    override fun requestAd() {
        super.requestAd()
        val codeId = adInfoModel.parallelStrategy.adId
        // Unlike the video ads, only the code id is set on this AdCode.
        val adCode = AdCode.Builder()
            .setCodeId(codeId)
            .build()
        val adCallBack = AdCallBack()
        adCallBack.setAdInfoModel(adInfoModel)
        // The load uses the current activity, and its outcome arrives only through adCallBack.
        com.touchxd.fusionsdk.FusionAdSDK.loadInterstitialAd(ActionUtils.getCurrentActivity(), adCode, adCallBack)
    }

    override fun showAd() {
        super.showAd()
        val ad = adInfoModel.cacheObject
        if (ad != null && ad is InterstitialAd) {
            val activity = ActionUtils.getCurrentActivity()
            // Showing is skipped silently if there is no usable focused activity; the cached ad is
            // not cleared.
            if (activity == null || activity.isFinishing || !activity.hasWindowFocus()) {
                return
            }
            ad.show(activity)
        }
    }

    /**
     * Also a BaseAdEvent, and it is handed adInfoModel in requestAd so its forwards reach that
     * request's adEvent.
     */
    inner class AdCallBack : BaseAdEvent(), InterstitialAdListener {
        override fun onError(type: Int, code: Int, msg: String?) {
            this@FusionInteractionAd.onLoadError(code.toString(), msg)
        }

        override fun onInterstitialAdLoad(interstitialAd: InterstitialAd?) {
            // A null interstitial is reported as AD_LOAD_EMPTY, and nothing is cached.
            interstitialAd ?: kotlin.run {
                this@FusionInteractionAd.onLoadError(ErrorCode.AD_LOAD_EMPTY.errorCode, ErrorCode.AD_LOAD_EMPTY.errorMsg)
            }
            interstitialAd?.let {
                adInfoModel.cacheObject = it
                this@FusionInteractionAd.onLoadSuccess()
            }
        }

        override fun onAdClicked() {
            // Clicks are logged before being forwarded, so they appear in the trace even when
            // adEvent is null.
            TraceAdLogger.log("onAdClicked")
            if (adInfoModel.adEvent != null) {
                adInfoModel.adEvent.onAdClick()
            }
        }

        override fun onAdShow() {
            if (adInfoModel.adEvent != null) {
                adInfoModel.adEvent.onAdShowExposure()
            }
        }

        override fun onAdClosed() {
            if (adInfoModel.adEvent != null) {
                adInfoModel.adEvent.onAdClose()
            }
        }

    }
}
