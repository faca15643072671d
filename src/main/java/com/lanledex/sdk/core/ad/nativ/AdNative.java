/*
 * Builds a single NativeAdData from a NativeAdSlot and hands it to a NativeAdapterAdListener. For
 * video pattern types the data is delivered only from the VideoView play callback, carrying the
 * VideosView it supplies; pattern types 5 to 8 are delivered at once; every other type reports an
 * error. Each built item uses this object as its close listener, so a close becomes
 * adListener.onAdClosed.
 */
package com.lanledex.sdk.core.ad.nativ;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lanledex.sdk.R;
import com.lanledex.sdk.core.ad.listener.NativeCloseAdListener;
import com.lanledex.sdk.core.loader.IExposureListener;
import com.lanledex.sdk.core.nativ.NativeAdDataImpl;
import com.lanledex.sdk.core.nativ.NativeAdSlot;
import com.lanledex.sdk.core.nativ.listener.NativeAdData;
import com.lanledex.sdk.opensdk.GlideUtil;
import com.lanledex.sdk.opensdk.LogUtil;
import com.lanledex.sdk.videoplayer.component.CompleteView;
import com.lanledex.sdk.videoplayer.component.PrepareView;
import com.lanledex.sdk.videoplayer.controll.WhiteVideoController;
import com.lanledex.sdk.videoplayer.player.VideoView;
import com.lanledex.sdk.videoplayer.player.VideosView;

import java.util.ArrayList;
import java.util.List;

public class AdNative implements NativeCloseAdListener {

    private Context context;
    /**
     * Holds the listener from the latest loadNativeAd call; onAdClsose reads it, so closes of
     * earlier items go to whichever listener was set last.
     */
    private NativeAdapterAdListener adListener;

    public AdNative(Context context) {
        this.context = context;
    }

    private void sendADError(NativeAdapterAdListener xnNativeAdListener, String message, Integer code) {
        if (xnNativeAdListener != null) {
            // The numeric code is turned into text by concatenation, so an Integer 404 arrives as
            // "404".
            xnNativeAdListener.onAdError("" + code, message);
        }
    }


    public void loadNativeAd(final NativeAdSlot adSlot, final NativeAdapterAdListener xnNativeAdListener, IExposureListener iExposureListener, boolean showDetail) {
        // Stored before any branch runs, because the video callback and onAdClsose read the field
        // rather than the parameter.
        this.adListener = xnNativeAdListener;

        // When it is delivered, the list has just been built to hold a single item.
        final List<NativeAdData> nativeAdDatas = new ArrayList<>();

        // 9 和 10 为视频类型，先加载视频再回调
        if (adSlot.getAdPatternType() == 9 || adSlot.getAdPatternType() == 10 ) {

            VideoView videoView = new VideoView<VideosView>(context);
            // Runs after playback is set up below, so delivery is asynchronous; each call of this
            // callback appends another item to the same captured list and delivers the list again.
            videoView.setPlayeListener(videosViews -> {

                // The Builder is an inner class of a NativeAdDataImpl that already holds the slot,
                // listener and exposure listener; setCloseListener(this) routes its close back to
                // onAdClsose.
                NativeAdDataImpl nativeAdDataImpl = new NativeAdDataImpl(adSlot, this.adListener, iExposureListener).new Builder()
                        .setTitle(adSlot.getTitle())
                        .setDesc(adSlot.getDesc())
                        .setAdPatternType(adSlot.getAdPatternType())
                        .setIconUrl(adSlot.getIconUrl())
                        .setImgUrls(adSlot.getImageUrls())
                        .setVideosView(videosViews)
                        .setShowDetail(showDetail)
                        .setSource(adSlot.getFrom())
                        .setAction(adSlot.getActionText())
                        .setWidth(adSlot.getWidth())
                        .setHeight(adSlot.getHeight())
                        .setInteractionType(adSlot.getInteractionType())
                        .setCacheTime(adSlot.getCache_time_ms())
                        .setEcpm(adSlot.getEcpm())
                        .setNativeLoadTime(System.currentTimeMillis())
                        .setCloseListener(this)
                        .build();
                nativeAdDatas.add(nativeAdDataImpl);

                if (this.adListener != null) {
                    this.adListener.onAdLoaded(nativeAdDatas);
                }

            });

            WhiteVideoController whiteVideoController = new WhiteVideoController(context);
            PrepareView prepareView = new PrepareView(context);
            // The thumbnail in the prepare view is made visible and filled with the slot's video
            // cover.
            ImageView img = prepareView.findViewById(R.id.thumb);
            img.setVisibility(View.VISIBLE);
            CompleteView completeView = new CompleteView(context);
            GlideUtil.displayImg(adSlot.getVideo_cover(), img);
            whiteVideoController.addControlComponent(prepareView, completeView);
            videoView.setVideoController(whiteVideoController);
            // Looping is turned off and the URL is set before start, so the video plays once from
            // the slot's address.
            videoView.setLooping(false);
            videoView.setUrl(adSlot.getVideoUrl());
            videoView.start();
            videoView.performVideoActions();
        } else if (adSlot.getAdPatternType() == 5
                || adSlot.getAdPatternType() == 6
                || adSlot.getAdPatternType() == 7
                || adSlot.getAdPatternType() == 8){
            // Same fields as the video branch, but without a VideosView, and delivered
            // synchronously.
            NativeAdDataImpl nativeAdDataImpl = new NativeAdDataImpl(adSlot, this.adListener, iExposureListener).new Builder()
                    .setTitle(adSlot.getTitle())
                    .setDesc(adSlot.getDesc())
                    .setAdPatternType(adSlot.getAdPatternType())
                    .setIconUrl(adSlot.getIconUrl())
                    .setImgUrls(adSlot.getImageUrls())
                    .setShowDetail(showDetail)
                    .setSource(adSlot.getFrom())
                    .setAction(adSlot.getActionText())
                    .setWidth(adSlot.getWidth())
                    .setHeight(adSlot.getHeight())
                    .setInteractionType(adSlot.getInteractionType())
                    .setCacheTime(adSlot.getCache_time_ms())
                    .setEcpm(adSlot.getEcpm())
                    .setNativeLoadTime(System.currentTimeMillis())
                    .setCloseListener(this)
                    .build();
            nativeAdDatas.add(nativeAdDataImpl);

            if (this.adListener != null) {
                this.adListener.onAdLoaded(nativeAdDatas);
            }
        }else {
            // Unknown pattern types log and report an error; no data is built.
            LogUtil.d("unsupported type: " + adSlot.getAdPatternType());
            // Both code and message are null here, so the listener receives the concatenated null
            // code and a null message.
            sendADError(this.adListener, null, null);
        }
    }

    @Override
    public void onAdClsose() {
        if (this.adListener != null) {
            this.adListener.onAdClosed();
        }
    }
}
