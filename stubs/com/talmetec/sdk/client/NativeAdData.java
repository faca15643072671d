// Stand-in for the WanYu ad SDK (com.talmetec.sdk.client), which no registry serves.
package com.talmetec.sdk.client;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talmetec.sdk.client.media.MediaAdView;
import com.talmetec.sdk.client.media.NativeAdMediaListener;

import java.util.List;

public interface NativeAdData {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    List<String> getImageList();

    boolean isAppAd();

    boolean isVideoAd();

    void attach(Activity activity);

    View bindView(ViewGroup container, Object adLogo, FrameLayout.LayoutParams logoParams, List<View> clickViews, NativeAdListener listener);

    void bindMediaView(MediaAdView view, VideoSettings settings, NativeAdMediaListener listener);

    void resume();

    void recycle();
}
