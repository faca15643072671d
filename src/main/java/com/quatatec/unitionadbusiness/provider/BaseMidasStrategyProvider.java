/*
 * Base for ad-loading strategy providers: it holds one request's state (channel, position id,
 * business callback, session ids, timeouts) and turns each stage of that request into a tracking
 * event sent through its EventTrackProvider. initData must run before any send method, because it
 * creates the session ids and the EventTrackProvider those methods use. getNewAdInfoModel builds
 * one AdInfoModel per parallel strategy from the strategy layer and the tracker's state. toShow
 * reports the app offer, removes the ad from AdCacheProvider and hands it to the matching alliance
 * plugin on the main thread. It wraps the business callback so that display events are also
 * tracked and can start preloading the next ad through cacheAfterShow.
 */
package com.quatatec.unitionadbusiness.provider;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.impl.IPreloadResult;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdStrategyLayerModel;
import com.quatatec.unitionadbase.model.AdType;
import com.quatatec.unitionadbase.model.ECPMLevel;
import com.quatatec.unitionadbase.model.HttpThrowable;
import com.quatatec.unitionadbase.model.ParallelStrategy;
import com.quatatec.unitionadbase.model.RQChannel;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.GPSUtils;
import com.quatatec.unitionadbase.utils.InvokeProxyUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;
import com.quatatec.unitionadbusiness.abs.MiddleLogicLayerCallBack;
import com.quatatec.unitionadbusiness.utils.FxStrategyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

/**
 * 描述：逻辑框层的基类。负责数据维护读写和各接口的调用
 */
public class BaseMidasStrategyProvider {

    /**
     * Filled by getNewAdInfoModel with the adId of the first "chuanshanjia" strategy it sees; once
     * set, it is copied onto every later model this provider builds, whatever that model's union.
     */
    protected String csjPrimeRit;
    protected ArrayList<AdInfoModel> successAdList = new ArrayList<>();
    protected ArrayList<AdInfoModel> timeOutAdList = new ArrayList<>();
    /**
     * Stays PRE_LOAD_REQUEST until initData replaces it; isOnlyCacheAd treats every channel except
     * REAL_TIME_REQUEST as cache-only.
     */
    protected RQChannel rqChannel = RQChannel.PRE_LOAD_REQUEST;
    protected String adPositionId;
    protected AbsAdBusinessCallback absAdBusinessCallback;
    protected String adType;
    protected Activity mFlashActivity;
    protected ArrayList<ParallelStrategy> currentParallelList;

    /**
     * Pushed into the tracker by sendConfigOffer and copied into each model by getNewAdInfoModel,
     * so it must be set before those calls to be reported.
     */
    protected int ad_timeout; //聚合广告总超时时长

    protected void initData(RQChannel channel, String adPositionId, AbsAdBusinessCallback absAdBusinessCallback, IPreloadResult iPreloadResult) {
        this.rqChannel = channel;
        // Both ids are random UUIDs with the hyphens removed, giving 32 hex characters.
        // app_sessionId stays fixed for this initData, while sessionId can later be replaced by
        // sendAppRequest(AdInfoModel).
        app_sessionId = UUID.randomUUID().toString().replaceAll("-", "");
        sessionId = UUID.randomUUID().toString().replaceAll("-", "");
        // Every send method dereferences this tracker, so calling any of them before initData
        // throws a NullPointerException.
        eventTrackProvider = new EventTrackProvider(adPositionId, app_sessionId, sessionId);
        GPSUtils.obtainLocation();

        this.adPositionId = adPositionId;
        // A null callback is swapped for an empty anonymous subclass, so the callbacks that toShow
        // forwards never need their own null check.
        this.absAdBusinessCallback = absAdBusinessCallback == null ? new AbsAdBusinessCallback() {
        } : absAdBusinessCallback;
        this.iPreloadResult = iPreloadResult;
    }

    /**
     * 回调预加载结果
     */
    protected void onPreloadResultCallBack(boolean result) {
        if (iPreloadResult != null) {
            iPreloadResult.onResult(result);
        }
    }

