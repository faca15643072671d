/*
 * Registers an ad-network plugin that starts the lanledex SDK with an app id and supplies adapters
 * for full-screen video, interstitial, splash and self-render ads; the other ad getters return
 * null. init has to succeed before those adapters load anything, because they call AdSdk directly.
 * The current id is kept in the inherited sLocalAppId field, so a repeat call with the same id
 * skips re-initialisation.
 */
package com.quatatec.unitionadalliance.quatatec;

import android.text.TextUtils;

import com.lanledex.sdk.opensdk.AdConfig;
import com.lanledex.sdk.opensdk.AdSdk;
import com.quatatec.unitionadalliance.quatatec.ads.QuataTecFullScreenVideoAd;
import com.quatatec.unitionadalliance.quatatec.ads.QuataTecInteractionAd;
import com.quatatec.unitionadalliance.quatatec.ads.QuataTecSelfRenderAd;
import com.quatatec.unitionadalliance.quatatec.ads.QuataTecSplashAd;
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.abs.AbsBaseAd;
import com.quatatec.unitionadbase.utils.ContextUtils;
import com.quatatec.unitionadbase.utils.SpUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

/**
 * 描述：小牛联盟
 */
public class QuataTecPlugin extends AbsAlliancePlugin {

    @Override
    public void init(String sLocalAppId) {
        try {
            // An empty or null id returns at once and leaves any id that was already initialised
            // in effect.
            if (TextUtils.isEmpty(sLocalAppId)) {
                return;
            }

            // The SDK is re-initialised only when the id changes. For example, a stored "a"
            // followed by a new "a" does nothing, while a new "b" starts the SDK again.
            if (!TextUtils.equals(this.sLocalAppId, sLocalAppId)) {
                this.sLocalAppId = sLocalAppId;
                try {
                    AdConfig adConfig = new AdConfig.Builder()
                            .appId(this.sLocalAppId)
                            .isTest(false)
                            .enableDebug(false)
                            .build();
                    AdSdk.init(ContextUtils.getContext(), adConfig);
                } catch (Exception e) {
                    TraceAdLogger.log(e.getMessage());
                    // Clearing the field on failure means the next call with the same id is not
                    // treated as a repeat, so the SDK setup is tried again.
                    this.sLocalAppId = "";
                }
                // Stores the id that was passed in under this class's name, whether or not the SDK
                // call threw.
                SpUtils.setString(getClass().getName(), sLocalAppId);
            }
        } catch (Exception e) {
            // Any other exception also clears the id, so a later call retries.
            this.sLocalAppId = "";
        }
    }

    @Override
    protected AbsBaseAd getBannerAd() {
        // A null return means this plugin supplies no adapter of this kind. The same holds for
        // buoy, draw, native template and reward video.
        return null;
    }

    @Override
    protected AbsBaseAd getBuoyAd() {
        return null;
    }

    @Override
    protected AbsBaseAd getDrawAd() {
        return null;
    }

    @Override
    protected AbsBaseAd getFullScreenVideoAd() {
        return new QuataTecFullScreenVideoAd();
    }

    @Override
    protected AbsBaseAd getInteractionAd() {
        return new QuataTecInteractionAd();
    }

    @Override
    protected AbsBaseAd getNativeTemplateAd() {
        return null;
    }

    @Override
    protected AbsBaseAd getRewardVideoAd() {
        return null;
    }

    @Override
    protected AbsBaseAd getSplashAd() {
        return new QuataTecSplashAd();
    }

    @Override
    protected AbsBaseAd getSelfRenderAd() {
        return new QuataTecSelfRenderAd();
    }

}
