/*
 * Loads a Xiaomi Mimo native ad and copies its data into the shared AdInfoModel fields used by a
 * generic self-render view. requestAd keeps the NativeAd loader in extraCacheObject and the loaded
 * NativeAdData in cacheObject, then fills in images, pattern type, texts and open type. showAd
 * binds the native view in the current activity, and its callback passes the clickable views to
 * the model's bindAdToView. This class's bindAdToView registers the view with the loader and
 * forwards clicks and exposure to adInfoModel.adEvent. onDestroy releases the loader.
 */
package com.quatatec.unitionadalliance.xiaomi.ads;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.NativeAdData;
import com.quatatec.unitionadalliance.xiaomi.R;
import com.quatatec.unitionadalliance.xiaomi.XiAoMiBaseAd;
import com.quatatec.unitionadbase.config.ViewBinder;
import com.quatatec.unitionadbase.impl.SimpleAdCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdPatternType;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Manufacturer：小米自渲染
 */
public class XiAoMiSelfRenderAd extends XiAoMiBaseAd {

    @Override
    public void requestAd() {
        super.requestAd();
        // Gives this adapter to the model before loading starts.
        adInfoModel.setAdapter(this);
        String adId = adInfoModel.parallelStrategy.adId;
        NativeAd nativeAd = new NativeAd(ContextUtils.getContext());
        // The loader is kept next to the data because registering views and destroying the ad both
        // go through NativeAd, not NativeAdData.
        adInfoModel.extraCacheObject = nativeAd;
        nativeAd.load(adId, new NativeAd.NativeAdLoadListener() {
            @Override
            public void onAdLoadSuccess(NativeAdData nativeAdData) {
                if (nativeAdData == null) {
                    ErrorCode errorCode = ErrorCode.AD_LOAD_EMPTY;
                    onLoadError(errorCode.errorCode, errorCode.errorMsg);
                    return;
                }
                adInfoModel.cacheObject = nativeAdData;
                // The material is copied into the model before onLoadSuccess, so the model's
                // fields are already filled when success is reported.
                setMaterielToAdInfoModel(nativeAdData);
                onLoadSuccess();
            }

            @Override
            public void onAdLoadFailed(int errorCode, String errorMsg) {
                // The numeric SDK code is turned into a string to fit onLoadError.
                onLoadError(errorCode + "", errorMsg);
            }
        });
    }

