// Stand-in for the TouchXD fusion ad SDK (com.touchxd.fusionsdk), which is not served: only the members this app calls.
package com.touchxd.fusionsdk.ads.interstitial;

public interface InterstitialAdListener {
    void onInterstitialAdLoad(InterstitialAd ad);

    void onAdShow();

    void onAdClicked();

    void onAdClosed();

    void onError(int platform, int code, String msg);
}
