package com.lanledex.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Skip button text that counts the remaining seconds of a duration (in milliseconds) down to 0.
 */
public class CountDownTextView extends TextView {

    private int duration;
    private int remaining;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            setText("跳过 " + remaining);
            if (remaining-- > 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void start() {
        removeCallbacks(tick);
        remaining = (duration + 999) / 1000;
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
