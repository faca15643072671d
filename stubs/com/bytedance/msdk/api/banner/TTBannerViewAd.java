// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served: only the members this app calls.
package com.bytedance.msdk.api.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTAdBase;

public class TTBannerViewAd extends TTAdBase {
    private TTAdBannerListener listener;
    private View bannerView;

    public TTBannerViewAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setRefreshTime(int seconds) {
    }

    public void setAllowShowCloseBtn(boolean allow) {
    }

    public void setTTAdBannerListener(TTAdBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdSlot slot, TTAdBannerLoadCallBack callback) {
        MAIN.post(() -> {
            if (!fills()) {
                callback.onAdFailedToLoad(noFill());
                return;
            }
            bannerView = placeholder();
            bannerView.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(); });
            callback.onAdLoaded();
            if (listener != null) listener.onAdShow();
        });
    }

    public View getBannerView() {
        return bannerView;
    }
}
