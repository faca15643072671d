/*
 * Overlays a full-screen video ad with a cover image, a bottom info bar and a centre end card, and
 * reports playback to the ad's listeners. initData fills both panels from an XNAdInfo and wires
 * their action buttons. setAdListener has to be called before taps or playback for clicks,
 * exposure and completion to reach an adapter listener. The player calls attach, then
 * onPlayStateChanged and setProgress. Playing hides the cover and reports exposure once, progress
 * drives the watch milestones and shows the close icon after the keep time, and completion swaps
 * the bottom bar for the centre card.
 */
package com.lanledex.sdk.videoplayer.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanledex.sdk.R;
import com.lanledex.sdk.core.ad.fullscreen.FullScreenAdapterAdListener;
import com.lanledex.sdk.core.ad.listener.reward.RewardVideoAdListener;
import com.lanledex.sdk.core.ad.reward.RewardAdapterAdListener;
import com.lanledex.sdk.core.ad.reward.RewardListener;
import com.lanledex.sdk.core.ad.splash.SplashAdapterAdListener;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.nativ.listener.RecyleAdMediaListener;
import com.lanledex.sdk.core.utils.ClickHandler;
import com.lanledex.sdk.core.utils.TimeUtil;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.opensdk.GlideUtil;
import com.lanledex.sdk.opensdk.LogUtil;
import com.lanledex.sdk.videoplayer.controller.ControlWrapper;
import com.lanledex.sdk.videoplayer.controller.IControlComponent;

public class AdVideoInfoView extends FrameLayout implements IControlComponent{

    private ControlWrapper mControlWrapper;
    private ImageView thumb;
    private RelativeLayout infobottom, infoCenter;
    private ImageView ivClsoe;
    /**
     * Guards onAdExposure so exposure is reported only on the first playing state and not on each
     * resume.
     */
    private boolean videoStartSent = false;
    protected RecyleAdMediaListener adMediaListener;
    private IAdLoadListener adListener;
    /**
     * -1 means no keep time: progress then never reveals the close icon, and only completion does.
     */
    private long keepTime = -1;    //视频播放保留时间

    /**
     * One-shot flags: each is set once its event has been handled, so later progress reports skip
     * it.
     */
    private volatile boolean oneQuarterPerformed;
    private volatile boolean oneHalfPerformed;
    private volatile boolean threeQuarterPerformed;
    private volatile boolean vaidlPerformed;
    /**
     * Limits the close icon reveal to the first progress report at or past keepTime.
     */
    private volatile boolean keepTimeFinishedPerformed;

