package com.quatatec.unitionadalliance.huawei;

import com.quatatec.unitionadbase.abs.AbsBaseAd;

/**
 * Base of this union's ads: the model's calls (bindAdToView, onResume, onDestroy) reach the ad that loads or shows it.
 */
public abstract class HwBaseAd extends AbsBaseAd {
    @Override
    public void requestAd() {
        if (adInfoModel != null) adInfoModel.setAdapter(this);
    }

    @Override
    public void showAd() {
        if (adInfoModel != null) adInfoModel.setAdapter(this);
    }
}
