package com.lanledex.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanledex.sdk.R;
import com.lanledex.sdk.adview.RewardVideoAd;
import com.lanledex.sdk.core.ad.reward.RewardListener;
import com.lanledex.sdk.core.recycle.MediaListenerAdapter;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.videoplayer.component.AdVideoInfoView;
import com.lanledex.sdk.videoplayer.controll.WhiteVideoController;
import com.lanledex.sdk.videoplayer.player.VideoView;
import com.lanledex.sdk.videoplayer.player.VideosView;

/**
 * Plays a full-screen or reward video ad (extras XNINFO, video_url, video_cover, track_url) under
 * AdVideoInfoView; the close button ends it.
 */
public class XNFullScreenActivity extends Activity {

    private VideoView<VideosView> videoView;
    private AdVideoInfoView infoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        MediaListenerAdapter mediaListener = new MediaListenerAdapter(this, intent.getStringArrayExtra("track_url"));
        infoView = new AdVideoInfoView(this);
        infoView.setAdListener(RewardListener.getAdLoadListener());
        infoView.setAdMediaListener(mediaListener);
        infoView.initData((XNAdInfo) intent.getSerializableExtra("XNINFO"));
        infoView.findViewById(R.id.iv_video_close).setOnClickListener(v -> finish());
        WhiteVideoController controller = new WhiteVideoController(this);
        controller.addControlComponent(infoView);
        videoView = new VideoView<>(this);
        videoView.setVideoController(controller);
        videoView.setAdMediaListener(mediaListener);
        videoView.setUrl(intent.getStringExtra("video_url"));
        setContentView(videoView);
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        videoView.release();
        infoView.onAdClose();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(RewardVideoAd.broadcast_onclosed));
        super.onDestroy();
    }
}
