/*
 * Builds an information feed ad view from an XNAdInfo. The numeric template id picks one of five
 * layouts, and the text fields are filled from the ad info. The icon and up to three images load
 * through separate Glide requests. The close and click handlers are wired before a FeedAd is
 * reported loaded synchronously. Any view id missing from the chosen layout comes back null and is
 * mostly skipped. Each Glide failure calls onAdError on its own, so one bind can produce several
 * error callbacks, possibly after onAdLoaded.
 */
package com.lanledex.sdk.adview.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanledex.sdk.R;
import com.lanledex.sdk.adview.FeedAd;
import com.lanledex.sdk.core.ad.feed.FeedAdapterAdListener;
import com.lanledex.sdk.core.loader.IExposureListener;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.utils.ClickHandler;
import com.lanledex.sdk.core.widget.AdBaseView;
import com.lanledex.sdk.core.widget.XNRadiusTextView;
import com.lanledex.sdk.info.AdErrorCode;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.opensdk.LogUtil;

/**
 * 信息流广告View
 */
public class AdFeedView extends AdBaseView {
    public AdFeedView(Context context) {
        super(context);
    }

    @Override
    public void bindView(XNAdInfo adInfo) {
        super.bindView(adInfo);
    }

    @Override
    public void bindtoData(Context context, XNAdInfo xnAdInfo, IAdLoadListener adLoadListener, IExposureListener exposureListener) {
        // Missing or empty source URLs stop binding with AD_REQUEST_PARAMS_EXCEPTION. This check
        // is also what makes index 0 valid in the loads below.
        if (xnAdInfo.getSrcUrls() == null || xnAdInfo.getSrcUrls().length == 0) {
            AdErrorCode adErrorCode = AdErrorCode.AD_REQUEST_PARAMS_EXCEPTION;
            adLoadListener.onAdError(adErrorCode.errorCode, adErrorCode.errorMsg);
            return;
        }
        AdBaseView layout;
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id. Templates 9,
        // 12 and any unknown number use the left layout, 10 uses the two layout, 11 the three
        // layout, 13 the right layout, and 14 and 15 the top layout. For example, "12" gets the
        // left layout and "99" also falls to the left layout.
        switch (Integer.parseInt(xnAdInfo.getTemplateId())) {
            case 9:
            case 12:
                layout = new AdBaseView(mContext, R.layout.sdk_native_feed_left);
                break;
            case 10:
                layout = new AdBaseView(mContext, R.layout.sdk_native_feed_two);
                break;
            case 11:
                layout = new AdBaseView(mContext, R.layout.sdk_native_feed_three);
                break;
            case 13:
                layout = new AdBaseView(mContext, R.layout.sdk_native_feed_right);
                break;
            case 14:
                layout = new AdBaseView(mContext, R.layout.sdk_native_feed_top);
                break;
            case 15:
                layout = new AdBaseView(mContext, R.layout.sdk_native_feed_top);
                break;
            default:
                layout = new AdBaseView(mContext, R.layout.sdk_native_feed_left);
                break;
        }
        FeedAd ad = new FeedAd();
        // The listener and the new FeedAd's load time go to the inflated child, which this view
        // later hosts.
        layout.setAdListener(adLoadListener);
        layout.setLoadTime(ad.getLoadTime());//获取广告加载时间


        // Each layout holds only some of these ids, so the unused ones are null; the null checks
        // below depend on this.
        ImageView ad_image = layout.findViewById(R.id.uikit_lanledex_iv_ad_small_image);   //缩略图
        ImageView ad_big_image = layout.findViewById(R.id.uikit_lanledex_iv_ad_big_image);  //大图
        ImageView ad_three_image_1 = layout.findViewById(R.id.uikit_lanledex_iv_ad_image_1);
        ImageView ad_three_image_2 = layout.findViewById(R.id.uikit_lanledex_iv_ad_image_2);
        ImageView ad_three_image_3 = layout.findViewById(R.id.uikit_lanledex_iv_ad_image_3);
        ImageView ad_source = layout.findViewById(R.id.uikit_lanledex_ic_source);
        ImageView closeImg = layout.findViewById(R.id.uikit_lanledex_ad_iv_left_close);

        TextView ad_desc = layout.findViewById(R.id.uikit_lanledex_tv_ad_desc);
        TextView ad_title = layout.findViewById(R.id.uikit_lanledex_tv_ad_title);
        TextView ad_source_tv = layout.findViewById(R.id.uikit_lanledex_tv_ad_source);
        // The operate button is used below without a null check, so every feed layout chosen above
        // must contain this id.
        XNRadiusTextView ad_operate_tv = layout.findViewById(R.id.uikit_lanledex_tv_ad_operate_action);

        // Whether this bottom area is visible decides where click-through comes from: the operate
        // button or the whole view.
        View bom = layout.findViewById(R.id.uikit_lanledex_buttom);

        if (ad_desc != null) {
            ad_desc.setText(xnAdInfo.getContent());
        }

        if (ad_title != null) {
            ad_title.setText(xnAdInfo.getTitle());
        }

        if (ad_source_tv != null) {
            ad_source_tv.setText(xnAdInfo.getFrom());
        }

        // A null action text leaves the button with whatever text the layout defines.
        if (xnAdInfo.getAction_text() != null) {
            ad_operate_tv.setText(xnAdInfo.getAction_text());
        }
        // icon图标解析
        if (ad_source != null && xnAdInfo.getIcon() != null) {
            // The source icon loads only when its view exists and an icon URL is given. A failed
            // icon counts as a failed ad, the same as a failed picture.
            Glide.with(getContext())
                    .asBitmap()
                    .load(xnAdInfo.getIcon())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ad_source.setImageBitmap(resource);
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

        //创意 三图 分别设置值
        if (ad_three_image_1 != null && xnAdInfo.getSrcUrls() != null && xnAdInfo.getSrcUrls()[0] != null) {
            // The three image slots take URL indices 0, 1 and 2, and each slot is skipped when its
            // view is absent. For example, with two URLs, slots one and two load and slot three
            // stays empty.
            LogUtil.d("ad_three_image_1== " + xnAdInfo.getSrcUrls()[0]);
            Glide.with(getContext())
                    .asBitmap()
                    .load(xnAdInfo.getSrcUrls()[0])
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            LogUtil.d("获取到物料的宽：" + resource.getWidth() + " 高：" + resource.getHeight());
                            ad_three_image_1.setImageBitmap(resource);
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
        // The second slot needs at least two URLs and a non-null second entry.
        if (ad_three_image_2 != null && xnAdInfo.getSrcUrls() != null && xnAdInfo.getSrcUrls().length > 1
                && xnAdInfo.getSrcUrls()[1] != null) {
            LogUtil.d("ad_three_image_2== " + xnAdInfo.getSrcUrls()[1]);
            Glide.with(getContext())
                    .asBitmap()
                    .load(xnAdInfo.getSrcUrls()[1])
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            LogUtil.d("获取到物料的宽：" + resource.getWidth() + " 高：" + resource.getHeight());
                            ad_three_image_2.setImageBitmap(resource);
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
        // The third slot needs at least three URLs.
        if (ad_three_image_3 != null && xnAdInfo.getSrcUrls() != null && xnAdInfo.getSrcUrls().length > 2) {
            LogUtil.d("ad_three_image_3== " + xnAdInfo.getSrcUrls()[2]);
            Glide.with(getContext())
                    .asBitmap()
                    .load(xnAdInfo.getSrcUrls()[2])
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            LogUtil.d("获取到物料的宽：" + resource.getWidth() + " 高：" + resource.getHeight());
                            ad_three_image_3.setImageBitmap(resource);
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

        // The first URL is requested again for the thumbnail and the big image, whichever exists.
        // This runs for every template, so when neither view exists the bitmap is discarded, but a
        // failure still reports AD_PICTURE_FAILD.
        Glide.with(getContext())
                .asBitmap()
                .load(xnAdInfo.getSrcUrls()[0])
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        LogUtil.d("获取到物料的宽：" + resource.getWidth() + " 高：" + resource.getHeight());
                        if (ad_image != null) {
                            ad_image.setImageBitmap(resource);
                        }
                        if (ad_big_image != null) {
                            ad_big_image.setImageBitmap(resource);
                        }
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

        // Close detaches this view and casts the listener, so it must be a FeedAdapterAdListener
        // or the click throws ClassCastException.
        closeImg.setOnClickListener(v -> {
            if (AdFeedView.this.getParent() != null) {
                ((ViewGroup) (AdFeedView.this.getParent())).removeView(AdFeedView.this);
            }
            FeedAdapterAdListener nativeAdAdapterListener = (FeedAdapterAdListener) adLoadListener;
            nativeAdAdapterListener.onAdClosed();
        });

        this.addView(layout);

        ad.setAdView(this);

        // This visibility check runs once, at bind time. When the bottom area is visible, only the
        // operate button starts click-through.
        if (bom != null && bom.getVisibility() == VISIBLE) {
            ad_operate_tv.setOnClickListener(v -> {
                ClickHandler.handleClick(xnAdInfo, getContext());
            });
        }
        // Unlike the check above, this one reads visibility at click time. With no bottom area, or
        // a GONE one, a tap anywhere on the view goes through ClickHandler; with a visible bottom
        // area, whole-view taps do nothing.
        setOnClickListener((v) -> {
            //当没有底部布局的时候，全部范围点击
            if (bom == null || bom.getVisibility() == GONE) {
                ClickHandler.handleClick(xnAdInfo, getContext());
            }
        });

        // Reported synchronously, while the image requests above may still be pending.
        adLoadListener.onAdLoaded(ad);
    }
}
