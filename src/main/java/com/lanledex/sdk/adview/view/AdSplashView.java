/*
 * Builds a launch-screen ad in a separately inflated layout that is handed to a SplashAd rather
 * than added to this view. Creative types 1 and 2 take the image path: the first URL loads through
 * Glide and the ad is reported once the bitmap is set. Types 3 and 4 take the video path: the URL
 * goes to a VideoView, playback starts muted, and the ad is reported right away. Both paths add a
 * control overlay that maps skip to onAdSkip(null) and timeout to onAdClosed, but only for a
 * SplashAdapterAdListener. A tap anywhere on the layout notifies the ad's interaction listener and
 * then runs ClickHandler.
 */
package com.lanledex.sdk.adview.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanledex.sdk.R;
import com.lanledex.sdk.adview.SplashAd;
import com.lanledex.sdk.core.ad.splash.SplashAdapterAdListener;
import com.lanledex.sdk.core.loader.IExposureListener;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.recycle.MediaListenerAdapter;
import com.lanledex.sdk.core.utils.ClickHandler;
import com.lanledex.sdk.core.widget.AdBaseView;
import com.lanledex.sdk.info.AdErrorCode;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.opensdk.GlideUtil;
import com.lanledex.sdk.opensdk.LogUtil;
import com.lanledex.sdk.videoplayer.component.AdImageControlView;
import com.lanledex.sdk.videoplayer.component.AdSplashControlView;
import com.lanledex.sdk.videoplayer.component.PrepareView;
import com.lanledex.sdk.videoplayer.controll.WhiteVideoController;
import com.lanledex.sdk.videoplayer.player.VideoView;

/**
 * 启动广告View
 */
public class AdSplashView extends AdBaseView {

    /**
     * Assigned only on the video path; it stays null for image splash ads.
     */
    private WhiteVideoController mController;

    public AdSplashView(Context context) {
        super(context);
    }

    @Override
    public void bindView(XNAdInfo adInfo) {
        super.bindView(adInfo);
    }

    @Override
    public void bindtoData(Context context, XNAdInfo xnAdInfo, IAdLoadListener adLoadListener, IExposureListener exposureListener) {
        AdBaseView layout = new AdBaseView(mContext, R.layout.sdk_splash_ad);
        ImageView adLogo = layout.findViewById(R.id.img_xn_ad_tag);
        // The ad tag image is replaced only when an icon URL is non-empty; otherwise the layout's
        // own image remains.
        if (!TextUtils.isEmpty(xnAdInfo.getIcon())) {
            GlideUtil.displayImg(xnAdInfo.getIcon(), adLogo);
        }
        layout.setAdListener(adLoadListener);

        SplashAd ad = new SplashAd();
        layout.setLoadTime(ad.getLoadTime());//获取广告加载时间
        // The ad owns the inflated layout; this method never adds it to this view, so the caller
        // shows it through the SplashAd.
        ad.setAdView(layout);

        // 创意类型1、2为图片，3、4为视频
        if (xnAdInfo.getCreative_type() == 1 || xnAdInfo.getCreative_type() == 2) {
            this.loadImageSplashAd(context, adLoadListener, xnAdInfo, layout, ad);
        } else if (xnAdInfo.getCreative_type() == 3 || xnAdInfo.getCreative_type() == 4) {
            this.loadVideoSplashAd(context, adLoadListener, xnAdInfo, layout, ad);
        } else {
            // Unsupported types still get the click listener below, but onAdLoaded is never called
            // for them.
            LogUtil.d("unsupported type: " + xnAdInfo.getCreative_type());
            AdErrorCode adErrorCode = AdErrorCode.AD_NOTSUPPORT_FAILED;
            adLoadListener.onAdError(adErrorCode.errorCode, adErrorCode.errorMsg);
        }

        // This is set after the branch whatever the outcome. The interaction listener, if any, is
        // told about the click before ClickHandler opens the target.
        layout.setOnClickListener(v -> {
            if (ad.getInteractionListener() != null) {
                ad.getInteractionListener().onAdClicked();
            }
            ClickHandler.handleClick(xnAdInfo, getContext());
        });

    }

