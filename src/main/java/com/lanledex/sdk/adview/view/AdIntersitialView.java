/*
 * Loads an interstitial creative without building any view here. bindtoData accepts only creative
 * types 1 and 2 and a non-empty URL list. It downloads the first URL as a bitmap and creates the
 * InterstitialAd only once the bitmap is ready. So unlike the banner and feed views, onAdLoaded
 * waits for the image, and a failed download reports AD_PICTURE_FAILD instead of a loaded ad.
 */
package com.lanledex.sdk.adview.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanledex.sdk.adview.InterstitialAd;
import com.lanledex.sdk.core.BaseAd;
import com.lanledex.sdk.core.config.IBaseView;
import com.lanledex.sdk.core.loader.IExposureListener;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.info.AdErrorCode;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.opensdk.LogUtil;

/**
 * 加载插屏广告素材，并回调加载结果
 */
public class AdIntersitialView extends BaseAd implements IBaseView {

    /**
     * Tag for the unsupported-type log message.
     */
    private static final String TAG = "AdIntersitialView";

    @Override
    public void bindtoData(Context context, XNAdInfo xnAdInfo, IAdLoadListener adLoadListener, IExposureListener exposureListener) {

        // Any other creative type reports an error to adLoadListener, so the caller is not left waiting.
        if (xnAdInfo.getCreative_type() != 1 && xnAdInfo.getCreative_type() != 2) {
            //仅支持创意类型1、2
            LogUtil.i(TAG, "unsupported type: " + xnAdInfo.getCreative_type());
            AdErrorCode unsupportedCode = AdErrorCode.AD_NOTSUPPORT_FAILED;
            adLoadListener.onAdError(unsupportedCode.errorCode, unsupportedCode.errorMsg);
            return;
        }
        // A missing or empty URL list reports AD_REQUEST_PARAMS_EXCEPTION, as the splash view does.
        if (xnAdInfo.getSrcUrls() == null || xnAdInfo.getSrcUrls().length == 0) {
            AdErrorCode adErrorCode = AdErrorCode.AD_REQUEST_PARAMS_EXCEPTION;
            adLoadListener.onAdError(adErrorCode.errorCode, adErrorCode.errorMsg);
            return;
        }

        // Glide is bound to the caller's context, since this class is not a View and has no
        // context of its own.
        Glide.with(context)
                .asBitmap()
                .load(xnAdInfo.getSrcUrls()[0])
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        LogUtil.d("获取到物料的宽：" + resource.getWidth() + " 高：" + resource.getHeight());
                        // The ad is built from the downloaded bitmap together with both listeners;
                        // this callback is the only path to onAdLoaded.
                        InterstitialAd ad = new InterstitialAd(context, resource, xnAdInfo, adLoadListener, exposureListener);
                        adLoadListener.onAdLoaded(ad);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // 如果任何一张图加载失败 则认为素材加载失败
                        AdErrorCode adErrorCode = AdErrorCode.AD_PICTURE_FAILD;
                        adLoadListener.onAdError(adErrorCode.errorCode, adErrorCode.errorMsg);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

}
