package com.lanledex.sdk.core.widget;

import android.view.MotionEvent;
import android.view.View;

import com.lanledex.sdk.core.BaseAd;

/**
 * Records where the last tap on an ad view went down and up, in the ad's TouchData.
 */
public class TouchPositionListener implements View.OnTouchListener {

    private final BaseAd ad;
    private TouchPosition current;

    public TouchPositionListener(BaseAd ad) {
        this.ad = ad;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            current = new TouchPosition();
            current.downX = event.getX();
            current.downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && current != null) {
            current.upX = event.getX();
            current.upY = event.getY();
            ad.getTouchData().setTouchPosition(current);
        }
        return false;
    }

    public static class TouchPosition {
        public float downX;
        public float downY;
        public float upX;
        public float upY;
    }
}
