/*
 * Base class for one ad object of a union plugin. A subclass implements requestAd and showAd and
 * reports the load result through onLoadSuccess or onLoadError. setIRequestAdListener wraps an
 * RxJava emitter so that a success becomes onNext followed by onComplete, and a failure becomes
 * onError with an AdRequestThrowable. Both reports carry the inherited adInfoModel, which
 * AbsAlliancePlugin sets just before calling requestAd. bindAdToView, onResume and onDestroy do
 * nothing here and are left for subclasses to override.
 */
package com.quatatec.unitionadbase.abs;

import android.view.View;
import android.view.ViewGroup;

import com.quatatec.unitionadbase.base.BaseAdEvent;
import com.quatatec.unitionadbase.config.ViewBinder;
import com.quatatec.unitionadbase.impl.IRequestAdListener;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdRequestThrowable;

import io.reactivex.ObservableEmitter;

import java.util.List;

public abstract class AbsBaseAd extends BaseAdEvent {
    private IRequestAdListener iRequestAdListener;
    private ObservableEmitter<AdInfoModel> observableEmitter;

    public void setObservableEmitter(ObservableEmitter<AdInfoModel> observableEmitter) {
        this.observableEmitter = observableEmitter;
    }

    private void onCompleteRxJava(AdInfoModel adInfo) {
        if (observableEmitter != null) {
            observableEmitter.onNext(adInfo);
            observableEmitter.onComplete();
        }
    }

    /**
     * False when no model is set; otherwise the model decides.
     */
    protected boolean isTimeOut() {
        return adInfoModel != null && adInfoModel.isTimeOut();

    }

    /**
     * 请求广告
     */
    public abstract void requestAd();

    /**
     * 广告显示接口
     */
    public abstract void showAd();

    /**
     * 将请求结果回调绑定到发射器
     */
    public void setIRequestAdListener(ObservableEmitter<AdInfoModel> observableEmitter) {
        // Each call replaces the previous listener. The isDisposed checks drop results that arrive
        // after the subscriber has gone, for example after the request timed out.
        iRequestAdListener = new IRequestAdListener() {
            @Override
            public void onLoadSuccess(AdInfoModel adInfo) {
                if (!observableEmitter.isDisposed()) {
                    observableEmitter.onNext(adInfo);
                    observableEmitter.onComplete();
                }
            }

            @Override
            public void onLoadError(AdInfoModel adInfo, String errorCode, String errorMsg) {
                if (!observableEmitter.isDisposed()) {
                    observableEmitter.onError(new AdRequestThrowable(adInfo, errorCode, errorMsg));
                }
            }
        };
    }

    /**
     * Without a bound listener the report is dropped silently.
     */
    protected void onLoadSuccess() {
        if (iRequestAdListener != null) {
            iRequestAdListener.onLoadSuccess(adInfoModel);
        }
    }

    /**
     * The error code and message are passed unchanged into the AdRequestThrowable.
     */
    protected void onLoadError(String errorCode, String errorMsg) {
        if (iRequestAdListener != null) {
            iRequestAdListener.onLoadError(adInfoModel, errorCode, errorMsg);
        }
    }

    public void bindAdToView(AdInfoModel adInfoModel, ViewGroup nativeAdContainer, List<View> clickView, ViewBinder viewBinder) {
    }


    public void onResume(AdInfoModel adInfoModel) {
    }

    /**
     * 广告销毁接口
     */
    public void onDestroy(AdInfoModel adInfoModel) {
    }
}
