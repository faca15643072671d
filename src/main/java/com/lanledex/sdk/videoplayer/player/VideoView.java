package com.lanledex.sdk.videoplayer.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.lanledex.sdk.core.nativ.listener.RecyleAdMediaListener;
import com.lanledex.sdk.videoplayer.controll.WhiteVideoController;

/**
 * Plays one video URL with MediaPlayer on a TextureView, under a WhiteVideoController's components.
 * P is the kind of VideosView handed to the play listener.
 */
public class VideoView<P> extends FrameLayout implements TextureView.SurfaceTextureListener {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    private MediaPlayer player;
    private Surface surface;
    private String url;
    private boolean looping;
    private boolean mute;
    private int state = STATE_IDLE;
    private WhiteVideoController controller;
    private RecyleAdMediaListener adMediaListener;
    private PlayeListener playeListener;

    public interface PlayeListener {
        void onPlaye(VideosView videosView);
    }

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void setMute(boolean mute) {
        if (this.mute != mute && adMediaListener != null) {
            if (mute) {
                adMediaListener.onVideoMute();
            } else {
                adMediaListener.onVideoUnmute();
            }
        }
        this.mute = mute;
        if (player != null) {
            float volume = mute ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }

    public boolean isMute() {
        return mute;
    }

    public void setVideoController(WhiteVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        controller.setMediaPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdMediaListener(RecyleAdMediaListener adMediaListener) {
        this.adMediaListener = adMediaListener;
    }

    public void setPlayeListener(PlayeListener playeListener) {
        this.playeListener = playeListener;
    }

    /**
     * Hands this player, as a VideosView, to the play listener.
     */
    public void performVideoActions() {
        if (playeListener != null) {
            playeListener.onPlaye(new VideosView(this));
        }
    }

    /**
     * Prepares the URL and plays it once prepared; resumes when paused.
     */
    public void start() {
        if (player != null && state == STATE_PAUSED) {
            player.start();
            setState(STATE_PLAYING);
            return;
        }
        if (player != null || TextUtils.isEmpty(url)) {
            return;
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            setState(STATE_PREPARED);
            if (adMediaListener != null) {
                adMediaListener.onVideoLoaded();
            }
            setMute(mute);
            mp.start();
            setState(STATE_PLAYING);
        });
        player.setOnCompletionListener(mp -> {
            setState(STATE_PLAYBACK_COMPLETED);
            if (adMediaListener != null) {
                adMediaListener.onVideoComplete();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            onError();
            return true;
        });
        try {
            player.setDataSource(getContext(), Uri.parse(url));
            player.setLooping(looping);
            if (surface != null) {
                player.setSurface(surface);
            }
            setState(STATE_PREPARING);
            player.prepareAsync();
        } catch (Exception e) {
            onError();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        setState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return player != null && state == STATE_PLAYING;
    }

    public long getDuration() {
        return player != null && state >= STATE_PREPARED ? player.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return player != null && state >= STATE_PREPARED ? player.getCurrentPosition() : 0;
    }

    private void onError() {
        if (player != null) {
            player.release();
            player = null;
        }
        setState(STATE_ERROR);
        if (adMediaListener != null) {
            adMediaListener.onVideoError();
        }
    }

    private void setState(int state) {
        this.state = state;
        if (controller != null) {
            controller.setPlayState(state);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) {
            player.setSurface(null);
        }
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
