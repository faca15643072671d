package com.lanledex.sdk.videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

/**
 * A view layered over the video by WhiteVideoController; play states are VideoView.STATE_*.
 */
public interface IControlComponent {

    void attach(ControlWrapper controlWrapper);

    View getView();

    void onVisibilityChanged(boolean isVisible, Animation anim);

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);

    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
