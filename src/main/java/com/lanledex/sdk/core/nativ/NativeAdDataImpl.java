/*
 * Holds one native feed ad's display data and wires its container views to exposure and click
 * reporting. The constructor copies the click, deep-link, target-type, download and
 * download-tracking fields of the NativeAdSlot into an XNAdInfo that both bind methods pass to
 * ClickHandler on click; display fields are filled afterwards through the inner Builder, which
 * writes into this same instance. bindAdToView checks one second later whether the container is
 * shown and, if so, reports exposure at most once, unless the slot's pattern type is 9 or 10 or
 * the time since load exceeds TimeUtil.TIMEOUT, in which case the exposure listener is asked to
 * request again. bindMediaView places the video view in a container and makes it clickable.
 */
package com.lanledex.sdk.core.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lanledex.sdk.core.BaseAd;
import com.lanledex.sdk.core.ad.listener.NativeCloseAdListener;
import com.lanledex.sdk.core.ad.nativ.NativeAdapterAdListener;
import com.lanledex.sdk.core.loader.IExposureListener;
import com.lanledex.sdk.core.nativ.listener.MediaView;
import com.lanledex.sdk.core.nativ.listener.LanledexAdMediaListener;
import com.lanledex.sdk.core.nativ.listener.NativeAdData;
import com.lanledex.sdk.core.nativ.listener.NativeAdInteractionListener;
import com.lanledex.sdk.core.utils.ClickHandler;
import com.lanledex.sdk.core.utils.TimeUtil;
import com.lanledex.sdk.info.AdErrorCode;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.opensdk.LogUtil;
import com.lanledex.sdk.videoplayer.player.VideosView;

import java.util.List;

/**
 * 信息流组件
 */
public class NativeAdDataImpl extends BaseAd implements NativeAdData {


    private String iconUrl;
    private String[] imgUrls;
    private String title;
    private boolean showDetail;
    private String desc;
    private MediaView mediaView;
    private VideosView videosView;
    private String souce;
    private String action;
    private String cache_time_ms;
    private String ecpm;
    private int width;
    private int height;
    private int adPatternType;
    /**
     * Filled by the builder, but getInteractionType reads the slot instead of this field.
     */
    private int interactionType;
    private NativeCloseAdListener closeAdListener;


    private NativeAdSlot nativeAdSlot;
    /**
     * Built once in the constructor from the slot; the click handlers of both bind methods use it.
     */
    private XNAdInfo info;
    private IExposureListener exposureListener;
    private NativeAdapterAdListener adListener;
    /**
     * Set only once an exposure is actually reported, so an exposure that was rejected (pattern
     * type 9 or 10, or timed out) can be attempted again by a later bind.
     */
    private boolean exposed;


    public boolean isShowDetail() {
        return showDetail;
    }


    /**
     * Non-static inner class: each setter writes straight into the enclosing NativeAdDataImpl and
     * build returns that same instance, so a Builder has to be created from an existing object,
     * and setters called after build still change it.
     */
    public class Builder {


        public Builder setAdPatternType(int adPatternType) {
            NativeAdDataImpl.this.adPatternType = adPatternType;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            NativeAdDataImpl.this.iconUrl = iconUrl;
            return this;
        }


        public Builder setImgUrls(String[] imgUrls) {
            NativeAdDataImpl.this.imgUrls = imgUrls;
            return this;
        }

        public Builder setTitle(String title) {
            NativeAdDataImpl.this.title = title;
            return this;
        }


        public Builder setDesc(String desc) {
            NativeAdDataImpl.this.desc = desc;
            return this;
        }


        public Builder setMediaView(MediaView mediaView) {
            NativeAdDataImpl.this.mediaView = mediaView;
            return this;
        }

        public Builder setVideosView(VideosView videosView) {
            NativeAdDataImpl.this.videosView = videosView;
            return this;
        }


        public Builder setSource(String source) {
            NativeAdDataImpl.this.souce = source;
            return this;
        }


        public Builder setAction(String action) {
            NativeAdDataImpl.this.action = action;
            return this;
        }


        public Builder setShowDetail(boolean showDetail) {
            NativeAdDataImpl.this.showDetail = showDetail;
            return this;
        }


        public Builder setCacheTime(String cache_time_ms) {
            NativeAdDataImpl.this.cache_time_ms = cache_time_ms;
            return this;
        }


        public Builder setEcpm(String ecpm) {
            NativeAdDataImpl.this.ecpm = ecpm;
            return this;
        }


        /**
         * The load time is kept in BaseAd through setLoadTime; onAdExposure measures the elapsed
         * time from it.
         */
        public Builder setNativeLoadTime(long time) {
            NativeAdDataImpl.this.setLoadTime(time);
            return this;
        }


        public Builder setWidth(int width) {
            NativeAdDataImpl.this.width = width;
            return this;
        }

        public Builder setInteractionType(int interactionType) {
            NativeAdDataImpl.this.interactionType = interactionType;
            return this;
        }


        public Builder setHeight(int height) {
            NativeAdDataImpl.this.height = height;
            return this;
        }

        public Builder setCloseListener(NativeCloseAdListener listener) {
            NativeAdDataImpl.this.closeAdListener = listener;
            return this;
        }

        public NativeAdDataImpl build() {
            return NativeAdDataImpl.this;
        }
    }

