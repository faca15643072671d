/*
 * Connects the Fusion ad SDK to the alliance plugin layer. init starts the SDK with the app-wide
 * context and the given app id. Each getter creates a new ad object for the formats this plugin
 * serves (interaction, full-screen video, reward video and self-render) and returns null for the
 * rest.
 */
package com.quatatec.unitionadalliance.fusion

import com.touchxd.fusionsdk.FusionAdSDK
import com.quatatec.unitionadalliance.fusion.ads.FusionFullScreenVideoAd
import com.quatatec.unitionadalliance.fusion.ads.FusionInteractionAd
import com.quatatec.unitionadalliance.fusion.ads.FusionRewardVideoAd
import com.quatatec.unitionadalliance.fusion.ads.FusionSelfRenderAds
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin
import com.quatatec.unitionadbase.abs.AbsBaseAd
import com.quatatec.unitionadbase.utils.ContextUtils
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger

class FusionPlugin : AbsAlliancePlugin() {
    override fun init(appId: String) {
        // The app id is logged before the SDK call, so it shows up in the trace log even if init
        // fails.
        TraceAdLogger.log("xiangdian===appid===$appId")
        FusionAdSDK.init(ContextUtils.getContext(), appId)
    }

    /**
     * Null here means this plugin provides no splash ad; the native template, draw, banner and
     * buoy getters below follow the same rule.
     */
    override fun getSplashAd(): AbsBaseAd? {
        return null
    }

    /**
     * A new instance is made on every call, so separate requests never share one ad object.
     */
    override fun getInteractionAd(): AbsBaseAd {
        return FusionInteractionAd()
    }

    override fun getFullScreenVideoAd(): AbsBaseAd {
        return FusionFullScreenVideoAd()
    }

    override fun getRewardVideoAd(): AbsBaseAd {
        return FusionRewardVideoAd()
    }

    override fun getNativeTemplateAd(): AbsBaseAd? {
        return null
    }

    override fun getDrawAd(): AbsBaseAd? {
        return null
    }

    override fun getBannerAd(): AbsBaseAd? {
        return null
    }

    override fun getBuoyAd(): AbsBaseAd? {
        return null
    }

    override fun getSelfRenderAd(): AbsBaseAd {
        return FusionSelfRenderAds()
    }
}
