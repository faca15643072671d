package com.lanledex.sdk.videoplayer.controller;

import com.lanledex.sdk.videoplayer.controll.WhiteVideoController;
import com.lanledex.sdk.videoplayer.player.VideoView;

/**
 * What a control component may do with the player and its controller.
 */
public class ControlWrapper {

    private final VideoView<?> player;
    private final WhiteVideoController controller;

    public ControlWrapper(VideoView<?> player, WhiteVideoController controller) {
        this.player = player;
        this.controller = controller;
    }

    /** Length of the video in milliseconds, 0 before it is prepared. */
    public long getDuration() {
        return player.getDuration();
    }

    public boolean isMute() {
        return player.isMute();
    }

    public void setMute(boolean mute) {
        player.setMute(mute);
    }

    /** Starts the once-a-second setProgress calls on the components while playing. */
    public void startProgress() {
        controller.startProgress();
    }
}
