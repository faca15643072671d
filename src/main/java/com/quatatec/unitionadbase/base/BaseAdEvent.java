package com.quatatec.unitionadbase.base;

import android.app.Activity;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.utils.ActionUtils;

/**
 * Forwards an ad's events to the business callback bound by setExtraInfo.
 */
public class BaseAdEvent {
    protected AdInfoModel adInfoModel;
    protected AbsAdBusinessCallback adBusinessCallback;
    public Activity mExposureActivity;

    public void setAdInfoModel(AdInfoModel adInfoModel) {
        this.adInfoModel = adInfoModel;
    }

    public void setExtraInfo(AdInfoModel adInfoModel, AbsAdBusinessCallback adBusinessCallback) {
        this.adInfoModel = adInfoModel;
        this.adBusinessCallback = adBusinessCallback;
    }

    public void onAdClick() {
        if (adBusinessCallback != null) adBusinessCallback.onAdClick(adInfoModel);
    }

    public void onAdClose() {
        if (adBusinessCallback != null) adBusinessCallback.onAdClose(adInfoModel);
    }

    public void onAdShowExposure() {
        mExposureActivity = ActionUtils.getCurrentActivity();
        if (adBusinessCallback != null) adBusinessCallback.onAdExposure(adInfoModel);
    }

    public void onAdVideoComplete() {
        if (adBusinessCallback != null) adBusinessCallback.onAdVideoComplete(adInfoModel);
    }
}
