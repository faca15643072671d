/*
 * Registers this ad network with the base plugin. init records and persists the app id, and sets
 * up SDK logging once for each distinct id. The factory overrides decide which ad formats the
 * network serves. Only the self-render factory returns an ad object; every other format returns
 * null.
 */
package com.quatatec.unitionadalliance.huawei;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.openalliance.ad.inter.HiAd;
import com.quatatec.unitionadalliance.huawei.ads.HwSelfRenderAd;
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.abs.AbsBaseAd;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;
import com.quatatec.unitionadbase.utils.SpUtils;

public class HwPlugin extends AbsAlliancePlugin {

    @Override
    public void init(final String sLocalAppId) {
        // An empty or null id is ignored, so any earlier id and SDK setup stay in place.
        if (TextUtils.isEmpty(sLocalAppId)) {
            return;
        }
        // Calling init again with the same id does nothing. Logging setup and persistence run only
        // when the id changes, for example on a first call, or on a second call with a different
        // id.
        if (!TextUtils.equals(this.sLocalAppId, sLocalAppId)) {
            this.sLocalAppId = sLocalAppId;
            // A failure while handing the SDK log setup to ActionUtils.switchMain is only printed.
            // The id is still stored in the field and persisted under this class's name.
            try {
                ActionUtils.switchMain(new ActionUtils.SwitchMain() {
                    @Override
                    public void to() {
                        HiAd.getInstance(ContextUtils.getContext()).initLog(true, Log.INFO);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            //持久化
            SpUtils.setString(this.getClass().getName(), sLocalAppId);
        }
    }

    @Override
    protected AbsBaseAd getSelfRenderAd() {
        // Each call returns a new adapter object, so its load state is not shared with adapters
        // returned earlier.
        return new HwSelfRenderAd();
    }

    @Override
    protected AbsBaseAd getInteractionAd() {
        //不做适配
        return null;
    }

    @Override
    protected AbsBaseAd getFullScreenVideoAd() {
        //不做适配
        return null;
    }

    @Override
    protected AbsBaseAd getRewardVideoAd() {
        // Returns null like the other unsupported formats, so this network provides no reward
        // video.
        return null;
    }

    @Override
    protected AbsBaseAd getNativeTemplateAd() {
        //不做适配
        return null;
    }

    @Override
    protected AbsBaseAd getBannerAd() {
        return null;
    }

    @Override
    protected AbsBaseAd getSplashAd() {
        return null;
    }


    @Override
    protected AbsBaseAd getDrawAd() {
        //不做适配
        return null;
    }


    @Override
    protected AbsBaseAd getBuoyAd() {
        //不做适配
        return null;
    }

}
