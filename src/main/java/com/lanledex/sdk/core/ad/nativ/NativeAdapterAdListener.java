package com.lanledex.sdk.core.ad.nativ;

import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.nativ.listener.NativeAdData;

import java.util.List;

public interface NativeAdapterAdListener extends IAdLoadListener<List<NativeAdData>> {

    void onAdExposure();

    void onAdClosed();
}
