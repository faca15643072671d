// Stand-in for the Huawei PPS ad SDK (com.huawei.openalliance / com.huawei.hms), which is not served: only the members this app calls.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.openalliance.ad.inter.data.INativeAd;

import java.util.List;

/** Reports the impression when an ad is registered and a click on any registered view. */
public class PPSNativeView extends FrameLayout {
    private OnNativeAdClickListener clickListener;
    private a_2 impressionListener;

    public PPSNativeView(Context context) {
        super(context);
    }

    public void register(INativeAd ad) {
        register(ad, null, null);
    }

    public void register(INativeAd ad, List<View> clickViews, NativeVideoView videoView) {
        View.OnClickListener click = v -> { if (clickListener != null) clickListener.onClick(v); };
        setOnClickListener(click);
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(click);
        if (impressionListener != null) post(impressionListener::Code);
    }

    public void setOnNativeAdClickListener(OnNativeAdClickListener listener) {
        clickListener = listener;
    }

    public void setOnNativeAdImpressionListener(a_2 listener) {
        impressionListener = listener;
    }

    public void setDislikeAdListener(DislikeAdListener listener) {
    }

    public interface OnNativeAdClickListener {
        void onClick(View view);
    }

    /** Impression listener (obfuscated name in the SDK). */
    public interface a_2 {
        void Code();
    }
}
