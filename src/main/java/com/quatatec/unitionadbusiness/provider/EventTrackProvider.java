/*
 * Builds a tracking model for each stage of an ad request (app request, config request and offer,
 * source request and offer, ad offer, app offer) and for display events (exposure, click, close,
 * reward). It sends each one with StatisticUtils.sendEventTrack under a MidasEventTrackEnum value.
 * The session ids come from the constructor. requestType is set by sendConfigRequest, and strategy
 * id, style, timeouts and adRequestType are captured by sendConfigOffer. Later events read that
 * stored state, so the config calls should come first, or the events carry 0 or null. Offer
 * methods take values from a given AdInfoModel and fall back to the stored state when it is null.
 */
package com.quatatec.unitionadbusiness.provider;

import android.os.SystemClock;

import com.quatatec.unitionadbase.model.AdClickModel;
import com.quatatec.unitionadbase.model.AdCloseModel;
import com.quatatec.unitionadbase.model.AdCrewardedModel;
import com.quatatec.unitionadbase.model.AdExposureModel;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdOfferModel;
import com.quatatec.unitionadbase.model.AdStrategyLayerModel;
import com.quatatec.unitionadbase.model.AppOfferModel;
import com.quatatec.unitionadbase.model.AppRequestModel;
import com.quatatec.unitionadbase.model.ConfigOfferModel;
import com.quatatec.unitionadbase.model.ConfigRequestModel;
import com.quatatec.unitionadbase.model.HttpThrowable;
import com.quatatec.unitionadbase.model.MidasEventTrackEnum;
import com.quatatec.unitionadbase.model.ParallelStrategy;
import com.quatatec.unitionadbase.model.RQChannel;
import com.quatatec.unitionadbase.model.SourceOfferModel;
import com.quatatec.unitionadbase.model.SourceRequestModel;
import com.quatatec.unitionadbase.utils.StatisticUtils;

public class EventTrackProvider {

    /*广告位id*/
    protected String adPositionId;
    /*并行请求层策略id*/
    private String strategy_id;
    /*策略类型*/
    public int strategy_type;
    /*请求类型，1、实时请求。2、预加载。3、从缓存中二次取*/
    private int requestType;
    /*生成一次app会话id*/
    protected String app_sessionId;
    /*生成一次请求的sessionId,每次new对象时候增加一个id*/
    protected String sessionId;
    /**
     * Set by sendConfigOffer to 0, 1 or 2 and copied by the base provider into each new
     * AdInfoModel, which is why it is public.
     */
    public int adRequestType;
    private String style;

    /**
     * Written by the base provider just before sendConfigOffer; here it is only reported, never
     * enforced.
     */
    public int ad_timeout; //广告超时时长
    private int source_timeout; //渠道超时时长


    /**
     * strategy_id, style and the timeouts stay null or 0 until sendConfigOffer receives a strategy
     * layer.
     */
    public EventTrackProvider(String adPositionId, String app_sessionId, String sessionId) {
        this.adPositionId = adPositionId;
        this.app_sessionId = app_sessionId;
        this.sessionId = sessionId;
    }

    /**
     * App 请求
     */
    public void sendAppRequest() {
        // Carries only the position and the two session ids, no strategy data.
        StatisticUtils.sendEventTrack(MidasEventTrackEnum.MIDAS_APP_REQUEST, new AppRequestModel(adPositionId, sessionId, app_sessionId));
    }

    /**
     * Config 请求
     */
    protected void sendConfigRequest(RQChannel rqChannel) {
        // Real-time maps to 1, preload to 2 and cache to 3. Any other channel keeps the previous
        // requestType, which starts at 0.
        switch (rqChannel) {
            case CACHE_REQUEST:
                requestType = 3;
                break;
            case PRE_LOAD_REQUEST:
                requestType = 2;
                break;
            case REAL_TIME_REQUEST:
                requestType = 1;
                break;
            default:
                break;
        }
        // The same requestType is reused by sendConfigOffer, so both config events report the same
        // value.
        ConfigRequestModel configRequestModel = new ConfigRequestModel(requestType);
        configRequestModel.setAdpos_id(adPositionId);
        configRequestModel.setSession_id(sessionId);
        StatisticUtils.sendEventTrack(MidasEventTrackEnum.MIDAS_CONFIG_REQUEST, configRequestModel);
    }

