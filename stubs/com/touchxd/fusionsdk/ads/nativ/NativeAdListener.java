// Stand-in for the TouchXD fusion ad SDK (com.touchxd.fusionsdk), which is not served: only the members this app calls.
package com.touchxd.fusionsdk.ads.nativ;

import android.view.View;

import java.util.List;

public interface NativeAdListener {
    void onNativeAdLoad(List<NativeAd> ads);

    void onAdShow(NativeAd ad);

    void onAdClicked(NativeAd ad, View view);

    void onError(int platform, int code, String msg);
}
