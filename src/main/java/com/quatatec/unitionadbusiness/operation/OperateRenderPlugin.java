package com.quatatec.unitionadbusiness.operation;

import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.abs.AbsBaseAd;

/**
 * The self-operated ads ("ziyunying"), served by the business server; only the self-render type.
 */
public class OperateRenderPlugin extends AbsAlliancePlugin {
    @Override
    public void init(String sLocalAppId) {
        this.sLocalAppId = sLocalAppId;
    }

    @Override
    protected AbsBaseAd getSelfRenderAd() {
        return new OperateRenderAd();
    }

    @Override
    protected AbsBaseAd getSplashAd() { return null; }

    @Override
    protected AbsBaseAd getBannerAd() { return null; }

    @Override
    protected AbsBaseAd getInteractionAd() { return null; }

    @Override
    protected AbsBaseAd getFullScreenVideoAd() { return null; }

    @Override
    protected AbsBaseAd getRewardVideoAd() { return null; }

    @Override
    protected AbsBaseAd getNativeTemplateAd() { return null; }

    @Override
    protected AbsBaseAd getBuoyAd() { return null; }

    @Override
    protected AbsBaseAd getDrawAd() { return null; }
}