    /**
     * Config 响应
     */
    protected void sendConfigOffer(long startTime, AdStrategyLayerModel adStrategyLayerModel, HttpThrowable httpThrowable, int strategy_type) {
        // Stored even when the strategy layer is null, so failure offers and later events still
        // carry the strategy type.
        this.strategy_type = strategy_type;
        ConfigOfferModel configOfferModel = new ConfigOfferModel(requestType);
        configOfferModel.setAdpos_id(adPositionId);
        configOfferModel.setSession_id(sessionId);
        // Elapsed uptime in milliseconds cast to int, for example a start at 1000 and a current
        // uptime of 1350 give 350.
        configOfferModel.setTake_time((int) (SystemClock.uptimeMillis() - startTime));
        if (adStrategyLayerModel != null) {
            strategy_id = adStrategyLayerModel.adStrategyId;
            configOfferModel.setStrategy_id(strategy_id);
            style = adStrategyLayerModel.adType;
            source_timeout = adStrategyLayerModel.source_timeout;

            // Reset on every offer so a previous layer's value cannot carry over. A non-empty RTB
            // list wins outright with 1. Otherwise exactly one layer with more than one ad gives
            // 2, so one layer with three ads gives 2 and one layer with a single ad stays 0.
            adRequestType = 0;
            if (adStrategyLayerModel.adsRTBStrategy != null && !adStrategyLayerModel.adsRTBStrategy.isEmpty()) {
                adRequestType = 1;
            } else if (adStrategyLayerModel.adsStrategy != null && adStrategyLayerModel.adsStrategy.size() == 1 && adStrategyLayerModel.adsStrategy.get(0).adList.size() > 1) {
                adRequestType = 2;
            }

            configOfferModel.setAd_request_type(adRequestType);
            configOfferModel.setStyle(style);
            configOfferModel.setSource_timeout(source_timeout);
            configOfferModel.setAd_timeout(ad_timeout);
        } else if (httpThrowable != null) {
            configOfferModel.setConfig_result_code(httpThrowable.getErrorCode());
            configOfferModel.setStatus_code(httpThrowable.getHttpResponseCode());
        }
        configOfferModel.setStrategy_type(this.strategy_type);
        StatisticUtils.sendEventTrack(MidasEventTrackEnum.MIDAS_CONFIG_OFFER, configOfferModel);
    }

    /**
     * 渠道 Request 请求
     */
    public void sendSourceRequest(ParallelStrategy parallelStrategy) {
        // Strategy fields come from the stored config state, not from the strategy. A null
        // strategy leaves source, placement and priority unset.
        SourceRequestModel sourceRequestModel = new SourceRequestModel(adPositionId, sessionId);
        sourceRequestModel.strategy_type = strategy_type;
        sourceRequestModel.strategy_id = strategy_id;
        sourceRequestModel.ad_request_type = adRequestType;
        sourceRequestModel.style = style;
        if (parallelStrategy != null) {
            sourceRequestModel.source = parallelStrategy.adUnion;
            sourceRequestModel.placement_id = parallelStrategy.adId;
            sourceRequestModel.priority = parallelStrategy.requestOrder;
        }
        sourceRequestModel.source_timeout = source_timeout;
        StatisticUtils.sendEventTrack(MidasEventTrackEnum.MIDAS_SOURCE_REQUEST, sourceRequestModel);
    }

    /**
     * 渠道 Offer 响应
     */
    public void sendSourceOffer(AdInfoModel adInfoModel, long startTime, String source_result_code) {
        SourceOfferModel sourceOfferModel = new SourceOfferModel(adPositionId, sessionId);
        // strategy_id comes from the stored state, while all other strategy fields come from the
        // model; with a null model only the ids, take_time and result code are filled.
        sourceOfferModel.strategy_id = strategy_id;
        if (adInfoModel != null) {
            sourceOfferModel.strategy_type = adInfoModel.strategyType;
            sourceOfferModel.ad_request_type = adInfoModel.adRequestType;
            sourceOfferModel.style = adInfoModel.adType;
            sourceOfferModel.source = adInfoModel.adUnion;
            sourceOfferModel.placement_id = adInfoModel.placementId;
            sourceOfferModel.title = adInfoModel.title;
            sourceOfferModel.describe = adInfoModel.description;
            // The union is written to both source and adsource.
            sourceOfferModel.adsource = adInfoModel.adUnion;
            sourceOfferModel.icon_url = adInfoModel.iconUrl;
            sourceOfferModel.banner_url = adInfoModel.imageUrl;
            sourceOfferModel.priority = adInfoModel.requestOrder;
            sourceOfferModel.source_timeout = adInfoModel.sourceTimeout;
            sourceOfferModel.open_type = adInfoModel.openType;
            sourceOfferModel.ecpm = adInfoModel.ecpm;
        }
        sourceOfferModel.take_time = (int) (SystemClock.uptimeMillis() - startTime);
        sourceOfferModel.source_result_code = source_result_code;
        StatisticUtils.sendEventTrack(MidasEventTrackEnum.MIDAS_SOURCE_OFFER, sourceOfferModel);
    }

