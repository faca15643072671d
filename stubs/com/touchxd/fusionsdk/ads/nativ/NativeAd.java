// Stand-in for the TouchXD fusion ad SDK (com.touchxd.fusionsdk), which is not served: only the members this app calls.
package com.touchxd.fusionsdk.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.touchxd.fusionsdk.FusionAdSDK;
import com.touchxd.fusionsdk.model.VideoOption;

/** A text-only placeholder ad (creative type 1: image, no video). */
public class NativeAd {
    private final Context context;
    private final NativeAdListener listener;

    public NativeAd(Context context, NativeAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public String getTitle() { return "Ad"; }

    public String getDesc() { return "Placeholder ad"; }

    public String getIconUrl() { return ""; }

    public String getImageUrl() { return ""; }

    public int getWidth() { return 0; }

    public int getHeight() { return 0; }

    public int getCreativeType() { return 1; }

    public int getInteractionType() { return 0; }

    public View getVideoView() { return null; }

    public void setVideoOption(VideoOption option) {
    }

    public void setNativeVideoListener(NativeVideoListener listener) {
    }

    public void registerViewForInteraction(ViewGroup container, View adView, ViewGroup.LayoutParams params) {
        adView.setOnClickListener(v -> listener.onAdClicked(this, v));
        FusionAdSDK.MAIN.post(() -> listener.onAdShow(this));
    }

    public void resume() {
    }

    public void destroy() {
    }

    public interface NativeVideoListener {
        void onVideoLoad();

        void onVideoError(int platform, int code, String msg);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoStop();

        void onVideoComplete();

        void onVideoClicked();
    }
}
