/*
 * Base class for one ad union's plugin. It maps an ad type string to the subclass's ad object and
 * drives both loading and showing that ad. requestAd checks the model, picks the ad through
 * pickAbsBaseAd, and wraps the ad's asynchronous load in an Observable. The ad completes that
 * Observable through the emitter listener bound in AbsBaseAd, under a per-source timeout and on a
 * chosen subscribe thread. show picks the same kind of ad, hands it the model and the business
 * callback, shows it and reports onAdLoaded. The union code and the local app id are plain fields
 * that callers set.
 */
package com.quatatec.unitionadbase.abs;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdRequestThrowable;
import com.quatatec.unitionadbase.model.AdType;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class AbsAlliancePlugin {
    private String unionCode;
    protected String sLocalAppId;

    public void setUnionCode(String unionCode) {
        this.unionCode = unionCode;
    }

    public String unionCode() {
        return unionCode;
    }

    /**
     * 初始化接口
     *
     * @param sLocalAppId 媒体appId
     */
    public abstract void init(String sLocalAppId);

    public void setsLocalAppId(String sLocalAppId) {
        this.sLocalAppId = sLocalAppId;
    }

    public String getsLocalAppId() {
        return sLocalAppId;
    }

    protected abstract AbsBaseAd getSplashAd();

    protected abstract AbsBaseAd getBannerAd();

    protected abstract AbsBaseAd getInteractionAd();

    protected abstract AbsBaseAd getFullScreenVideoAd();

    protected abstract AbsBaseAd getRewardVideoAd();

    protected abstract AbsBaseAd getNativeTemplateAd();

    protected abstract AbsBaseAd getSelfRenderAd();

    protected abstract AbsBaseAd getBuoyAd();

    protected abstract AbsBaseAd getDrawAd();

    /**
     * 具体广告业务执行接口
     */
    public void show(AdInfoModel adInfoModel, AbsAdBusinessCallback absAdBusinessCallback) {
        // A null model makes show a no-op, so nothing is displayed and onAdLoaded is not reported.
        if (adInfoModel == null) {
            return;
        }
        try {
            AbsBaseAd absBaseAd = pickAbsBaseAd(adInfoModel.adType);
            if (absBaseAd != null) {
                // Failures while attaching the model and callback are only printed. showAd still
                // runs afterwards, even on an ad that may lack its extra info.
                try {
                    // adEvent is optional; when present it receives the same model and callback as
                    // the ad object.
                    if (adInfoModel.adEvent != null) {
                        adInfoModel.adEvent.setExtraInfo(adInfoModel, absAdBusinessCallback);
                    }
                    absBaseAd.setExtraInfo(adInfoModel, absAdBusinessCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                absBaseAd.showAd();
            }
            // This point is reached even when no ad object matched the type, so onAdLoaded can
            // fire without anything being shown. If the check throws, isUnionSplash stays false
            // and the callback still fires.
            boolean isUnionSplash = false;
            try {
                //判断是否为指定联盟的开屏广告
                isUnionSplash = TextUtils.equals(AdType.SPLASH.adType, adInfoModel.adType) && (TextUtils.equals("youlianghui", adInfoModel.adUnion) || TextUtils.equals("mobtech", adInfoModel.adUnion) || TextUtils.equals("wanyu", adInfoModel.adUnion) || TextUtils.equals("baiqingteng", adInfoModel.adUnion) || TextUtils.equals("mplan", adInfoModel.adUnion));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //指定联盟的开屏广告不在此回调onAdLoaded
            if (!isUnionSplash) {
                absAdBusinessCallback.onAdLoaded(adInfoModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 广告请求接口
     *
     * @param adInfoModel 请求该广告的所有信息
     * @param isMainThread 是否在主线程请求
     * @param activity 上下文
     */
    public Observable<AdInfoModel> requestAd(AdInfoModel adInfoModel, boolean isMainThread, Activity activity) {
        try {
            // A null model or an empty adPositionId fails fast with AD_REQUEST_PARAMS_EXCEPTION,
            // before anything is logged or picked.
            if (adInfoModel == null || TextUtils.isEmpty(adInfoModel.adPositionId)) {
                return Observable.error(new AdRequestThrowable(adInfoModel, ErrorCode.AD_REQUEST_PARAMS_EXCEPTION.errorCode, ErrorCode.AD_REQUEST_PARAMS_EXCEPTION.errorMsg));
            }
            TraceAdLogger.log("####请求联盟" + adInfoModel.adUnion + "广告类型 :" + adInfoModel.adType + "是否子线程 : " + (!isMainThread));
            AbsBaseAd absBaseAd = pickAbsBaseAd(adInfoModel.adType);
            if (absBaseAd != null) {
                // Nothing below runs until subscription, and each subscription binds the same
                // absBaseAd to a new emitter. The timeout takes requestSourceTimeOut in
                // milliseconds. For example, with 3000 and no result within 3000 ms, the
                // subscriber gets a TimeoutException instead. subscribeOn puts this lambda on the
                // Android main thread or on the io scheduler.
                return Observable.create((ObservableOnSubscribe<AdInfoModel>) e -> {
                            if (TextUtils.equals(AdType.SPLASH.adType, adInfoModel.adType)) {
                                // A finishing activity ends a splash request with onComplete and
                                // no item. A null activity does not take this shortcut.
                                if (activity != null && activity.isFinishing()) {//页面已结束时直接完成
                                    e.onComplete();
                                    return;
                                }
                            }
                            if (!isMainThread) {
                                if (TextUtils.equals(AdType.SPLASH.adType, adInfoModel.adType)) {
                                    try {
                                        // Looper.prepare throws if the thread already has a
                                        // Looper, so it is only called when myLooper is null. It
                                        // runs only for splash requests on the io thread.
                                        if(Looper.myLooper() == null){
                                            Looper.prepare();
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }
                            // The model and the listener must be set before requestAd, so that the
                            // subclass's onLoadSuccess and onLoadError reach this subscription's
                            // emitter.
                            absBaseAd.setAdInfoModel(adInfoModel);
                            absBaseAd.setIRequestAdListener(e);
                            absBaseAd.requestAd();
                        }
                ).timeout(adInfoModel.requestSourceTimeOut, TimeUnit.MILLISECONDS)
                        .subscribeOn(isMainThread ? AndroidSchedulers.mainThread() : Schedulers.io());
            }
            // An ad type that no getter matches, or a getter that returns null, yields
            // BUSINESS_AD_NO_AD_TYPE.
            return Observable.error(new AdRequestThrowable(adInfoModel, ErrorCode.BUSINESS_AD_NO_AD_TYPE.errorCode, ErrorCode.BUSINESS_AD_NO_AD_TYPE.errorMsg));
        } catch (Exception e) {
            // Any exception while building the request is reported with the same no-ad-type error,
            // whatever its real cause.
            return Observable.error(new AdRequestThrowable(adInfoModel, ErrorCode.BUSINESS_AD_NO_AD_TYPE.errorCode, ErrorCode.BUSINESS_AD_NO_AD_TYPE.errorMsg));
        }
    }

    /**
     * Compares adType against each AdType value in turn and calls the matching abstract getter. An
     * unknown or null type returns null.
     */
    private AbsBaseAd pickAbsBaseAd(String adType) {
        if (TextUtils.equals(AdType.SPLASH.adType, adType)) {
            return getSplashAd();
        } else if (TextUtils.equals(AdType.BANNER.adType, adType)) {
            return getBannerAd();
        } else if (TextUtils.equals(AdType.INTERACTION.adType, adType)) {
            return getInteractionAd();
        } else if (TextUtils.equals(AdType.FULL_SCREEN_VIDEO.adType, adType)) {
            return getFullScreenVideoAd();
        } else if (TextUtils.equals(AdType.REWARD_VIDEO.adType, adType)) {
            return getRewardVideoAd();
        } else if (TextUtils.equals(AdType.NATIVE_TEMPLATE.adType, adType)) {
            return getNativeTemplateAd();
        } else if (TextUtils.equals(AdType.SELF_RENDER.adType, adType)) {
            return getSelfRenderAd();
        } else if (TextUtils.equals(AdType.BUOY.adType, adType)) {
            return getBuoyAd();
        } else if (TextUtils.equals(AdType.DRAW.adType, adType)) {
            return getDrawAd();
        }
        return null;
    }

}
