package com.yy.mobile.rollingtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.yy.mobile.rollingtextview.strategy.Strategy;

/**
 * Stand-in for RollingText's RollingTextView (not served by a registry): shows the text at once,
 * without the rolling animation.
 */
public class RollingTextView extends AppCompatTextView {
    private long animationDuration;
    private Strategy charStrategy;
    private Interpolator animationInterpolator;

    public RollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public Strategy getCharStrategy() {
        return charStrategy;
    }

    public void setCharStrategy(Strategy strategy) {
        charStrategy = strategy;
    }

    public Interpolator getAnimationInterpolator() {
        return animationInterpolator;
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        animationInterpolator = interpolator;
    }

    public void addCharOrder(CharSequence order) {
    }
}