    /**
     * Ad 广告单位 Offer 响应
     */
    public void sendAdOffer(AdInfoModel adInfoModel, long adBeginTime, String unit_result_code, int fillCount) {
        // With a model, every field comes from the model except strategy_id; without one, the
        // stored config state is used.
        AdOfferModel adOfferModel = new AdOfferModel(adPositionId, sessionId);
        adOfferModel.strategy_id = strategy_id;
        if (adInfoModel != null) {
            adOfferModel.ad_request_type = adInfoModel.adRequestType;
            adOfferModel.strategy_type = adInfoModel.strategyType;
            adOfferModel.style = adInfoModel.adType;
            adOfferModel.ad_timeout = adInfoModel.adTimeout;
            adOfferModel.source_timeout = adInfoModel.sourceTimeout;
            adOfferModel.source = adInfoModel.adUnion;
            adOfferModel.placement_id = adInfoModel.placementId;
            adOfferModel.priority = adInfoModel.requestOrder;
            adOfferModel.open_type = adInfoModel.openType;
            adOfferModel.ecpm = adInfoModel.ecpm;
        } else {
            adOfferModel.strategy_type = strategy_type;
            adOfferModel.ad_request_type = adRequestType;
            adOfferModel.style = style;
            adOfferModel.ad_timeout = ad_timeout;
            adOfferModel.source_timeout = source_timeout;
        }
        // fill_count is the caller's count, and take_time is measured from adBeginTime, which the
        // base provider sets to the config request's start.
        adOfferModel.fill_count = fillCount;
        adOfferModel.take_time = (int) (SystemClock.uptimeMillis() - adBeginTime);
        adOfferModel.unit_result_code = unit_result_code;
        StatisticUtils.sendEventTrack(MidasEventTrackEnum.MIDAS_AD_OFFER, adOfferModel);
    }

    /**
     * App 响应
     *
     * @param adInfoModel
     * @param adBeginTime
     */
    public void sendAppOffer(AdInfoModel adInfoModel, long adBeginTime, String app_result_code) {
        // Unlike the ad offer, this event includes app_sessionId and takes strategy_id from the
        // model when one is given.
        AppOfferModel appOfferModel = new AppOfferModel(adPositionId, sessionId, app_sessionId);
        if (adInfoModel != null) {
            appOfferModel.strategy_type = adInfoModel.strategyType;
            appOfferModel.ad_request_type = adInfoModel.adRequestType;
            appOfferModel.source_timeout = adInfoModel.sourceTimeout;
            appOfferModel.ad_timeout = adInfoModel.adTimeout;
            appOfferModel.source = adInfoModel.adUnion;
            appOfferModel.placement_id = adInfoModel.placementId;
            appOfferModel.priority = adInfoModel.requestOrder;
            appOfferModel.open_type = adInfoModel.openType;
            appOfferModel.ecpm = adInfoModel.ecpm;
            appOfferModel.style = adInfoModel.adType;
            appOfferModel.strategy_id = adInfoModel.strategyId;
        } else {
            appOfferModel.strategy_type = strategy_type;
            appOfferModel.ad_request_type = adRequestType;
            appOfferModel.style = style;
            appOfferModel.source_timeout = source_timeout;
            appOfferModel.ad_timeout = ad_timeout;
            appOfferModel.strategy_id = strategy_id;
        }
        // Shares adBeginTime with the ad offer, so both measure from the same start.
        appOfferModel.take_time = (int) (SystemClock.uptimeMillis() - adBeginTime);
        appOfferModel.app_result_code = app_result_code;
        StatisticUtils.sendEventTrack(MidasEventTrackEnum.MIDAS_APP_OFFER, appOfferModel);
    }