    @Override
    public void showAd() {
        super.showAd();
        Activity activity = ActionUtils.getCurrentActivity();
        // Without a live activity nothing is bound and no error is reported.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        SimpleAdCallback adCallback = new SimpleAdCallback() {
            @Override
            public void onClickView(ViewBinder binder, View view, List<View> clickViews) {
                super.onClickView(binder, view, clickViews);
                if (adInfoModel != null) {
                    // The reported view is cast to ViewGroup, so the bound view must be a
                    // ViewGroup.
                    adInfoModel.bindAdToView((ViewGroup) view, clickViews, binder);
                }
            }
        };
        // The callback is stored as adInfoModel.adEvent so that the listener registered in
        // bindAdToView can forward clicks and exposure through it.
        adCallback.setExtraInfo(adInfoModel, adBusinessCallback);
        adInfoModel.adEvent = adCallback;
        ActionUtils.bindNativeView(activity, null, adInfoModel, adCallback);
    }

    @Override
    public void bindAdToView(AdInfoModel adInfoModel, ViewGroup viewGroup, List<View> clickViews, ViewBinder viewBinder) {
        // Acts only while the loader from requestAd is still in extraCacheObject; otherwise no
        // listener is registered.
        if (adInfoModel != null && adInfoModel.extraCacheObject instanceof NativeAd) {
            ((NativeAd) adInfoModel.extraCacheObject).registerAdView(viewGroup, new NativeAd.NativeAdInteractionListener() {
                @Override
                public void onAdClick() {
                    // adEvent is set in showAd, so a click that arrives before showAd has run is
                    // dropped.
                    if (adInfoModel.adEvent != null) {
                        adInfoModel.adEvent.onAdClick();
                    }
                }

                @Override
                public void onAdShow() {
                    if (adInfoModel.adEvent != null) {
                        adInfoModel.adEvent.onAdShowExposure();
                    }
                }
            });
        }
    }

    /**
     * Copies the NativeAdData fields into adInfoModel and fills in defaults where the SDK gives
     * nothing.
     */
    private void setMaterielToAdInfoModel(NativeAdData unifiedViewAd) {
        if (unifiedViewAd == null) {
            return;
        }
        // The network logo is decoded from the bundled drawable on every load.
        adInfoModel.leagueLogo = BitmapFactory.decodeResource(ContextUtils.getContext().getResources(), R.drawable.midas_xiaomi_league_logo);
        List<String> imgList = new ArrayList<>();
        List<String> mImageArray = unifiedViewAd.getImageList();
        if (mImageArray != null && mImageArray.size() > 0) {
            imgList.addAll(mImageArray);
        }
        // A fixed 160 by 90 material size is used for every ad style.
        adInfoModel.materialWidth = 160;
        adInfoModel.materialHeight = 90;
        AdPatternType adPatternType;
        // Style 212 maps to the small-image pattern, 213 to the three-image pattern, and any other
        // value to the big-image pattern.
        switch (unifiedViewAd.getAdStyle()) {
            case 212:
                adPatternType = AdPatternType.SMALL_IMG_TYPE;
                break;
            case 213:
                adPatternType = AdPatternType.THREE_IMG_TYPE;
                break;
            default:
                adPatternType = AdPatternType.BIG_IMG_TYPE;
                break;
        }
        adInfoModel.adPatternType = adPatternType;

        if (imgList.size() > 0) {
            // The first image becomes the main imageUrl. With no images, imageUrl keeps whatever
            // value it already had.
            adInfoModel.imageUrl = imgList.get(0);
        }

        // The same list object is stored, so the padding further down also changes
        // adInfoModel.imageUrlList.
        adInfoModel.imageUrlList = imgList;
        // Title and description are overwritten only when the SDK supplies non-empty text;
        // otherwise earlier values stay.
        if (!TextUtils.isEmpty(unifiedViewAd.getTitle())) {
            adInfoModel.title = unifiedViewAd.getTitle();
        }
        if (!TextUtils.isEmpty(unifiedViewAd.getDesc())) {
            adInfoModel.description = unifiedViewAd.getDesc();
        }
        // The icon falls back to the main image URL when the SDK has no icon.
        adInfoModel.iconUrl = !TextUtils.isEmpty(unifiedViewAd.getIconUrl()) ? unifiedViewAd.getIconUrl() : adInfoModel.imageUrl;
        // An ad type of 2 marks a download ad, which decides the default button text and openType.
        adInfoModel.isDownloadType = unifiedViewAd.getAdType() == 2;
        if (!TextUtils.isEmpty(unifiedViewAd.getButtonText())) {
            adInfoModel.buttonText = unifiedViewAd.getButtonText();
        } else {
            // When the SDK gives no button text, a download ad gets "立即下载" and any other ad gets
            // "查看详情".
            adInfoModel.buttonText = adInfoModel.isDownloadType ? "立即下载" : "查看详情";
        }
        adInfoModel.adUnion = adInfoModel.parallelStrategy.adUnion;
        // Pads the list to three entries. One image ["a"] becomes ["a","a","a"], two images
        // ["a","b"] become ["a","b","b"], and three or more are left as they are.
        if (imgList.size() > 0) {
            if (imgList.size() == 1) {
                String url1 = imgList.get(0);
                imgList.add(url1);
                imgList.add(url1);
            }
            if (imgList.size() == 2) {
                String url1 = imgList.get(1);
                imgList.add(url1);
            }
        } else {
            // With no images, an imageUrl that was already set is repeated three times; if it is
            // empty too, the list stays empty.
            if (!TextUtils.isEmpty(this.adInfoModel.imageUrl)) {
                imgList.add(adInfoModel.imageUrl);
                imgList.add(adInfoModel.imageUrl);
                imgList.add(adInfoModel.imageUrl);
            }
        }
        // openType is 1 for download ads and 5 for all others.
        adInfoModel.openType = adInfoModel.isDownloadType ? 1 : 5;
    }

    @Override
    public void onDestroy(AdInfoModel adInfoModel) {
        super.onDestroy(adInfoModel);
        // Destroys the loader kept in requestAd, but only when the model still holds a NativeAd.
        if (adInfoModel != null && adInfoModel.extraCacheObject instanceof NativeAd) {
            ((NativeAd) adInfoModel.extraCacheObject).destroy();
        }
    }
}
