package com.lanledex.sdk.core.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose plain color background gets fully rounded ends.
 */
public class XNRadiusTextView extends TextView {

    public XNRadiusTextView(Context context) {
        super(context);
    }

    public XNRadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getBackground() instanceof ColorDrawable) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(((ColorDrawable) getBackground()).getColor());
            bg.setCornerRadius(h / 2f);
            setBackground(bg);
        } else if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground()).setCornerRadius(h / 2f);
        }
    }
}