    /**
     * 广告展现 Ad Exposure
     *
     * @param adInfoModel
     */
    public void sendAdExposure(AdInfoModel adInfoModel) {
        // The model must be non-null, because every field is read from it. The session ids come
        // from this tracker, not from the model.
        AdExposureModel adExposureModel = new AdExposureModel(adPositionId, sessionId, app_sessionId);
        adExposureModel.strategy_type = adInfoModel.strategyType;
        adExposureModel.strategy_id = adInfoModel.strategyId;
        adExposureModel.ad_request_type = adInfoModel.adRequestType;
        adExposureModel.style = adInfoModel.adType;
        adExposureModel.ad_timeout = adInfoModel.adTimeout;
        adExposureModel.source_timeout = adInfoModel.sourceTimeout;
        adExposureModel.source = adInfoModel.adUnion;
        adExposureModel.placement_id = adInfoModel.placementId;
        adExposureModel.priority = adInfoModel.requestOrder;
        adExposureModel.open_type = adInfoModel.openType;
        adExposureModel.ecpm = adInfoModel.ecpm;
        StatisticUtils.sendEventTrack(MidasEventTrackEnum.MIDAS_IMPRESSION, adExposureModel);
    }

    /**
     * 广告点击 Ad Click
     *
     * @param adInfoModel
     */
    public void sendAdClickEvent(AdInfoModel adInfoModel) {
        // Same fields as the exposure event, sent under MIDAS_CLICK, and likewise requires a
        // non-null model.
        AdClickModel adClickModel = new AdClickModel(adPositionId, sessionId, app_sessionId);
        adClickModel.strategy_type = adInfoModel.strategyType;
        adClickModel.strategy_id = adInfoModel.strategyId;
        adClickModel.ad_request_type = adInfoModel.adRequestType;
        adClickModel.style = adInfoModel.adType;
        adClickModel.ad_timeout = adInfoModel.adTimeout;
        adClickModel.source_timeout = adInfoModel.sourceTimeout;
        adClickModel.source = adInfoModel.adUnion;
        adClickModel.placement_id = adInfoModel.placementId;
        adClickModel.priority = adInfoModel.requestOrder;
        adClickModel.open_type = adInfoModel.openType;
        adClickModel.ecpm = adInfoModel.ecpm;
        StatisticUtils.sendEventTrack(MidasEventTrackEnum.MIDAS_CLICK, adClickModel);
    }

    /**
     * 广告关闭 Ad close
     *
     * @param adInfoModel 广告实体对象
     */
    public void sendAdCloseEvent(AdInfoModel adInfoModel) {
        // Same fields as the exposure event, sent under MIDAS_CLOSE for the ad's close callback.
        AdCloseModel adCloseModel = new AdCloseModel(adPositionId, sessionId, app_sessionId);
        adCloseModel.strategy_type = adInfoModel.strategyType;
        adCloseModel.strategy_id = adInfoModel.strategyId;
        adCloseModel.ad_request_type = adInfoModel.adRequestType;
        adCloseModel.style = adInfoModel.adType;
        adCloseModel.ad_timeout = adInfoModel.adTimeout;
        adCloseModel.source_timeout = adInfoModel.sourceTimeout;
        adCloseModel.source = adInfoModel.adUnion;
        adCloseModel.placement_id = adInfoModel.placementId;
        adCloseModel.priority = adInfoModel.requestOrder;
        adCloseModel.open_type = adInfoModel.openType;
        adCloseModel.ecpm = adInfoModel.ecpm;
        StatisticUtils.sendEventTrack(MidasEventTrackEnum.MIDAS_CLOSE, adCloseModel);
    }

    /**
     * Sent by the base provider only when a REWARD_VIDEO ad finishes playing, with the same fields
     * as the other display events.
     */
    public void sendAdCrewardedEvent(AdInfoModel adInfoModel) {
        AdCrewardedModel adCrewardedModel = new AdCrewardedModel(adPositionId, sessionId, app_sessionId);
        adCrewardedModel.strategy_type = adInfoModel.strategyType;
        adCrewardedModel.strategy_id = adInfoModel.strategyId;
        adCrewardedModel.ad_request_type = adInfoModel.adRequestType;
        adCrewardedModel.style = adInfoModel.adType;
        adCrewardedModel.ad_timeout = adInfoModel.adTimeout;
        adCrewardedModel.source_timeout = adInfoModel.sourceTimeout;
        adCrewardedModel.source = adInfoModel.adUnion;
        adCrewardedModel.placement_id = adInfoModel.placementId;
        adCrewardedModel.priority = adInfoModel.requestOrder;
        adCrewardedModel.open_type = adInfoModel.openType;
        adCrewardedModel.ecpm = adInfoModel.ecpm;
        StatisticUtils.sendEventTrack(MidasEventTrackEnum.MIDAS_REWARDED, adCrewardedModel);
    }

}
