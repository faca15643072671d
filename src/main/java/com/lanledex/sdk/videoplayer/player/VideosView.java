package com.lanledex.sdk.videoplayer.player;

import android.view.View;

/**
 * The view that shows a native ad's video.
 */
public class VideosView {

    private final View videoView;

    public VideosView(View videoView) {
        this.videoView = videoView;
    }

    public View getVideoView() {
        return videoView;
    }
}
