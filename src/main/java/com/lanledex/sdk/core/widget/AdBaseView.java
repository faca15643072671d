package com.lanledex.sdk.core.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.lanledex.sdk.core.ad.banner.BannerAdapterListener;
import com.lanledex.sdk.core.ad.feed.FeedAdapterAdListener;
import com.lanledex.sdk.core.ad.splash.SplashAdapterAdListener;
import com.lanledex.sdk.core.config.IBaseView;
import com.lanledex.sdk.core.loader.IExposureListener;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.info.XNAdInfo;

/**
 * Container of an ad view. Reports the exposure to its ad listener once, when first attached to a
 * window, and passes touches to its TouchPositionListener.
 */
public class AdBaseView extends FrameLayout implements IBaseView {

    protected Context mContext;
    protected IAdLoadListener adListener;
    protected long loadTime;
    protected XNAdInfo adInfo;
    private TouchPositionListener touchPositionListener;
    private boolean exposed;

    public AdBaseView(Context context) {
        super(context);
        mContext = context;
    }

    public AdBaseView(Context context, int layoutId) {
        this(context);
        LayoutInflater.from(context).inflate(layoutId, this, true);
    }

    public void setAdListener(IAdLoadListener adListener) {
        this.adListener = adListener;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setTouchPositionListener(TouchPositionListener touchPositionListener) {
        this.touchPositionListener = touchPositionListener;
    }

    public void bindView(XNAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void bindtoData(Context context, XNAdInfo xnAdInfo, IAdLoadListener adLoadListener, IExposureListener exposureListener) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchPositionListener != null) {
            touchPositionListener.onTouch(this, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (exposed) {
            return;
        }
        exposed = true;
        if (adListener instanceof BannerAdapterListener) {
            ((BannerAdapterListener) adListener).onAdExposure();
        } else if (adListener instanceof FeedAdapterAdListener) {
            ((FeedAdapterAdListener) adListener).onAdExposure();
        } else if (adListener instanceof SplashAdapterAdListener) {
            ((SplashAdapterAdListener) adListener).onAdExposure();
        }
    }
}
