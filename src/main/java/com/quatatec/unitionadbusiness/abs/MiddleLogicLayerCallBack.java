package com.quatatec.unitionadbusiness.abs;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 * Passes every event on to the caller's callback; subclasses add the SDK's own handling.
 */
public class MiddleLogicLayerCallBack extends AbsAdBusinessCallback {
    private final AbsAdBusinessCallback callback;

    public MiddleLogicLayerCallBack(AbsAdBusinessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(AdInfoModel adInfoModel) {
        if (callback != null) callback.onAdLoaded(adInfoModel);
    }

    @Override
    public void onAdExposure(AdInfoModel adInfoModel) {
        if (callback != null) callback.onAdExposure(adInfoModel);
    }

    @Override
    public void onAdClick(AdInfoModel adInfoModel) {
        if (callback != null) callback.onAdClick(adInfoModel);
    }

    @Override
    public void onAdClose(AdInfoModel adInfoModel) {
        if (callback != null) callback.onAdClose(adInfoModel);
    }

    @Override
    public void onAdVideoComplete(AdInfoModel adInfoModel) {
        if (callback != null) callback.onAdVideoComplete(adInfoModel);
    }

    @Override
    public void onRewardVideoCached(AdInfoModel adInfoModel) {
        if (callback != null) callback.onRewardVideoCached(adInfoModel);
    }

    @Override
    public void onAdLoadError(String errorCode, String errorMsg) {
        if (callback != null) callback.onAdLoadError(errorCode, errorMsg);
    }
}
