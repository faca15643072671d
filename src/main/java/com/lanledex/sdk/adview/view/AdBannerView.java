/*
 * Builds a banner ad inside this view. bindtoData stops with an error when there is no source URL.
 * Otherwise it inflates the banner layout into a child AdBaseView and starts an asynchronous Glide
 * load of the first URL into the banner image. It then wires the close and click handlers and
 * reports a new BannerAd to the listener before returning. Because onAdLoaded is called
 * synchronously, the caller may receive the ad before the bitmap has been set.
 */
package com.lanledex.sdk.adview.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanledex.sdk.R;
import com.lanledex.sdk.adview.BannerAd;
import com.lanledex.sdk.core.ad.banner.BannerAdapterListener;
import com.lanledex.sdk.core.loader.IExposureListener;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.utils.ClickHandler;
import com.lanledex.sdk.core.widget.AdBaseView;
import com.lanledex.sdk.core.widget.TouchPositionListener;
import com.lanledex.sdk.info.AdErrorCode;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.opensdk.LogUtil;

/**
 * 初始化横幅广告View，并将数据绑定
 */
public class AdBannerView extends AdBaseView {
    public AdBannerView(Context context) {
        super(context);
    }

    @Override
    public void bindView(XNAdInfo adInfo) {
        super.bindView(adInfo);
    }

    @Override
    public void bindtoData(Context context, XNAdInfo xnAdInfo, IAdLoadListener adLoadListener, IExposureListener exposureListener) {
        // A null or empty URL array ends binding with AD_REQUEST_PARAMS_EXCEPTION, so nothing is
        // added to this view and onAdLoaded is never called.
        if (xnAdInfo.getSrcUrls() == null || xnAdInfo.getSrcUrls().length == 0) {
            AdErrorCode adErrorCode = AdErrorCode.AD_REQUEST_PARAMS_EXCEPTION;
            adLoadListener.onAdError(adErrorCode.errorCode, adErrorCode.errorMsg);
            return;
        }
        BannerAd ad = new BannerAd();
        // The inflated child, not this view, receives the load listener and load time; this view
        // only hosts it.
        AdBaseView layout = new AdBaseView(mContext, R.layout.sdk_banner_ad_layout);
        layout.setAdListener(adLoadListener);
        layout.setLoadTime(ad.getLoadTime());//获取广告加载时间

        ImageView bannner = layout.findViewById(R.id.banner_image);

        ImageView closeBtn = layout.findViewById(R.id.banner_close_button);

        // Only the first source URL is shown, and the bitmap may arrive after onAdLoaded has
        // already fired below.
        Glide.with(getContext())
                .asBitmap()
                .load(xnAdInfo.getSrcUrls()[0])
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        LogUtil.d("获取到物料的宽：" + resource.getWidth() + " 高：" + resource.getHeight());
                        bannner.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        // Closing detaches this whole view from its parent, not just the child layout. It then
        // casts the load listener, so a listener that is not a BannerAdapterListener throws
        // ClassCastException on close.
        closeBtn.setOnClickListener(v -> {
            if (AdBannerView.this.getParent() != null) {
                ((ViewGroup) (AdBannerView.this.getParent())).removeView(AdBannerView.this);
            }
            BannerAdapterListener bannerAdapterListener = (BannerAdapterListener) adLoadListener;
            bannerAdapterListener.onAdClosed();
        });

        this.addView(layout);
        this.setTouchPositionListener(new TouchPositionListener(ad));
        // Only taps on the banner image go through ClickHandler; other areas of the layout start
        // no click-through.
        bannner.setOnClickListener((v) -> {
            ClickHandler.handleClick(xnAdInfo, getContext());
        });
        // The ad refers to this outer view, which is the view the caller receives from the loaded
        // BannerAd.
        ad.setAdView(this);
        adLoadListener.onAdLoaded(ad);
    }
}
