package com.quatatec.unitionadbase.impl;

import com.quatatec.unitionadbase.model.AdInfoModel;

public interface IRequestAdListener {
    void onLoadSuccess(AdInfoModel adInfoModel);

    void onLoadError(AdInfoModel adInfoModel, String errorCode, String errorMsg);
}
