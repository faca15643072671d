/*
 * Loads one Huawei native ad and turns it into a self-render ad on the shared ad model. requestAd
 * starts the loader, and its listener validates the result, stores the ad in
 * adInfoModel.cacheObject and copies title, images and layout pattern into the model before
 * reporting success. showAd must follow a successful load: it reads that cached ad, wraps it in a
 * PPSNativeView wired to click, impression and dislike callbacks, and hands it to the shared
 * binder. bindAdToView registers the cached ad again with the caller's click views and the video
 * view created during loading.
 */
package com.quatatec.unitionadalliance.huawei.ads;

import android.app.Activity;
import android.app.Application;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;
import com.huawei.openalliance.ad.views.NativeVideoView;
import com.huawei.openalliance.ad.views.PPSNativeView;
import com.quatatec.unitionadalliance.huawei.HwBaseAd;
import com.quatatec.unitionadalliance.huawei.R;
import com.quatatec.unitionadalliance.huawei.utils.HwUtils;
import com.quatatec.unitionadbase.config.ViewBinder;
import com.quatatec.unitionadbase.impl.SimpleAdCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdPatternType;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.provider.LifeCycleManager;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;
import com.quatatec.unitionadbase.utils.ViewUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>Description:自渲染广告</p>
 */
public class HwSelfRenderAd extends HwBaseAd {

    @Override
    public void requestAd() {
        // The base request runs first, and the model is then given a reference to this adapter.
        super.requestAd();
        //开启个性化推荐
        HiAd.getInstance(ContextUtils.getContext()).enableUserInfo(true);
        adInfoModel.setAdapter(this);

        // The slot id is final so the listener can use it as the key into the loaded-ads map.
        final String adId = adInfoModel.parallelStrategy.adId;
        NativeAdLoader nativeAdLoader = new NativeAdLoader(HwUtils.getActivityOrContext(), new String[]{adId});
        nativeAdLoader.enableDirectReturnVideoAd(true);
        nativeAdLoader.setListener(new NativeAdListener() {
            @Override
            public void onAdsLoaded(Map<String, List<INativeAd>> ads) {
                // Every rejection below reports AD_LOAD_EMPTY, so a null map, a missing slot, an
                // ad without images and an expired ad all look the same to callers. Only
                // onAdFailed passes on the SDK's own code.
                if (ads == null || ads.size() == 0) {
                    ErrorCode error = ErrorCode.AD_LOAD_EMPTY;
                    onLoadError(error.errorCode, error.errorMsg);
                    return;
                }

                List<INativeAd> nativeAds = ads.get(adId);
                if (nativeAds == null || nativeAds.isEmpty()) {
                    ErrorCode error = ErrorCode.AD_LOAD_EMPTY;
                    onLoadError(error.errorCode, error.errorMsg);
                    return;
                }

                // Only the first ad for the slot is used, and any further ads in the list are
                // dropped.
                INativeAd ad = nativeAds.get(0);
                // An ad with no image info is rejected, so even a video ad needs at least one
                // image entry to load.
                if (ad == null || ad.getImageInfos() == null || ad.getImageInfos().isEmpty()) {
                    TraceAdLogger.log("华为请求自渲染物料为空");
                    ErrorCode error = ErrorCode.AD_LOAD_EMPTY;
                    onLoadError(error.errorCode, error.errorMsg);
                    return;
                }

                // Expiry and validity are checked only here at load time; showAd does not check
                // them again.
                if (ad.isExpired() || !ad.isValid()) {
                    TraceAdLogger.log("华为请求自渲染物料失效");
                    ErrorCode error = ErrorCode.AD_LOAD_EMPTY;
                    onLoadError(error.errorCode, error.errorMsg);
                    return;
                }

                //处理自渲染物料数据
                adInfoModel.cacheObject = ad;
                // The material is copied before onLoadSuccess so that anything reacting to success
                // sees a filled model.
                setMaterielToAdInfoModel(ad);
                //回调广告数据加载成功
                onLoadSuccess();
            }

            @Override
            public void onAdFailed(int i) {
                // The SDK's integer error code is passed on as a string; for example, 3 becomes
                // "3".
                onLoadError(i + "", "华为自渲染广告获取失败");
            }
        });

        // The listener is set before loading starts, so it is already in place when results
        // arrive.
        nativeAdLoader.loadAds(4, false);
    }

