package com.lanledex.sdk.opensdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanledex.sdk.core.ad.listener.interstial.IInterstitialAd;
import com.lanledex.sdk.core.ad.listener.interstial.InterstitialAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    private IInterstitialAd loaded;
    private String errorCode;

    @Test
    public void interstitialRequestWithoutFillReportsError() throws Exception {
        AdSdk.init(RuntimeEnvironment.getApplication(), new AdConfig.Builder().appId("test_app").isTest(true).enableDebug(false).build());
        AdSdk.getAdManager().createAdNative(RuntimeEnvironment.getApplication())
                .loadInteractionAd(new AdSlot.Builder().setAdId("test_pos").build(), new InterstitialAdListener() {
                    @Override
                    public void onAdLoaded(IInterstitialAd ad) {
                        loaded = ad;
                    }

                    @Override
                    public void onAdError(String code, String msg) {
                        errorCode = code;
                    }
                });
        for (int i = 0; i < 300 && errorCode == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(errorCode);
        assertNull(loaded);
    }
}
