/*
 * Plugin for the Xiaomi Mimo SDK that supplies only a self-render ad adapter; every other ad
 * getter returns null. init starts MimoSdk with the given app id, turns debug and staging off, and
 * remembers the id in the inherited sLocalAppId. A repeat call with the same id is skipped, and an
 * empty id is ignored.
 */
package com.quatatec.unitionadalliance.xiaomi;

import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.quatatec.unitionadalliance.xiaomi.ads.XiAoMiSelfRenderAd;
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.abs.AbsBaseAd;
import com.quatatec.unitionadbase.utils.ContextUtils;
import com.quatatec.unitionadbase.utils.SpUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

public class XiAoMiPlugin extends AbsAlliancePlugin {
    @Override
    public void init(String sLocalAppId) {
        try {
            if (TextUtils.isEmpty(sLocalAppId)) {
                return;
            }

            if (!TextUtils.equals(this.sLocalAppId, sLocalAppId)) {
                // The id is recorded before the SDK call, so a failure can reset it to empty and a
                // later call with the same id will retry.
                this.sLocalAppId = sLocalAppId;
                try {
                    MimoSdk.init(ContextUtils.getContext(), this.sLocalAppId);
                    // The debug and staging flags are set only if MimoSdk.init did not throw.
                    MimoSdk.setDebugOn(false);
                    MimoSdk.setStagingOn(false);
                } catch (Exception e) {
                    TraceAdLogger.log(e.getMessage());
                    this.sLocalAppId = "";
                }
                // The id passed in is stored under the class name whether or not initialisation
                // succeeded.
                SpUtils.setString(getClass().getName(), sLocalAppId);
            }
        } catch (Exception e) {
            // Any other exception also clears the id, so the next call retries.
            this.sLocalAppId = "";
        }
    }

    @Override
    protected AbsBaseAd getSelfRenderAd() {
        return new XiAoMiSelfRenderAd();
    }

    @Override
    protected AbsBaseAd getBannerAd() {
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
        return null;
    }

    @Override
    protected AbsBaseAd getInteractionAd() {
        return null;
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
        return null;
    }

}
