package com.lanledex.sdk.videoplayer.controll;

import android.content.Context;
import android.widget.FrameLayout;

import com.lanledex.sdk.videoplayer.controller.ControlWrapper;
import com.lanledex.sdk.videoplayer.controller.IControlComponent;
import com.lanledex.sdk.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the control components over a VideoView and passes them play states and progress.
 */
public class WhiteVideoController extends FrameLayout {

    private final List<IControlComponent> components = new ArrayList<>();
    private VideoView<?> player;
    private ControlWrapper controlWrapper;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player == null || !player.isPlaying()) {
                return;
            }
            int duration = (int) player.getDuration();
            int position = player.getCurrentPosition();
            for (IControlComponent component : components) {
                component.setProgress(duration, position);
            }
            postDelayed(this, 1000);
        }
    };

    public WhiteVideoController(Context context) {
        super(context);
    }

    public void addControlComponent(IControlComponent... controlComponents) {
        for (IControlComponent component : controlComponents) {
            components.add(component);
            addView(component.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (controlWrapper != null) {
                component.attach(controlWrapper);
            }
        }
    }

    public void setMediaPlayer(VideoView<?> player) {
        this.player = player;
        controlWrapper = new ControlWrapper(player, this);
        for (IControlComponent component : components) {
            component.attach(controlWrapper);
        }
    }

    public void setPlayState(int playState) {
        if (playState != VideoView.STATE_PLAYING) {
            removeCallbacks(progress);
        }
        for (IControlComponent component : components) {
            component.onPlayStateChanged(playState);
        }
    }

    public void startProgress() {
        removeCallbacks(progress);
        post(progress);
    }
}
