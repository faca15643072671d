/*
 * Loads and shows a Fusion reward video. requestAd passes an anonymous listener. It caches a
 * loaded RewardVideoAd on adInfoModel.cacheObject and reports success or a load error, and showAd
 * later plays the cached ad in the current activity. In that listener, show and click events go to
 * this ad object's own onAdShowExposure and onAdClick, while close, completion and reward are
 * empty. AdCallBack is a separate inner listener that sends show, close and completion to
 * adInfoModel.adEvent instead.
 */
package com.quatatec.unitionadalliance.fusion.ads

import com.touchxd.fusionsdk.ads.rewardvideo.RewardVideoAd
import com.touchxd.fusionsdk.ads.rewardvideo.RewardVideoAdListener
import com.touchxd.fusionsdk.model.AdCode
import com.quatatec.unitionadalliance.fusion.FusionBaseAd
import com.quatatec.unitionadbase.model.ErrorCode
import com.quatatec.unitionadbase.utils.ActionUtils

class FusionRewardVideoAds : FusionBaseAd() {

    override fun requestAd() {
        super.requestAd()
        // The slot id is read from the parallel strategy, the same way as in the other Fusion ads.
        val codeId = adInfoModel.parallelStrategy.adId
        val adCode = AdCode.Builder()
            .setCodeId(codeId)
            .setOrientation(1)
            .build()
        com.touchxd.fusionsdk.FusionAdSDK.loadRewardVideoAd(
            ActionUtils.getCurrentActivity(),
            adCode,
            object : RewardVideoAdListener {
                override fun onRewardVideoAdLoad(rewardVideoAd: RewardVideoAd?) {
                    // A null load result is turned into an AD_LOAD_EMPTY error, so the request
                    // always ends in a success or an error report.
                    rewardVideoAd ?: kotlin.run {
                        onLoadError(ErrorCode.AD_LOAD_EMPTY.errorCode, ErrorCode.AD_LOAD_EMPTY.errorMsg)
                    }
                    rewardVideoAd?.let {
                        // The ad is cached before success is reported, so showAd can find it at
                        // once.
                        adInfoModel.cacheObject = it
                        onLoadSuccess()
                    }
                }

                override fun onAdShow() {
                    // This calls the enclosing ad's method directly, not adInfoModel.adEvent.
                    onAdShowExposure()
                }

                override fun onAdClicked() {
                    onAdClick()
                }

                // Close, reward and completion are empty in this listener, so none of them reach
                // any event handler.
                override fun onAdClosed() {}

                override fun onError(type: Int, code: Int, msg: String?) {
                    onLoadError(code.toString(), msg)
                }

                override fun onReward(trackId: String?) {}

                override fun onVideoComplete() {}
            }
        )
    }

    override fun showAd() {
        super.showAd()
        val ad = adInfoModel.cacheObject
        if (ad != null && ad is RewardVideoAd) {
            val activity = ActionUtils.getCurrentActivity()
            // Without a focused, non-finishing activity nothing is shown, and the cached ad stays
            // available.
            if (activity == null || activity.isFinishing || !activity.hasWindowFocus()) {
                return
            }
            ad.show(activity)
        }
    }

    /**
     * Unlike the anonymous listener, show, close and completion here go through
     * adInfoModel.adEvent with null guards, while click uses the outer onAdClick.
     */
    inner class AdCallBack : RewardVideoAdListener {
        override fun onError(type: Int, code: Int, msg: String?) {
            onLoadError(code.toString(), msg)
        }

        override fun onAdShow() {
            if (adInfoModel.adEvent != null) {
                adInfoModel.adEvent.onAdShowExposure()
            }
        }

        override fun onAdClicked() {
            onAdClick()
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

        override fun onReward(trackId: String?) {

        }

        /**
         * This load callback is empty, so a listener of this class never caches an ad or reports
         * load success.
         */
        override fun onRewardVideoAdLoad(rewardVideoAd: RewardVideoAd?) {}
    }
}
