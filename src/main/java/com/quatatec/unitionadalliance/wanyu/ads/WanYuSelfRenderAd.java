/*
 * Loads one feed-list native ad through the talmetec SDK, copies its materials into the shared
 * adInfoModel, and later binds the ad into a layout rendered by the host. requestAd asks for a
 * single ad. On success it keeps the NativeAdData in adInfoModel.cacheObject and fills the image,
 * text, icon and button fields before calling onLoadSuccess. showAd installs a SimpleAdCallback as
 * adInfoModel.adEvent and passes the model to ActionUtils.bindNativeView. That callback's
 * onClickView attaches the activity and asks the model to bind the container and click views.
 * bindAdToView forwards exposure and click events to adEvent and, for video ads, binds the
 * MediaAdView created during loading. onResume and onDestroy resume or recycle the cached
 * NativeAdData.
 */
package com.quatatec.unitionadalliance.wanyu.ads;

import android.app.Activity;
import android.app.Application;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talmetec.sdk.client.AdError;
import com.talmetec.sdk.client.AdRequest;
import com.talmetec.sdk.client.NativeAdData;
import com.talmetec.sdk.client.NativeAdListener;
import com.talmetec.sdk.client.VideoSettings;
import com.talmetec.sdk.client.feedlist.FeedListNativeAdListener;
import com.talmetec.sdk.client.media.MediaAdView;
import com.talmetec.sdk.client.media.NativeAdMediaListener;
import com.quatatec.unitionadalliance.wanyu.R;
import com.quatatec.unitionadalliance.wanyu.WanYuBaseAd;
import com.quatatec.unitionadbase.config.ViewBinder;
import com.quatatec.unitionadbase.impl.SimpleAdCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdPatternType;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;

import java.util.ArrayList;
import java.util.List;

public class WanYuSelfRenderAd extends WanYuBaseAd {
    @Override
    public void requestAd() {
        super.requestAd();
        adInfoModel.setAdapter(this);
        String posId;
        posId = adInfoModel.parallelStrategy.adId;
        // Requests exactly one ad for the position id taken from the parallel strategy; only the
        // first list element is used below.
        AdRequest request = new AdRequest.Builder(ContextUtils.getContext())
                .setCodeId(posId)
                .setAdRequestCount(1)
                .build();
        request.loadFeedListNativeAd(new FeedListNativeAdListener() {
            @Override
            public void onAdLoaded(List<NativeAdData> list) {
                // A response that arrives after the timeout is dropped without reporting success
                // or error, and each non-null ad in it is recycled so the SDK can release it.
                if (isTimeOut()) {
                    if (list != null && list.size() > 0) {
                        for (NativeAdData nativeAdData : list) {
                            if (nativeAdData != null) {
                                nativeAdData.recycle();
                            }
                        }
                    }
                    return;
                }
                // A null list, an empty list or a null first element is reported as AD_LOAD_EMPTY.
                if (list != null && list.size() != 0 && list.get(0) != null) {
                    NativeAdData nativeAdData = list.get(0);
                    // showAd, bindAdToView, onResume and onDestroy all read the ad back from
                    // cacheObject and cast it to NativeAdData.
                    adInfoModel.cacheObject = nativeAdData;
                    setMaterielToAdInfoModel(nativeAdData);
                    onLoadSuccess();
                } else {
                    ErrorCode errorCode = ErrorCode.AD_LOAD_EMPTY;
                    onLoadError(errorCode.errorCode, errorCode.errorMsg);
                }
            }

            @Override
            public void onAdError(AdError adError) {
                // Appending "" turns the code and message into strings, so a null message becomes
                // the text "null".
                onLoadError(adError.getErrorCode() + "", adError.getErrorMessage() + "");
            }

        });
    }

