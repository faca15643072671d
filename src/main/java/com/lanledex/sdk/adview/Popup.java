package com.lanledex.sdk.adview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanledex.sdk.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Interstitial popup: the ad image (interstitial_image) in a touch container with a cancel button.
 */
public class Popup extends BasePopupWindow {

    public Popup(Context context, int width, int height) {
        super(context, width, height);
        FrameLayout container = new FrameLayout(context);
        container.setId(R.id.interstitial_touch_container);
        ImageView image = new ImageView(context);
        image.setId(R.id.interstitial_image);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ImageView cancel = new ImageView(context);
        cancel.setId(R.id.popupwindow_cancel);
        cancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        container.addView(cancel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(container);
    }

    @Override
    public void setViewClickListener(View.OnClickListener listener, View... views) {
        super.setViewClickListener(listener, views);
    }
}
