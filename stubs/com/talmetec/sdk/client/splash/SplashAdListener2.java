// Stand-in for the WanYu ad SDK (com.talmetec.sdk.client), which no registry serves.
package com.talmetec.sdk.client.splash;

import com.talmetec.sdk.client.AdController;
import com.talmetec.sdk.client.AdError;

public abstract class SplashAdListener2 {
    public void onAdLoaded(AdController controller) {}
    public void onAdShow() {}
    public void onAdExposure() {}
    public void onAdClicked() {}
    public void onAdDismissed() {}
    public void onAdTick(long millisUntilFinished) {}
    public void onAdError(AdError error) {}
}