    @Override
    public void showAd() {
        // Without a loaded native ad there is nothing to show, so the call returns without any
        // callback.
        if (adInfoModel == null || adInfoModel.cacheObject == null) {
            return;
        }
        if (!(adInfoModel.cacheObject instanceof INativeAd)) {
            return;
        }

        //注册并渲染广告
        INativeAd ad = (INativeAd) adInfoModel.cacheObject;

        // The ad view is built on the current activity. A missing or finishing activity ends the
        // call without any callback.
        Activity activity = ActionUtils.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        //绑定view
        PPSNativeView ppsNativeView = new PPSNativeView(activity);
        ppsNativeView.register(ad);
        // SDK click events on the wrapper view are forwarded to onAdClick.
        ppsNativeView.setOnNativeAdClickListener(new PPSNativeView.OnNativeAdClickListener() {
            @Override
            public void onClick(View view) {
                onAdClick();
            }
        });

        ppsNativeView.setOnNativeAdImpressionListener(new PPSNativeView.a_2() {
            // isPause is set when the activity holding adInfoModel.view pauses, and it is cleared
            // only when that activity is destroyed. onResume leaves it unchanged.
            private boolean isPause;
            private LifeCycleManager.OnLifeCycleCallback onLifeCycleCallback = new LifeCycleManager.OnLifeCycleCallback() {
                @Override
                public void onResume(Activity activity) {

                }

                @Override
                public void onPause(Activity activity) {
                    try {
                        // The view's activity is compared by identity with the paused one, so
                        // pauses of other activities are ignored. An exception from the lookup is
                        // printed and leaves the flag unchanged.
                        if (adInfoModel != null && ViewUtils.getActivityFromView(adInfoModel.view) == activity) {
                            isPause = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDestroy(Activity activity) {
                    try {
                        if (adInfoModel != null && ViewUtils.getActivityFromView(adInfoModel.view) == activity) {
                            isPause = false;
                            // When the ad's activity is destroyed, the flag resets and the
                            // callback unregisters itself from LifeCycleManager.
                            if (onLifeCycleCallback != null) {
                                LifeCycleManager.getInstance().unRegisterLifeCycleCallback(onLifeCycleCallback);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            @Override
            public void Code() {
                // Exposure is reported only while isPause is false. The lifecycle callback is
                // registered on every impression after this check, so a pause affects only later
                // impressions.
                if (!isPause) {
                    onAdShowExposure();
                }
                LifeCycleManager.getInstance().registerLifeCycleCallback(onLifeCycleCallback);
            }
        });

        ppsNativeView.setDislikeAdListener(new DislikeAdListener() {
            @Override
            public void onAdDisliked() {
                // A dislike from the SDK is reported as the ad being closed.
                onAdClose();
            }
        });

        // When the shared binder reports its click view, the ad is bound through the model, and
        // clickView is cast to ViewGroup.
        SimpleAdCallback adCallback = new SimpleAdCallback() {
            @Override
            public void onClickView(ViewBinder binder, View clickView, List<View> adView) {
                super.onClickView(binder, clickView, adView);
                if (adInfoModel != null) {
                    adInfoModel.bindAdToView((ViewGroup) clickView, adView, binder);
                }
            }
        };
        // The callback carries the model and the business callback, and is stored as the model's
        // event handler before the view is passed to ActionUtils.bindNativeView.
        adCallback.setExtraInfo(adInfoModel, adBusinessCallback);
        adInfoModel.adEvent = adCallback;
        ActionUtils.bindNativeView(activity, ppsNativeView, adInfoModel, adCallback);
    }

    /**
     * Copies the loaded ad's material into adInfoModel: image urls, the first image's size, a
     * pattern from the creative type, texts, icon and league logo. It then pads the url list to at
     * least three entries.
     */
    private void setMaterielToAdInfoModel(INativeAd ad) {
        Application context = ContextUtils.getContext();
        AdPatternType adPatternType;
        List<String> urlList = new ArrayList<>();
        List<ImageInfo> imageInfos = ad.getImageInfos();
        if (imageInfos != null && imageInfos.size() > 0) {
            // Null image entries are skipped. Width and height come only from index 0, so if the
            // first entry is null the size fields are left as they were.
            for (int count = 0; count < imageInfos.size(); count++) {
                ImageInfo imageInfo = imageInfos.get(count);
                if (imageInfo != null) {
                    urlList.add(imageInfo.getUrl());
                    if (count == 0) {
                        adInfoModel.materialWidth = imageInfo.getWidth();
                        adInfoModel.materialHeight = imageInfo.getHeight();
                    }
                }
            }
        }

        //按创意类型确定展示样式
        int creativeType = ad.getCreativeType();
        // Creative types 7, 10, 107 and 110 give the small-image pattern, 8 and 108 give three
        // images, and 6, 9, 12 and 106 give video. Any other value gives the big-image pattern.
        switch (creativeType) {
            case 7:
            case 10:
            case 107:
            case 110:
                adPatternType = AdPatternType.SMALL_IMG_TYPE;
                break;

            case 8:
            case 108:
                adPatternType = AdPatternType.THREE_IMG_TYPE;
                break;

            case 6:
            case 9:
            case 12:
            case 106:
                adPatternType = AdPatternType.VIDEO_TYPE;
                // Only the video pattern creates a full-size NativeVideoView here. bindAdToView
                // registers the ad only when videoView is set.
                NativeVideoView nativeVideoView = new NativeVideoView(context);
                nativeVideoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                adInfoModel.videoView = nativeVideoView;
                break;
            default:
                adPatternType = AdPatternType.BIG_IMG_TYPE;
                break;
        }

        adInfoModel.adPatternType = adPatternType;

        if (urlList.size() > 0) {
            adInfoModel.imageUrl = urlList.get(0);
        }
        // The model keeps this same list object, so the padding done below is visible through
        // imageUrlList.
        adInfoModel.imageUrlList = urlList;
        adInfoModel.source = ad.getLabel();

        adInfoModel.leagueLogo = BitmapFactory.decodeResource(ContextUtils.getContext().getResources(), R.drawable.midas_hw_league_logo);

        if (!TextUtils.isEmpty(ad.getTitle())) {
            adInfoModel.title = ad.getTitle();
        }
        if (!TextUtils.isEmpty(ad.getDescription())) {
            adInfoModel.description = ad.getDescription();
        } else {
            // When there is no description, the title fills in, even if the title is itself empty.
            adInfoModel.description = ad.getTitle();
        }
        if (ad.getIcon() != null && !TextUtils.isEmpty(ad.getIcon().getUrl())) {
            // When the icon or its url is missing, iconUrl falls back to the main image url set
            // above.
            adInfoModel.iconUrl = ad.getIcon().getUrl();
        } else {
            //若没有icon 则使用主图
            adInfoModel.iconUrl = adInfoModel.imageUrl;
        }
        // The button text is a fixed string and is not taken from the ad.
        adInfoModel.buttonText = "查看详情";
        adInfoModel.adUnion = adInfoModel.parallelStrategy.adUnion;

        // Padding gives at least three urls for three-image layouts: [a] becomes [a, a, a], [a, b]
        // becomes [a, b, b], and three or more urls stay as they are.
        if (urlList.size() > 0) {
            //确保第二张第三张有图片
            if (urlList.size() == 1) {

                String url0 = urlList.get(0);
                urlList.add(url0);
                urlList.add(url0);
            }

            if (urlList.size() == 2) {
                urlList.add(urlList.get(1));
            }

        } else if (!TextUtils.isEmpty(adInfoModel.imageUrl)) {
            // This branch adds three copies of imageUrl when no urls were collected but the model
            // already held an image url.
            urlList.add(adInfoModel.imageUrl);
            urlList.add(adInfoModel.imageUrl);
            urlList.add(adInfoModel.imageUrl);
        }
    }

    @Override
    public void bindAdToView(AdInfoModel model, ViewGroup view, List<View> clickViewList, ViewBinder viewBinder) {
        // Binding is skipped unless the model holds a loaded native ad.
        if (model == null || model.cacheObject == null) {
            return;
        }
        if (!(model.cacheObject instanceof INativeAd)) {
            return;
        }

        INativeAd ad = (INativeAd) model.cacheObject;

        // Registration with click views happens only when the container is a PPSNativeView and a
        // video view exists. setMaterielToAdInfoModel creates that video view only for the video
        // pattern.
        if (view instanceof PPSNativeView && model.videoView != null) {
            ((PPSNativeView) view).register(ad, clickViewList, (NativeVideoView) model.videoView);
        }
    }
}
