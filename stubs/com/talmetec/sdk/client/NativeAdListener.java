// Stand-in for the WanYu ad SDK (com.talmetec.sdk.client), which no registry serves.
package com.talmetec.sdk.client;

public interface NativeAdListener {
    void onADExposed();

    void onADClicked();

    void onADStatusChanged();

    void onAdError(AdError error);
}