    /**
     * nativeAdSlot must be non-null, since its fields are read here and later in
     * getInteractionType and onAdExposure.
     */
    public NativeAdDataImpl(NativeAdSlot nativeAdSlot, NativeAdapterAdListener adListener, IExposureListener exposureListener) {
        this.nativeAdSlot = nativeAdSlot;
        this.exposureListener = exposureListener;
        this.adListener = adListener;

        info = new XNAdInfo();
        info.setClickUrl(nativeAdSlot.getClickUrl());
        info.setDeep_link(nativeAdSlot.getDeep_link());
        info.setTarget_type(nativeAdSlot.getInteractionType());
        info.setdUrl(nativeAdSlot.getdUrl());

        info.setDn_start(nativeAdSlot.getDn_start());
        info.setDn_succ(nativeAdSlot.getDn_succ());
        info.setDn_inst_start(nativeAdSlot.getDn_inst_start());
        info.setDn_inst_succ(nativeAdSlot.getDn_inst_succ());

    }

    @Override
    public int getAdPatternType() {
        return adPatternType;
    }

    @Override
    public int getInteractionType() {
        // Comes from the slot, not from the interactionType field the builder sets.
        return nativeAdSlot.getInteractionType();
    }

    @Override
    public int getWidth() {

        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void bindAdToView(Context context, ViewGroup viewGroup, List<View> clickView, NativeAdInteractionListener adInteractionListener) {
        // Without a container the adapter listener gets AD_VIEW_EMPTY, and neither the exposure
        // check nor any click listener is installed.
        if (viewGroup == null) {
            adListener.onAdError(AdErrorCode.AD_VIEW_EMPTY.errorCode, AdErrorCode.AD_VIEW_EMPTY.errorMsg);
            return;
        }
        // The visibility test runs 1000 ms after binding, so a view hidden or removed within that
        // second is not counted; each bind posts its own check, and the exposed flag keeps
        // repeated checks from reporting twice.
        viewGroup.postDelayed(() -> {
            if (!viewGroup.isShown()) {
                LogUtil.d("广告曝光无效");
                adShowError();
                return;
            }
            onAdExposure(adInteractionListener);
        }, 1000);
        // 添加点击监听事件
        View.OnClickListener clickListener = (view) -> {
            // ClickHandler receives the slot-derived info and the caller's context; the
            // interaction listener is notified afterwards, and only if one was given.
            ClickHandler.handleClick(info, context);
            if (adInteractionListener != null) {
                adInteractionListener.onAdClicked();
            }
        };
        // One listener serves the container and every non-null view in clickView; null entries are
        // skipped.
        viewGroup.setOnClickListener(clickListener);
        if (clickView != null) {
            for (View v : clickView) {
                if (v != null) {
                    v.setOnClickListener(clickListener);
                }
            }
        }
    }

    /**
     * Only logs; the ad is not marked exposed, so a later bind may still report it.
     */
    public void adShowError() {
        LogUtil.d("广告展示 view 不合法");
    }

    /**
     * 监听广告曝光回调函数
     */
    private void onAdExposure(NativeAdInteractionListener adInteractionListener) {
        // Exposure is reported at most once per instance.
        if (exposed) {
            return;
        }
        // With no adapter listener nothing happens, and the interaction listener is not told of
        // the exposure either.
        if (adListener != null) {
            // 广告样式 9、10 不在此处上报曝光
            if (nativeAdSlot.getAdPatternType() == 9 || nativeAdSlot.getAdPatternType() == 10) {
                return;
            }
            // Elapsed time since load; when it exceeds TimeUtil.TIMEOUT the ad is treated as
            // stale, onRepoly asks for a new request, and exposed stays false.
            long time = TimeUtil.getTimeExpend(getLoadTime(), System.currentTimeMillis());
            if (time > TimeUtil.TIMEOUT) {
                LogUtil.d("time==", time + "======广告展示超时，重新请求广告");
                if (exposureListener != null) {
                    exposureListener.onRepoly();
                }
                return;
            }
            LogUtil.d("广告在有效期内，正常展示");
            // The flag is set before the callbacks run, so any further check reached from them
            // returns at once.
            exposed = true;
            adListener.onAdExposure();
            if (adInteractionListener != null) {
                adInteractionListener.onAdExposure();
            }
        }
    }

    @Override
    public void bindMediaView(Context context, ViewGroup viewGroup, LanledexAdMediaListener lanledexAdMediaListener) {

        if (viewGroup == null) {
            adListener.onAdError(AdErrorCode.AD_VIEW_EMPTY.errorCode, AdErrorCode.AD_VIEW_EMPTY.errorMsg);
            return;
        }
        // Clears earlier children so repeated binds do not stack video views; if no VideosView was
        // set the container stays empty. Clicks on this container go to ClickHandler with the
        // container's own context and notify no listener.
        viewGroup.removeAllViews();
        VideosView videosView = getVideosView();
        if (videosView != null) {

            View addView = videosView.getVideoView();
            viewGroup.addView(addView);
        }
        // 添加点击监听事件
        viewGroup.setOnClickListener((view) -> ClickHandler.handleClick(info, viewGroup.getContext()));
    }


    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String[] getImgUrls() {
        return imgUrls;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String getsoucre() {
        return souce;
    }

    @Override
    public String getecpm() {
        return ecpm;
    }

    @Override
    public String getAction() {
        return action;
    }


    @Override
    public NativeAdSlot getAdSlot() {
        return nativeAdSlot;
    }

    @Override
    public View getAdView() {
        // Requires setMediaView to have been called, since the MediaView's video view is returned
        // directly; videosView is not consulted here.
        return getMediaView().getVideoView();
    }


    @Override
    public MediaView getMediaView() {
        return mediaView;
    }

    @Override
    public VideosView getVideosView() {
        return videosView;
    }


    @Override
    public NativeCloseAdListener getCloseListener() {
        return closeAdListener;
    }


}
