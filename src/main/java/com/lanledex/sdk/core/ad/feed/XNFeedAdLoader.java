package com.lanledex.sdk.core.ad.feed;

import android.content.Context;

import com.lanledex.sdk.adview.view.AdFeedView;
import com.lanledex.sdk.core.config.IBaseView;
import com.lanledex.sdk.core.loader.IExposureListener;
import com.lanledex.sdk.core.loader.ILanledexLoader;
import com.lanledex.sdk.core.loader.SdkLoader;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.info.XNAdInfo;

/**
 * Requests one feed ad and renders it with AdFeedView.
 */
public class XNFeedAdLoader extends FeedAdLoader {

    public XNFeedAdLoader(Context context, String posId, IAdLoadListener listener) {
        super(context, posId, 1, listener);
    }

    @Override
    protected ILanledexLoader createDelegate(Context context, XNAdInfo adInfo, IExposureListener exposureListener) {
        return new SdkLoader<XNFeedAdLoader>(this) {
            @Override
            public void loadAd() {
            }

            @Override
            public IBaseView loadView() {
                return new AdFeedView(context);
            }
        };
    }

    @Override
    protected void addDataToView(Context context, XNAdInfo adInfo, IBaseView baseView, IAdLoadListener loadListener, IExposureListener exposureListener) {
        baseView.bindtoData(context, adInfo, new FeedAdListenerAdapter(context, adInfo, loadListener), exposureListener);
    }
}
