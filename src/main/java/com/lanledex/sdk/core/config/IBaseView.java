package com.lanledex.sdk.core.config;

import android.content.Context;

import com.lanledex.sdk.core.loader.IExposureListener;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.info.XNAdInfo;

/**
 * Renders a fetched ad and reports the result to adLoadListener.
 */
public interface IBaseView {

    void bindtoData(Context context, XNAdInfo xnAdInfo, IAdLoadListener adLoadListener, IExposureListener exposureListener);
}
