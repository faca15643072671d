package com.quatatec.unitionadbase.model;

public class AdRequestThrowable extends BaseErrorModel {
    public final AdInfoModel adInfoModel;

    public AdRequestThrowable(AdInfoModel adInfoModel, String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
        this.adInfoModel = adInfoModel;
    }
}
