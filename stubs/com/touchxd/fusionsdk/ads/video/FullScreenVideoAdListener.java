// Stand-in for the TouchXD fusion ad SDK (com.touchxd.fusionsdk), which is not served: only the members this app calls.
package com.touchxd.fusionsdk.ads.video;

public interface FullScreenVideoAdListener {
    void onFullScreenVideoAdLoad(FullScreenVideoAd ad);

    void onFullScreenVideoCached();

    void onAdShow();

    void onAdClicked();

    void onAdClosed();

    void onVideoComplete();

    void onVideoSkipped();

    void onError(int platform, int code, String msg);
}