    /**
     * 判断是否只加载缓存广告
     *
     * @return true--只加载缓存广告；否则为实时请求
     */
    protected boolean isOnlyCacheAd() {
        // For example, CACHE_REQUEST and PRE_LOAD_REQUEST both return true, which suppresses the
        // app request and app offer events.
        return rqChannel != RQChannel.REAL_TIME_REQUEST;
    }

    /*midas日志回传统一变量*/
    long adBeginTime = SystemClock.uptimeMillis();
    IPreloadResult iPreloadResult;
    /**
     * Sent as fill_count with every ad offer event.
     */
    int fillCount = 0;
    boolean isAllFail = true;
    /*生成一次app会话id*/
    private String app_sessionId;
    protected String sessionId;
    private EventTrackProvider eventTrackProvider;

    /**
     * App 请求
     */
    protected void sendAppRequest() {
        if (!isOnlyCacheAd()) {
            eventTrackProvider.sendAppRequest();
        }
    }

    /**
     * 业务逻辑中再次请求，sessionId 复用
     *
     * @param adInfoModel
     */
    protected void sendAppRequest(AdInfoModel adInfoModel) {
        if (adInfoModel != null) {
            // Reusing the earlier model's sessionId ties the new events to the original request.
            // The tracker keeps its own copy of the id, so it has to be updated as well.
            sessionId = adInfoModel.sessionId;
            eventTrackProvider.sessionId = sessionId;
        }
        if (!isOnlyCacheAd()) {
            eventTrackProvider.sendAppRequest();
        }
    }

    protected void sendConfigRequest() {
        eventTrackProvider.sendConfigRequest(rqChannel);
    }

    protected void sendConfigOffer(long startTime, int strategy_type, AdStrategyLayerModel adStrategyLayerModel, HttpThrowable httpThrowable) {
        // Later ad and app offers measure their take_time from this same start time.
        this.adBeginTime = startTime;
        if (adStrategyLayerModel != null) {
            adType = adStrategyLayerModel.adType;
        }
        // Must be copied before the offer is built, because the config offer event reads the
        // tracker's ad_timeout.
        eventTrackProvider.ad_timeout = ad_timeout;
        eventTrackProvider.sendConfigOffer(startTime, adStrategyLayerModel, httpThrowable, strategy_type);
    }


    protected void sendSourceRequest(ParallelStrategy parallelStrategy) {
        eventTrackProvider.sendSourceRequest(parallelStrategy);
    }

    protected void sendSourceOffer(AdInfoModel sourceOfferModel, long startTime, String source_result_code, String rewardSuffix) {
        //优量汇超时码6000时追加后缀细化
        if (!TextUtils.isEmpty(rewardSuffix) && TextUtils.equals("youlianghui", sourceOfferModel.adUnion) && TextUtils.equals("6000", source_result_code)) {
            source_result_code += rewardSuffix;
        }
        eventTrackProvider.sendSourceOffer(sourceOfferModel, startTime, source_result_code);
    }

    protected void sendAdOffer(AdInfoModel adInfoModel, String unit_result_code) {
        eventTrackProvider.sendAdOffer(adInfoModel, adBeginTime, unit_result_code, fillCount);
    }

    protected void sendAppOffer(AdInfoModel response, String app_result_code) {
        if (!isOnlyCacheAd()) {
            eventTrackProvider.sendAppOffer(response, adBeginTime, app_result_code);
        }
    }

