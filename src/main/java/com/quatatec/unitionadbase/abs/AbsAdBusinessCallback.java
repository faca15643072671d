package com.quatatec.unitionadbase.abs;

import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 * Callback of one ad request; every event is optional.
 */
public class AbsAdBusinessCallback {
    public void onAdLoaded(AdInfoModel adInfoModel) {
    }

    public void onAdExposure(AdInfoModel adInfoModel) {
    }

    public void onAdClick(AdInfoModel adInfoModel) {
    }

    public void onAdClose(AdInfoModel adInfoModel) {
    }

    public void onAdVideoComplete(AdInfoModel adInfoModel) {
    }

    public void onRewardVideoCached(AdInfoModel adInfoModel) {
    }

    public void onAdLoadError(String errorCode, String errorMsg) {
    }
}