    /**
     * Video ads get VIDEO_TYPE and a full-size MediaAdView, which bindAdToView later binds. Other
     * ads get THREE_IMG_TYPE when they have three or more images and BIG_IMG_TYPE otherwise.
     */
    private void setMaterielToAdInfoModel(NativeAdData ad) {
        Application context = ContextUtils.getContext();
        List<String> imageUrlList = new ArrayList<>();
        if (ad.getImageList() != null) {
            imageUrlList.addAll(ad.getImageList());
        }
        AdPatternType adPatternType;
        if (ad.isVideoAd()) {
            adPatternType = AdPatternType.VIDEO_TYPE;
            MediaAdView videoView = new MediaAdView(context);
            ViewGroup.LayoutParams layoutParamsRelat =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            videoView.setLayoutParams(layoutParamsRelat);
            adInfoModel.videoView = videoView;
        } else {
            // The type is chosen before the padding below, so an ad with one image is BIG_IMG_TYPE
            // even though its list later holds three entries.
            adPatternType = imageUrlList.size() >= 3 ? AdPatternType.THREE_IMG_TYPE : AdPatternType.BIG_IMG_TYPE;
        }
        // The material size is fixed at 160 by 90 (16:9) for every ad, whatever its real image
        // size.
        adInfoModel.materialWidth = 160;
        adInfoModel.materialHeight = 90;
        adInfoModel.leagueLogo = BitmapFactory.decodeResource(ContextUtils.getContext().getResources(),
                R.drawable.midas_wanyu_league_logo);
        adInfoModel.adPatternType = adPatternType;
        adInfoModel.imageUrl = ad.getImageUrl();
        // Falls back to the icon when the ad has no main image URL.
        if (TextUtils.isEmpty(adInfoModel.imageUrl)) {
            adInfoModel.imageUrl = ad.getIconUrl();
        }
        // With no image list, the main URL is repeated three times. It may itself be empty or null
        // if the icon URL is.
        if (imageUrlList.size() == 0) {
            imageUrlList.add(adInfoModel.imageUrl);
            imageUrlList.add(adInfoModel.imageUrl);
            imageUrlList.add(adInfoModel.imageUrl);
        }

        // Pads the list to at least three entries: one URL a becomes [a, a, a], and [a, b] becomes
        // [a, b, b]. Lists of three or more are unchanged.
        try {
            if (imageUrlList.size() > 0) {
                if (imageUrlList.size() == 1) {
                    String url = imageUrlList.get(0);
                    imageUrlList.add(url);
                    imageUrlList.add(url);
                }
                if (imageUrlList.size() == 2) {
                    imageUrlList.add(imageUrlList.get(1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adInfoModel.imageUrlList = imageUrlList;
        // Null or empty texts become "", so the length comparison below never sees null.
        String Title = TextUtils.isEmpty(ad.getTitle()) ? "" : ad.getTitle();
        String Desc = TextUtils.isEmpty(ad.getDesc()) ? "" : ad.getDesc();
        String title;
        String description;
        // The longer text becomes the description and the shorter one the title; equal lengths
        // keep the original roles. Example: title "Puzzle adventure" (16 chars) and desc "Free"
        // (4) give title "Free" and description "Puzzle adventure".
        if (Desc.length() >= Title.length()) {
            title = Title;
            description = Desc;
        } else {
            title = Desc;
            description = Title;
        }
        // Empty values leave whatever the model already holds.
        if (!TextUtils.isEmpty(title)) {
            adInfoModel.title = title;
        }
        if (!TextUtils.isEmpty(description)) {
            adInfoModel.description = description;
        }
        // Only a null icon URL falls back to imageUrl; an empty string is kept as is.
        adInfoModel.iconUrl = ad.getIconUrl() != null ? ad.getIconUrl() : adInfoModel.imageUrl;
        //按钮文字
        adInfoModel.isDownloadType = ad.isAppAd();
        // App-download ads get the download label and openType 1; all others get the details label
        // and openType 5.
        adInfoModel.buttonText = adInfoModel.isDownloadType ? "立即下载" : "查看详情";
        adInfoModel.adUnion = adInfoModel.parallelStrategy.adUnion;
        adInfoModel.openType = adInfoModel.isDownloadType ? 1 : 5;
    }

    @Override
    public void bindAdToView(final AdInfoModel adInfoModel, ViewGroup nativeAdContainer, List<View> clickViews, ViewBinder viewBinder) {
        try {
            if (adInfoModel != null && adInfoModel.cacheObject instanceof NativeAdData) {
                final NativeAdData nativeAdData = (NativeAdData) adInfoModel.cacheObject;
                // The SDK binds the container and click views with zero-size frame params, and the
                // returned view is stored as adInfoModel.view. Exposure and click events go to
                // adEvent, which showAd installs. If adEvent is unset the events are dropped.
                // Status changes and errors are ignored.
                adInfoModel.view = nativeAdData.bindView(nativeAdContainer, null, new FrameLayout.LayoutParams(0, 0), clickViews, new NativeAdListener() {
                    @Override
                    public void onADExposed() {
                        if (adInfoModel.adEvent != null) {
                            adInfoModel.adEvent.onAdShowExposure();
                        }
                    }

                    @Override
                    public void onADClicked() {
                        if (adInfoModel.adEvent != null) {
                            adInfoModel.adEvent.onAdClick();
                        }
                    }

                    @Override
                    public void onADStatusChanged() {

                    }

                    @Override
                    public void onAdError(AdError adError) {

                    }
                });
                // videoView is set only when the loaded ad was a video. Playback starts muted with
                // a cover image and no progress bar, detail page or user control. Every media
                // callback below is a no-op.
                if (adInfoModel.videoView != null) {
                    VideoSettings videoSettings = new VideoSettings.Builder()
                            .setAutoPlayPolicy(1)
                            .setAutoPlayMuted(true)
                            .setNeedCoverImage(true)
                            .setNeedProgressBar(false)
                            .setEnableDetailPage(false)
                            .setEnableUserControl(false).build();
                    nativeAdData.bindMediaView((MediaAdView) adInfoModel.videoView, videoSettings, new NativeAdMediaListener() {
                        @Override
                        public void onVideoInit() {

                        }

                        @Override
                        public void onVideoLoading() {

                        }

                        @Override
                        public void onVideoReady() {

                        }

                        @Override
                        public void onVideoStart() {

                        }

                        @Override
                        public void onVideoPause() {

                        }

                        @Override
                        public void onVideoResume() {

                        }

                        @Override
                        public void onVideoCompleted() {

                        }

                        @Override
                        public void onVideoError(AdError adError) {

                        }

                        @Override
                        public void onVideoStop() {

                        }

                        @Override
                        public void onVideoClicked() {

                        }

                        @Override
                        public void onVideoLoaded(int i) {

                        }
                    });
                }
            }

        } catch (Exception e) {
            // Any failure while binding is printed and swallowed, leaving the ad unbound with no
            // error reported.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume(AdInfoModel adInfoModel) {
        super.onResume(adInfoModel);
        if (adInfoModel != null && adInfoModel.cacheObject instanceof NativeAdData) {
            NativeAdData nativeAdData = (NativeAdData) adInfoModel.cacheObject;
            nativeAdData.resume();
        }
    }

    @Override
    public void onDestroy(AdInfoModel adInfoModel) {
        super.onDestroy(adInfoModel);
        try {
            if (adInfoModel != null && adInfoModel.cacheObject instanceof NativeAdData) {
                NativeAdData nativeAdData = (NativeAdData) adInfoModel.cacheObject;
                // Releases the SDK ad; later binds or resumes of this model would use a recycled
                // object.
                nativeAdData.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAd() {
        // Without a cached ad, showAd does nothing.
        if (adInfoModel == null || adInfoModel.cacheObject == null) {
            return;
        }
        if (adInfoModel.cacheObject instanceof NativeAdData) {
            final NativeAdData nativeAdData = (NativeAdData) adInfoModel.cacheObject;
            final Activity activity = ActionUtils.getCurrentActivity();
            // When there is no current activity, or it is finishing, nothing is shown and no error
            // is reported.
            if (activity != null && !activity.isFinishing()) {
                SimpleAdCallback callback = new SimpleAdCallback() {
                    @Override
                    public void onClickView(ViewBinder viewBinder, View nativeAdContainer, List<View> clickViews) {
                        super.onClickView(viewBinder, nativeAdContainer, clickViews);
                        if (adInfoModel != null) {
                            //点击事件自行绑定Activity
                            nativeAdData.attach(activity);
                            adInfoModel.bindAdToView((ViewGroup) nativeAdContainer, clickViews, viewBinder);
                        }
                    }


                    @Override
                    public void onResume(Activity act) {
                        if (adInfoModel != null) {
                            adInfoModel.onResume();
                        }
                    }

                    @Override
                    public void onDestroy(Activity act) {
                        try {
                            Activity va = null;
                            // Prefers the adapter's mExposureActivity and falls back to the one on
                            // adInfoModel.adEvent. The model is destroyed only when the destroyed
                            // activity is that one, so closing any other activity leaves the ad
                            // alive. Exceptions, such as from a null adEvent, are swallowed.
                            if(WanYuSelfRenderAd.this.mExposureActivity != null) {
                                va = WanYuSelfRenderAd.this.mExposureActivity;
                            }
                            if(va == null && mExposureActivity != null) {
                                va = mExposureActivity;
                            }
                            if(va == null && adInfoModel.adEvent.mExposureActivity != null) {
                                va = adInfoModel.adEvent.mExposureActivity;
                            }
                            if (act == va) {
                                if (adInfoModel != null) {
                                    adInfoModel.onDestroy();
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                };
                // The callback is installed as adEvent before bindNativeView runs, so exposure and
                // click events forwarded by bindAdToView reach it.
                callback.setExtraInfo(adInfoModel, adBusinessCallback);
                adInfoModel.adEvent = callback;
                ActionUtils.bindNativeView(activity, false, null, adInfoModel, callback);
            }
        }
    }
}
