/*
 * Reports a native ad's lifecycle to the tracking URLs held in its NativeAdSlot and forwards it to
 * an IAdLoadListener. onAdLoaded keeps the first loaded item, and onAdExposure and onAdClosed
 * reach that item's NativeAdInteractionListener, so they require onAdLoaded first. Load and error
 * send response URLs with replace codes 1 and 2, and the first exposure sends monitor URLs with
 * code 3. Unlike the full-screen adapter, apiAdListener is called without a null check.
 */
package com.lanledex.sdk.core.ad.nativ;

import android.content.Context;
import android.text.TextUtils;

import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.nativ.NativeAdSlot;
import com.lanledex.sdk.core.nativ.listener.NativeAdData;
import com.lanledex.sdk.core.nativ.listener.NativeAdInteractionListener;
import com.lanledex.sdk.core.utils.DefaultHttpGetWithNoHandlerCallback;
import com.lanledex.sdk.core.utils.HttpUtil;
import com.lanledex.sdk.core.utils.ReplaceUtils;
import com.lanledex.sdk.opensdk.LogUtil;

import java.util.List;

public class NativeAdListenerAdapter implements NativeAdapterAdListener {

    private final static String TAG = "NativeAdListenerAdapter";
    private Context context;
    private IAdLoadListener apiAdListener;
    private volatile boolean hasExposed;
    private NativeAdSlot adSlot;
    /**
     * Null until onAdLoaded; it is the only item whose listener receives exposure and close.
     */
    private NativeAdData nativeAdData;

    public NativeAdListenerAdapter(Context context, IAdLoadListener apiAdListener, NativeAdSlot adSlot) {
        this.apiAdListener = apiAdListener;
        this.context = context;
        this.adSlot = adSlot;
    }

    /**
     * 广告加载成功
     */
    @Override
    public void onAdLoaded(List<NativeAdData> nativeAdDatas) {
        // Only index 0 is kept; an empty list throws IndexOutOfBoundsException before anything is
        // reported.
        nativeAdData = nativeAdDatas.get(0);
        String[] urls = adSlot.getResponUrl();
        if (urls != null && urls.length > 0) {
            LogUtil.d(TAG, "send onAdLoaded");
            for (String url : urls) {
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                HttpUtil.asyncGetWithWebViewUA(context, ReplaceUtils.replace(url, 1), new DefaultHttpGetWithNoHandlerCallback());
            }
        }
        // The whole list is forwarded, not just the stored item.
        apiAdListener.onAdLoaded(nativeAdDatas);
    }

    @Override
    public void onAdError(String code, String message) {
        // 上报失败 response url
        String[] urls = adSlot.getResponUrl();
        if (urls != null && urls.length > 0) {
            LogUtil.d(TAG, "send onAdError");
            for (String url :
                    urls) {
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                // Failures report the same response URLs as loads, rewritten with code 2 instead
                // of 1.
                HttpUtil.asyncGetWithWebViewUA(context, ReplaceUtils.replace(url, 2), new DefaultHttpGetWithNoHandlerCallback());
            }
        }
        // Forwarded after the requests are handed off; a null apiAdListener throws here.
        apiAdListener.onAdError(code, message);
    }

    /**
     * 广告展示
     */
    @Override
    public void onAdExposure() {
        // 上报展示数据
        if (!hasExposed) {
            // Set before reporting, so a second call returns at once even if reporting is still
            // running.
            hasExposed = true;
            String[] exposeUrls = adSlot.getMonitorUrl();
            if (exposeUrls != null) {
                LogUtil.d(TAG, "send onADExposure");
                for (String exposeUrl :
                        exposeUrls) {
                    if (TextUtils.isEmpty(exposeUrl)) {
                        continue;
                    }
                    HttpUtil.asyncGetWithWebViewUA(context, ReplaceUtils.replace(exposeUrl, 3), new DefaultHttpGetWithNoHandlerCallback());
                }
            }
            // Delivery requires the stored item's listener to be a NativeAdInteractionListener.
            if (nativeAdData.getInteractionListener() != null) {
                ((NativeAdInteractionListener) nativeAdData.getInteractionListener()).onAdExposure();
            }
        }
    }

    @Override
    public void onAdClosed() {
        // Closing sends no tracking request; it only notifies the stored item's listener.
        if (nativeAdData.getInteractionListener() != null) {
            ((NativeAdInteractionListener) nativeAdData.getInteractionListener()).onAdClosed();
        }
    }
}
