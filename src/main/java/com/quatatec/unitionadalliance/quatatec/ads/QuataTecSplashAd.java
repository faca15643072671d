package com.quatatec.unitionadalliance.quatatec.ads;

import com.quatatec.unitionadalliance.quatatec.QuataTecBaseAd;
import com.quatatec.unitionadbase.model.ErrorCode;

/**
 * The lanledex SDK in this build loads interstitial and full-screen video ads only, so this type reports no ad type.
 */
public class QuataTecSplashAd extends QuataTecBaseAd {
    @Override
    public void requestAd() {
        super.requestAd();
        onLoadError(ErrorCode.BUSINESS_AD_NO_AD_TYPE.errorCode, ErrorCode.BUSINESS_AD_NO_AD_TYPE.errorMsg);
    }
}