    /**
     * 创建一个新的广告请求实体对象
     *
     * @param parallelStrategy 并行策略参数对象,
     * @param adStrategyModel  广告策略层参数对象
     */
    protected AdInfoModel getNewAdInfoModel(ParallelStrategy parallelStrategy, AdStrategyLayerModel adStrategyModel) {
        //新建一个
        AdInfoModel adInfoModel = new AdInfoModel();
        // Only the first "chuanshanjia" strategy fixes the value, so later ones keep that first
        // adId.
        if (TextUtils.isEmpty(csjPrimeRit) && TextUtils.equals("chuanshanjia", parallelStrategy.adUnion)) {
            csjPrimeRit = parallelStrategy.adId;
        }
        if (!TextUtils.isEmpty(csjPrimeRit)) {
            adInfoModel.csjPrimeRit = csjPrimeRit;
        }
        adInfoModel.csjLoadSeq = adStrategyModel.csjLoadSeq;
        adInfoModel.strategyId = adStrategyModel.adStrategyId;
        // The list holds only this strategy, so each model represents exactly one source.
        adInfoModel.parallelList = Collections.singletonList(parallelStrategy);
        adInfoModel.parallelStrategy = parallelStrategy;
        adInfoModel.adPositionId = adPositionId;
        adInfoModel.weight = parallelStrategy.weight;
        // Both flags are true only for the value 1: isCacheNext gates the preload in
        // cacheAfterShow, and an openType of 1 marks a full-screen splash.
        adInfoModel.isCacheNext = adStrategyModel.isCacheNext == 1;
        adInfoModel.sessionId = sessionId;
        // Taken from the tracker, so these values are only meaningful after sendConfigOffer has
        // run for this strategy layer.
        adInfoModel.strategyType = eventTrackProvider.strategy_type;
        adInfoModel.adRequestType = eventTrackProvider.adRequestType;
        adInfoModel.adType = adStrategyModel.adType;
        adInfoModel.sourceTimeout = adStrategyModel.source_timeout;
        adInfoModel.adTimeout = ad_timeout;
        adInfoModel.placementId = parallelStrategy.adId;
        adInfoModel.requestOrder = parallelStrategy.requestOrder;
        adInfoModel.isSplashFullScreen = adStrategyModel.openType == 1;
        // A zero or negative source timeout leaves requestSourceTimeOut at its model default.
        if (adStrategyModel.source_timeout > 0) {
            adInfoModel.requestSourceTimeOut = adStrategyModel.source_timeout;
        }
        adInfoModel.adUnion = parallelStrategy.adUnion;
        // The ecpm is scaled by 100 and rounded to a whole number, for example 1.234 becomes 123.4
        // and then 123.
        adInfoModel.ecpm = Math.round(parallelStrategy.ecpm * 100.0F);
        // Keyed by ladder ranking, so a repeated ranking keeps the last ecpm. When ladderEcpms is
        // null, the map stays empty.
        HashMap<String, Float> ladderEcpmsMap = new HashMap<>();
        if (parallelStrategy.ladderEcpms != null) {
            for (ECPMLevel ecpmLevel : parallelStrategy.ladderEcpms) {
                ladderEcpmsMap.put(ecpmLevel.getRanking(), ecpmLevel.getEcpm());
            }
        }
        adInfoModel.ladderEcpms = ladderEcpmsMap;
        if (adStrategyModel.styleConfig != null) {
            adInfoModel.nativeCustomStyleModel = adStrategyModel.styleConfig;
        }
        return adInfoModel;

    }

    /**
     * 出错回调
     */
    protected void onErrorCallback(String errorCode, String errorMessage) {
        // The error reaches the business callback on the main thread, whatever thread reported it.
        ActionUtils.switchMain(() -> {
            if (absAdBusinessCallback != null) {
                absAdBusinessCallback.onAdLoadError(errorCode, errorMessage);
            }
        });
    }