    public AdVideoInfoView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_fullscreen_control, this, true);
        thumb = findViewById(R.id.iv_thumb);
        infoCenter = findViewById(R.id.rel_ad_info_center);
        infobottom = findViewById(R.id.rel_ad_info_bottom);
        ivClsoe = findViewById(R.id.iv_video_close);


    }

    public AdVideoInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_fullscreen_control, this, true);
        thumb = findViewById(R.id.iv_thumb);
        infoCenter = findViewById(R.id.rel_ad_info_center);
        infobottom = findViewById(R.id.rel_ad_info_bottom);
        ivClsoe = findViewById(R.id.iv_video_close);

    }

    public AdVideoInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_fullscreen_control, this, true);
        thumb = findViewById(R.id.iv_thumb);
        infoCenter = findViewById(R.id.rel_ad_info_center);
        infobottom = findViewById(R.id.rel_ad_info_bottom);
        ivClsoe = findViewById(R.id.iv_video_close);

    }


    public void initData(XNAdInfo adInfo) {
        // A negative keep time from the ad info is ignored and -1 stays; a value of 0 would show
        // the close icon on the first progress report.
        if (adInfo.getVideo_keep_time() >= 0) keepTime = adInfo.getVideo_keep_time();
        // This lookup uses the same id as the thumb field, so it finds the same cover view.
        ImageView thumb = findViewById(R.id.iv_thumb);
        ImageView ivIcon = findViewById(R.id.img_xn_ad_tag);
        TextView tvContentBottom = findViewById(R.id.tv_video_content_bottom);
        TextView tvTitleBottom = findViewById(R.id.tv_video_title_bottom);
        TextView tvDownloadBottom = findViewById(R.id.btn_ad_download_bottom);

        // The icon URL is loaded into the tag image here and again into the two icon views below,
        // each time only when it is non-empty.
        if (!TextUtils.isEmpty(adInfo.getIcon()))
            GlideUtil.displayImg(adInfo.getIcon(), ivIcon);

        // Both click handlers notify adListener only when it is a FullScreenAdapterAdListener, set
        // through setAdListener before the tap. The listener is notified before ClickHandler acts
        // on the ad.
        tvDownloadBottom.setOnClickListener(v -> {
            LogUtil.d("AdVideoInfoView onClick");
            if (adListener instanceof FullScreenAdapterAdListener)
                ((FullScreenAdapterAdListener) adListener).onAdClicked();
            ClickHandler.handleClick(adInfo, getContext());
        });
        // TextUtils.isEmpty is true for null as well as for empty text, so in both cases the
        // layout's default text stays.
        if (!TextUtils.isEmpty(adInfo.getAction_text())) {
            tvDownloadBottom.setText(adInfo.getAction_text());
        }
        if (!TextUtils.isEmpty(adInfo.getTitle())) {
            tvTitleBottom.setText(adInfo.getTitle());
        }
        if (!TextUtils.isEmpty(adInfo.getContent())) {
            tvContentBottom.setText(adInfo.getContent());
        }
        GlideUtil.displayImg(adInfo.getVideo_cover(), thumb);

        if (!TextUtils.isEmpty(adInfo.getIcon())) {
            ImageView icon = findViewById(R.id.iv_ad_icon);
            icon.setVisibility(View.VISIBLE);
            GlideUtil.displayImg(adInfo.getIcon(), icon);
        }


        // The centre card repeats the bottom bar's content and click handling; it becomes visible
        // on completion.
        TextView tvContent = findViewById(R.id.tv_ad_content_center);
        TextView tvTitle = findViewById(R.id.tv_ad_title_center);
        Button tvDownload = findViewById(R.id.btn_download_center);

        tvDownload.setOnClickListener(v -> {
            LogUtil.d("AdVideoInfoView onClick");
            if (adListener instanceof FullScreenAdapterAdListener)
                ((FullScreenAdapterAdListener) adListener).onAdClicked();
            ClickHandler.handleClick(adInfo, getContext());
        });
        if (!TextUtils.isEmpty(adInfo.getAction_text())) {
            tvDownload.setText(adInfo.getAction_text());
        }
        if (!TextUtils.isEmpty(adInfo.getTitle())) {
            tvTitle.setText(adInfo.getTitle());
        }
        if (!TextUtils.isEmpty(adInfo.getContent())) {
            tvContent.setText(adInfo.getContent());
        }

        if (!TextUtils.isEmpty(adInfo.getIcon())) {
            ImageView icon = findViewById(R.id.iv_ad_icon_center);
            icon.setVisibility(View.VISIBLE);
            GlideUtil.displayImg(adInfo.getIcon(), icon);
        }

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
        // Error and completion both clear the listener held by RewardListener, and the other
        // states only log; the hash code in each log line tells instances apart.
        switch (playState) {
            case -1: // error
                LogUtil.d("STATE_ERROR " + this.hashCode());
                RewardListener.setAdLoadListener(null);
                break;
            case 0: // idle
                LogUtil.d("STATE_IDLE " + this.hashCode());
                break;
            case 2: // prepared
                LogUtil.d("STATE_PREPARED " + this.hashCode());
                break;
            case 3: // playing
                LogUtil.d("STATE_PLAYING " + this.hashCode());
                // Progress reports start here, so the milestone and keep-time checks run only once
                // playback begins; onAdExposure ignores repeat calls on later resumes.
                mControlWrapper.startProgress();
                onAdExposure();
                thumb.setVisibility(GONE);
                break;
            case 4: // paused
                LogUtil.d("STATE_PAUSED " + this.hashCode());
                // The cover is hidden when paused as well, so a pause before or after playing does
                // not show it over the video.
                thumb.setVisibility(GONE);
                break;
            case 5: // playback completed
                LogUtil.d("STATE_VIDEO_COMPLETED " + this.hashCode());

                // On completion the close icon appears whatever keepTime is, the cover comes back,
                // and the bottom bar gives way to the centre card.
                ivClsoe.setVisibility(VISIBLE);
                RewardListener.setAdLoadListener(null);
                thumb.setVisibility(VISIBLE);
                infobottom.setVisibility(GONE);
                infoCenter.setVisibility(VISIBLE);
                // Only a full-screen listener is told about completion; splash and reward
                // listeners get nothing here.
                if (adListener != null && adListener instanceof FullScreenAdapterAdListener)
                    ((FullScreenAdapterAdListener) adListener).onVideoCompleted();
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


    private void onVideoVaild(double duration, int currentPosition) {
        // As in the splash overlay, a zero duration gives NaN at position 0 and Infinity after it,
        // and neither falls in any milestone band.
        double percent = (double) currentPosition / duration;
        // The valid-view threshold is TimeUtil.TIMEVAILD capped at the video's length, so a
        // shorter video counts as validly viewed only at its full duration.
        double vaildPosition = duration > TimeUtil.TIMEVAILD ? TimeUtil.TIMEVAILD : duration;
        if (currentPosition >= vaildPosition && !vaidlPerformed) {
            if (adMediaListener != null) {
                adMediaListener.onVideoVaidl();
            }
            vaidlPerformed = true;
        }
        // Each milestone fires once the current position has reached it, so a band skipped
        // between two progress reports still fires.
        if (percent >= 0.25 && percent <= 1) {
            if (!oneQuarterPerformed) {
                if (adMediaListener != null) {
                    adMediaListener.onVideoOneQuarter();
                }
                oneQuarterPerformed = true;
            }
        }
        if (percent >= 0.5 && percent <= 1) {
            if (!oneHalfPerformed) {
                if (adMediaListener != null) {
                    adMediaListener.onVideoOneHalf();
                }
                oneHalfPerformed = true;
            }
        }
        if (percent >= 0.75 && percent <= 1) {
            if (!threeQuarterPerformed) {
                if (adMediaListener != null) {
                    adMediaListener.onVideoThreeQuarter();
                }
                threeQuarterPerformed = true;
            }
        }

        // Example: with keepTime 5000 and reports at 4800 and 5200, the icon appears at the 5200
        // report and later reports skip it; with keepTime -1 this never runs.
        if (keepTime >= 0 && currentPosition >= keepTime) {  // 可以关闭了
            if (!keepTimeFinishedPerformed) {
                keepTimeFinishedPerformed = true;
                ivClsoe.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Only the first matching listener type is notified. The flag is set even when no listener is
     * attached, so a listener set after playback starts never receives exposure.
     */
    private void onAdExposure() {
        if (videoStartSent) return;
        if (adListener != null) {
            if (adListener instanceof SplashAdapterAdListener) {
                ((SplashAdapterAdListener) adListener).onAdExposure();
            } else if (adListener instanceof RewardAdapterAdListener) {
                ((RewardAdapterAdListener) adListener).onAdExposure();
            } else if (adListener instanceof FullScreenAdapterAdListener) {
                ((FullScreenAdapterAdListener) adListener).onAdExposure();
            }
        }
        videoStartSent = true;
    }

    public void setAdMediaListener(RecyleAdMediaListener adMediaListener) {
        this.adMediaListener = adMediaListener;
    }

    /**
     * This listener is read at each click, state change and close, so replacing it redirects every
     * later event.
     */
    public void setAdListener(IAdLoadListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Other listener types get no close callback from here.
     */
    public void onAdClose() {
        if (adListener instanceof FullScreenAdapterAdListener) {
            ((FullScreenAdapterAdListener) adListener).onAdClosed();
        }
    }
}