    /**
     * 加载开屏图片广告
     */
    private void loadImageSplashAd(Context context, IAdLoadListener adListener, XNAdInfo adInfo, ViewGroup rootLayout, SplashAd ad) {
        // The image path shows the image view and hides the video container, the reverse of the
        // video path.
        final ImageView splash = rootLayout.findViewById(R.id.sdk_video_video);
        FrameLayout videoLayout = rootLayout.findViewById(R.id.sdk_splash_video);
        splash.setVisibility(VISIBLE);
        videoLayout.setVisibility(GONE);

        // The overlay is added before the URL check, so it stays in the layout even when that
        // check fails.
        AdImageControlView adControlView = new AdImageControlView(context);
        rootLayout.addView(adControlView);
        adControlView.setListener(new AdImageControlView.AdControlListener() {
            @Override
            public void onSkipAd() {
                LogUtil.d("onSkip:");
                // A listener of any other type gets no skip or close callback from this overlay.
                if (adListener != null && adListener instanceof SplashAdapterAdListener) {
                    ((SplashAdapterAdListener) adListener).onAdSkip(null);
                }
            }

            @Override
            public void onAdTimeOver() {
                if (adListener != null && adListener instanceof SplashAdapterAdListener) {
                    ((SplashAdapterAdListener) adListener).onAdClosed();
                }
            }
        });
        // On the image path, missing URLs report AD_REQUEST_PARAMS_EXCEPTION.
        if (adInfo.getSrcUrls() == null || adInfo.getSrcUrls().length == 0) {
            AdErrorCode adErrorCode = AdErrorCode.AD_REQUEST_PARAMS_EXCEPTION;
            adListener.onAdError(adErrorCode.errorCode, adErrorCode.errorMsg);
            return;
        }

        LogUtil.d("图片加载地址== " + adInfo.getSrcUrls()[0]);
        Glide.with(getContext())
                .asBitmap()
                .load(adInfo.getSrcUrls()[0])
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        LogUtil.d("获取到物料的宽：" + resource.getWidth() + " 高：" + resource.getHeight());
                        splash.setImageBitmap(resource);
                        // The ad is reported only after the bitmap is set, so the caller gets a
                        // layout with the image in place.
                        adListener.onAdLoaded(ad);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (adListener != null) {
                            AdErrorCode adErrorCode = AdErrorCode.AD_PICTURE_FAILD;
                            adListener.onAdError(adErrorCode.errorCode, adErrorCode.errorMsg);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    private void loadVideoSplashAd(Context context, IAdLoadListener adListener, XNAdInfo adInfo, ViewGroup rootLayout, SplashAd ad) {
        ImageView mSplashImage = rootLayout.findViewById(R.id.sdk_video_video);
        VideoView mVideoView = rootLayout.findViewById(R.id.sdk_splash_video);
        mSplashImage.setVisibility(GONE);
        mVideoView.setVisibility(VISIBLE);

        // The controller gets two components in order: the prepare view showing the cover
        // thumbnail, then the splash control overlay.
        mController = new WhiteVideoController(context);
        PrepareView prepareView = new PrepareView(context);//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        thumb.setVisibility(VISIBLE);

        GlideUtil.displayImg(adInfo.getVideo_cover(), thumb);
        mController.addControlComponent(prepareView);

        // One adapter is shared by the control overlay and the VideoView, so both report media
        // events through the same object.
        MediaListenerAdapter mediaListenerAdapter = new MediaListenerAdapter(context, adInfo.getDn_start());
        AdSplashControlView adControlView = new AdSplashControlView(context);
        adControlView.setAdMediaListener(mediaListenerAdapter);

        adControlView.setListener(new AdSplashControlView.AdControlListener() {
            @Override
            public void onSkipAd() {
                // Skip and timeout release the player before notifying the listener, so playback
                // stops whichever way the ad ends.
                mVideoView.release();
                LogUtil.d("onSkip:");
                if (adListener != null && adListener instanceof SplashAdapterAdListener) {
                    ((SplashAdapterAdListener) adListener).onAdSkip(null);
                }
            }

            @Override
            public void onAdTimeOver() {
                mVideoView.release();
                if (adListener != null && adListener instanceof SplashAdapterAdListener) {
                    ((SplashAdapterAdListener) adListener).onAdClosed();
                }
            }

            @Override
            public void onAdClick() {
                if (ad.getInteractionListener() != null) {
                    ad.getInteractionListener().onAdClicked();
                }
                ClickHandler.handleClick(adInfo, getContext());
            }
        });
        mController.addControlComponent(adControlView);
        // On the video path, missing URLs report AD_RENDER_FAILED rather than the parameter error
        // used by the image path.
        if (adInfo.getSrcUrls() == null || adInfo.getSrcUrls().length == 0) {
            AdErrorCode adErrorCode = AdErrorCode.AD_RENDER_FAILED;
            adListener.onAdError(adErrorCode.errorCode, adErrorCode.errorMsg);
            return;
        }

        LogUtil.d("loadVideoSplashAd== " + adInfo.getSrcUrls()[0]);
        // The URL, controller and media listener are all set before start(); muting is requested
        // after start().
        mVideoView.setUrl(adInfo.getSrcUrls()[0]);
        mVideoView.setVideoController(mController);
        mVideoView.setAdMediaListener(mediaListenerAdapter);
        mVideoView.start();
        mVideoView.setMute(true);
        // Reported as soon as playback is started, without waiting for the video to prepare.
        if (adListener != null) {
            adListener.onAdLoaded(ad);
        }
    }


}