    /**
     * 通用的展示流程
     */
    protected void toShow(AdInfoModel adInfoModel) {
        //1、发送App offer回传日志
        sendAppOffer(adInfoModel, "200");
        // The app offer with code "200" is sent before this check, so a null model still produces
        // an offer event built from the tracker's stored state.
        if (adInfoModel == null) {
            return;
        }
        //以当前广告位id为准
        if (!TextUtils.isEmpty(adPositionId)) {
            adInfoModel.adPositionId = adPositionId;
        }
        // Each override calls super first, so the business callback sees the event before it is
        // tracked or used to start a preload.
        MiddleLogicLayerCallBack callback = new MiddleLogicLayerCallBack(absAdBusinessCallback) {
            @Override
            public void onAdExposure(AdInfoModel cacheObject) {
                super.onAdExposure(cacheObject);
                // Most ads start the next preload at exposure. Youlianghui and M-plan reward ads
                // wait for onRewardVideoCached or onAdVideoComplete instead.
                if (!FxStrategyUtils.isYlhOrMPlanReward(cacheObject)) {
                    cacheAfterShow(cacheObject);
                }
                eventTrackProvider.sendAdExposure(cacheObject);
            }

            @Override
            public void onRewardVideoCached(AdInfoModel cacheObject) {
                super.onRewardVideoCached(cacheObject);
                //优量汇激励视频单独处理
                if (FxStrategyUtils.isYlhOrMPlanReward(cacheObject) && !isOnlyCacheAd()) {
                    TraceAdLogger.log("优量汇或M计划激励缓冲后", cacheObject);
                    cacheAfterShow(cacheObject);
                }
            }

            @Override
            public void onAdVideoComplete(AdInfoModel cacheObject) {
                super.onAdVideoComplete(cacheObject);
                //视频类广告，播放完毕，我们也要缓存下一个广告。
                if (FxStrategyUtils.isYlhOrMPlanReward(cacheObject)) {
                    TraceAdLogger.log("优量汇或M计划激励事件后", cacheObject);
                    cacheAfterShow(cacheObject);
                }
                //激励视频播放完成，上报发奖事件
                if (TextUtils.equals(AdType.REWARD_VIDEO.adType, cacheObject.adType)) {
                    eventTrackProvider.sendAdCrewardedEvent(cacheObject);
                }
            }

            @Override
            public void onAdClose(AdInfoModel cacheObject) {
                super.onAdClose(cacheObject);
                eventTrackProvider.sendAdCloseEvent(cacheObject);
            }

            @Override
            public void onAdClick(AdInfoModel cacheObject) {
                super.onAdClick(cacheObject);
                eventTrackProvider.sendAdClickEvent(cacheObject);
            }

        };
        // If no plugin is registered for the union, or the model has no cacheObject, nothing is
        // shown and no callback follows.
        ActionUtils.switchMain(() -> {
            String platName = adInfoModel.parallelStrategy.adUnion;
            ParallelStrategy parallelStrategy = adInfoModel.parallelStrategy;
            AbsAlliancePlugin absAlliancePlugin = AlliancePluginProvider.getsInstance().getAlliancePlugin(platName);
            if (absAlliancePlugin != null) {
                if (adInfoModel.cacheObject == null) {//这里验证一次
                    return;
                }
                // The event handler gets the model and the wrapped callback before show is called.
                if (adInfoModel.adEvent != null) {
                    adInfoModel.adEvent.setExtraInfo(adInfoModel, callback);
                }
                TraceAdLogger.log("\n准备ready展示  \n权重:" + parallelStrategy.weight + "\n价格：" + adInfoModel.ecpm, adInfoModel);
                //将该广告实体从缓存中删除掉
                AdCacheProvider.getInstance().removeAdInfoFromCache(adInfoModel);
                //通知渠道展示
                absAlliancePlugin.show(adInfoModel, callback);
            }
        });

    }

    /**
     * 1、当前广告展示后，触发下一个广告的预加载处理
     *
     * @param cacheObject 当前展示的广告
     */
    protected void cacheAfterShow(AdInfoModel cacheObject) {
        // A preload starts only when the position has no cached ad left and the shown ad asked for
        // the next one to be cached.
        if (AdCacheProvider.getInstance().obtainAdInfoFromCache(adPositionId) == null) {
            if (cacheObject.isCacheNext) {
                TraceAdLogger.log("曝光后开始准备缓存下一个广告", cacheObject);
                InvokeProxyUtils.preLoad(adPositionId);
            }
        }
    }

}
