package com.lanledex.sdk.core.ad.listener;

import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.nativ.listener.NativeAdData;

import java.util.List;

public interface NativeAdListener extends IAdLoadListener<List<NativeAdData>> {
}
