/*
 * Draws the overlay for a splash video ad: a mute toggle, a skip countdown, a corner ad badge and
 * a tap target over the whole view. The player drives it through IControlComponent. attach must
 * come first, because the playback callbacks call the wrapper. onPlayStateChanged starts progress
 * reporting and the countdown, and each setProgress report is checked against watch milestones.
 * Taps, skips and completion go to the AdControlListener, and media milestones go to the
 * RecyleAdMediaListener; either may be null and is then skipped.
 */
package com.lanledex.sdk.videoplayer.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanledex.sdk.R;
import com.lanledex.sdk.core.nativ.listener.RecyleAdMediaListener;
import com.lanledex.sdk.core.utils.TimeUtil;
import com.lanledex.sdk.videoplayer.controller.ControlWrapper;
import com.lanledex.sdk.videoplayer.controller.IControlComponent;
import com.lanledex.sdk.widget.CountDownTextView;

public class AdSplashControlView extends FrameLayout implements IControlComponent, View.OnClickListener {


    private ControlWrapper mControlWrapper;
    protected ImageView mVolume;
    protected CountDownTextView mCountDownTextView;
    protected AdControlListener mListener;
    protected RecyleAdMediaListener adMediaListener;

    /**
     * Each flag is set once its event has been handled, so later progress reports do not repeat
     * it; all start false.
     */
    private volatile boolean oneQuarterPerformed;
    private volatile boolean oneHalfPerformed;
    private volatile boolean threeQuarterPerformed;
    private volatile boolean vaidlPerformed;
    /**
     * Tells the first arrival of the playing state apart from later ones, such as a resume after
     * pause.
     */
    private boolean videoStarted;

    public AdSplashControlView(Context context) {
        super(context);
        // Inflating with attachToRoot true adds the layout's children to this view, so the
        // findViewById lookups below search this view's own tree; the other two constructors
        // repeat the same setup.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_splash_control_view, this, true);
        mVolume = findViewById(R.id.iv_volume);
        mVolume.setVisibility(VISIBLE);
        mCountDownTextView = findViewById(R.id.ad_skip);
        mVolume.setOnClickListener(this);
        mCountDownTextView.setOnClickListener(this);

        // Taps that land outside the volume and skip controls reach this listener and count as an
        // ad click; those two controls are handled in onClick below.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
        });
        addADIcon();
    }


    public AdSplashControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_splash_control_view, this, true);
        mVolume = findViewById(R.id.iv_volume);
        mVolume.setVisibility(VISIBLE);
        mCountDownTextView = findViewById(R.id.ad_skip);
        mVolume.setOnClickListener(this);
        mCountDownTextView.setOnClickListener(this);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
        });
        addADIcon();
    }

    public AdSplashControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_splash_control_view, this, true);
        mVolume = findViewById(R.id.iv_volume);
        mVolume.setVisibility(VISIBLE);
        mCountDownTextView = findViewById(R.id.ad_skip);
        mVolume.setOnClickListener(this);
        mCountDownTextView.setOnClickListener(this);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
        });
        addADIcon();
    }


    /**
     * Adds the badge as an extra child on top of the inflated layout, pinned bottom-left; the
     * margins are raw pixels, so the on-screen offset varies with display density.
     */
    public void addADIcon() {
        ImageView iv = new ImageView(getContext());
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_ad_bottom);
        iv.setImageDrawable(drawable);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.LEFT | Gravity.BOTTOM;
        params.bottomMargin = 34;
        params.leftMargin = 40;
        addView(iv, params);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // This runs every time state 3 arrives, including a resume after pause; onVideoStart
            // and the countdown setup run only the first time, while startProgress repeats. The
            // duration is narrowed from long to int.
            case 3: // playing
                if (!videoStarted && adMediaListener != null) {
                    adMediaListener.onVideoStart();
                }
                mControlWrapper.startProgress();
                if (!videoStarted) {
                    mCountDownTextView.setDuration((int) mControlWrapper.getDuration());
                    mCountDownTextView.start();
                    videoStarted = true;
                }
                break;
            case 5: // playback completed
                if (mListener != null) {
                    mListener.onAdTimeOver();
                }
                break;

        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

        onVideoVaild(duration, position);
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onClick(View v) {
        // Both the volume icon and the skip countdown share this listener, so the view id picks
        // the action.
        int id = v.getId();
        if (id == R.id.iv_volume) {
            doMute();
        } else if (id == R.id.ad_skip) {
            if (mListener != null) {
                mListener.onSkipAd();
            }
        }
    }

    private void doMute() {
        // The new state is read back from the wrapper after setting it, so the icon shows what the
        // wrapper reports rather than an assumed value.
        mControlWrapper.setMute(!mControlWrapper.isMute());
        mVolume.setImageResource(mControlWrapper.isMute() ? R.drawable.ic_action_volume_off : R.drawable.ic_action_volume_up);
    }

    /**
     * Clears every one-shot flag and videoStarted, so the milestones and the countdown start could
     * fire again.
     */
    private void release() {
        oneQuarterPerformed = false;
        oneHalfPerformed = false;
        threeQuarterPerformed = false;
        vaidlPerformed = false;
        videoStarted = false;
    }


    private void onVideoVaild(double duration, int currentPosition) {
        // Duration is a double, so zero never throws. At position 0 the result is NaN and matches
        // no band; a positive position gives Infinity, which is not at most 1.
        double percent = (double) currentPosition / duration;
        // The valid-view threshold is TimeUtil.TIMEVAILD capped at the video's length, so a video
        // shorter than that threshold counts as validly viewed only once the position reaches its
        // full duration.
        double vaildPosition = duration > TimeUtil.TIMEVAILD ? TimeUtil.TIMEVAILD : duration;
        if (currentPosition >= vaildPosition && !vaidlPerformed) {
            if (adMediaListener != null) {
                adMediaListener.onVideoVaidl();
            }
            vaidlPerformed = true;
        }
        // Each milestone fires once the current position has reached it. With duration 20000,
        // reports at 4000 (0.2) and then 12000 (0.6) fire one-quarter and then one-half. A
        // percent above 1.0 fires nothing.
        if (percent >= 0.25 && percent <= 1 && !oneQuarterPerformed) {
            if (adMediaListener != null) {
                adMediaListener.onVideoOneQuarter();
            }
            oneQuarterPerformed = true;
        }
        if (percent >= 0.5 && percent <= 1 && !oneHalfPerformed) {
            if (adMediaListener != null) {
                adMediaListener.onVideoOneHalf();
            }
            oneHalfPerformed = true;

        }
        if (percent >= 0.75 && percent <= 1 && !threeQuarterPerformed) {
            if (adMediaListener != null) {
                adMediaListener.onVideoThreeQuarter();
            }
            threeQuarterPerformed = true;
        }
    }

    /**
     * An event raised while this listener is null is still marked as done and is not replayed
     * after the listener is set.
     */
    public void setAdMediaListener(RecyleAdMediaListener adMediaListener) {
        this.adMediaListener = adMediaListener;
    }

    public void setListener(AdControlListener listener) {
        mListener = listener;
    }

    public interface AdControlListener {
        void onSkipAd();

        void onAdClick();

        void onAdTimeOver();
    }

}
