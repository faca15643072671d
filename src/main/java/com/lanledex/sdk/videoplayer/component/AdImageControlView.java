package com.lanledex.sdk.videoplayer.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lanledex.sdk.widget.CountDownTextView;

/**
 * Skip button over an image splash ad: counts 5 seconds down from attachment, then reports the
 * time-out; a tap on it reports a skip instead.
 */
public class AdImageControlView extends FrameLayout {

    private static final int DURATION = 5000;

    private AdControlListener listener;
    private final CountDownTextView skip;
    private final Runnable timeOver = () -> {
        if (listener != null) {
            listener.onAdTimeOver();
        }
    };

    public interface AdControlListener {
        void onSkipAd();

        void onAdTimeOver();
    }

    public AdImageControlView(Context context) {
        super(context);
        skip = new CountDownTextView(context);
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.parseColor("#66000000"));
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        skip.setPadding(pad * 2, pad, pad * 2, pad);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        params.setMargins(pad * 2, pad * 4, pad * 2, 0);
        addView(skip, params);
        skip.setOnClickListener(v -> {
            removeCallbacks(timeOver);
            if (listener != null) {
                listener.onSkipAd();
            }
        });
    }

    public void setListener(AdControlListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        skip.setDuration(DURATION);
        skip.start();
        postDelayed(timeOver, DURATION);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(timeOver);
        super.onDetachedFromWindow();
    }
}
