package com.lanledex.sdk.core.ad.nativ;

import com.lanledex.sdk.core.config.IBaseView;
import com.lanledex.sdk.core.loader.IExposureListener;
import com.lanledex.sdk.core.loader.SdkLoader;
import com.lanledex.sdk.core.nativ.NativeAdSlot;

/**
 * Builds the native ad data of a fetched slot through AdNative; native ads have no view of their own.
 */
public class NativeBeforeAdLoader extends SdkLoader<NativeAdLoader> {

    private final NativeAdSlot adSlot;
    private final IExposureListener exposureListener;

    public NativeBeforeAdLoader(NativeAdLoader adLoader, NativeAdSlot adSlot, IExposureListener exposureListener) {
        super(adLoader);
        this.adSlot = adSlot;
        this.exposureListener = exposureListener;
    }

    @Override
    public void loadAd() {
        new AdNative(context).loadNativeAd(adSlot, new NativeAdListenerAdapter(context, adLoader.getLoaderListener(), adSlot),
                exposureListener, adLoader.showDetail);
    }

    @Override
    public IBaseView loadView() {
        return null;
    }
}
