// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served: only the members this app calls.
package com.bytedance.msdk.api.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.TTAdBase;
import com.bytedance.msdk.api.TTDislikeCallback;

import java.util.Collections;
import java.util.List;

/** A text-only placeholder ad; its express view is the placeholder view. */
public class TTNativeAd extends TTAdBase {
    private TTNativeAdListener listener;
    private View expressView;

    TTNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public String getTitle() { return "Ad"; }

    public String getDescription() { return "Placeholder ad"; }

    public String getActionText() { return ""; }

    public String getIconUrl() { return ""; }

    public String getImageUrl() { return ""; }

    public List<String> getImageList() { return Collections.emptyList(); }

    public int getImageWidth() { return 0; }

    public int getImageHeight() { return 0; }

    public int getAdImageMode() { return 3; }

    public int getInteractionType() { return 3; }

    public String getSource() { return ""; }

    public boolean hasDislike() { return false; }

    public View getExpressView() { return expressView; }

    public void setDislikeCallback(Activity activity, TTDislikeCallback callback) {
    }

    public void setTTNativeAdListener(TTNativeAdListener listener) {
        this.listener = listener;
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, TTViewBinder binder) {
        for (View v : clickViews) v.setOnClickListener(c -> { if (listener != null) listener.onAdClick(); });
        if (listener != null) MAIN.post(listener::onAdShow);
    }

    public void render() {
        expressView = placeholder();
        if (listener instanceof TTNativeExpressAdListener) {
            MAIN.post(() -> ((TTNativeExpressAdListener) listener).onRenderSuccess(expressView, -1, -2));
        }
    }

    public void resume() {
    }
}
