/*
 * Runs one ad request for a position: it serves a cached ad when one exists, and otherwise fetches
 * a placement strategy (cached or from the server) and loads ad sources through the plugin matched
 * to each source. go() starts an outer timer stream whose disposable records whether the overall
 * ad_timeout has fired. strategyApiRequest runs the strategy and the source loads, and on a result
 * it disposes that timer so the timeout branch never runs. Bid-type strategies merge a serial
 * chain with parallel price requests and keep the largest item. Other strategies run their layers
 * in order and gate parallel results by weight, using maxWeight and currentParallelList. Each
 * source's outcome updates successAdList and timeOutAdList, which the final callbacks use to pick
 * the best ad on timeout and to report cancelled sources.
 */
package com.quatatec.unitionadbusiness.provider;

import android.os.SystemClock;
import android.text.TextUtils;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadbase.impl.IPreloadResult;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdStrategyLayerModel;
import com.quatatec.unitionadbase.model.AdType;
import com.quatatec.unitionadbase.model.BaseErrorModel;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.model.HttpSuccessModel;
import com.quatatec.unitionadbase.model.HttpThrowable;
import com.quatatec.unitionadbase.model.ParallelStrategy;
import com.quatatec.unitionadbase.model.RQChannel;
import com.quatatec.unitionadbase.model.SerialStrategy;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.AdTypeUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;
import com.quatatec.unitionadbusiness.operation.OperateRenderPlugin;
import com.quatatec.unitionadbusiness.utils.FxStrategyUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * desc 处理广告请求的核心类之一
 */
public class MidasStrategyProvider extends BaseMidasStrategyProvider {

    /**
     * Private, so instances come only from getInstance.
     */
    private MidasStrategyProvider() {
    }

    /**
     * Every call builds a fresh instance, so the per-request fields such as maxWeight and
     * disposable are never shared between two go() calls made on separate instances.
     */
    public static MidasStrategyProvider getInstance() {
        return new MidasStrategyProvider();
    }

    /**
     * The weight bar for the parallel layer now loading. It is set from the first entry of the
     * sorted currentParallelList when a layer subscribes, and lowered in adRequestError as sources
     * fail.
     */
    private int maxWeight = 1;
    /**
     * Subscription to the outer ad_timeout timer from go(). While it is not disposed the overall
     * timeout has not fired yet; the strategy callbacks check this before they notify the partner
     * and dispose it once they have a result.
     */
    private Disposable disposable;

    /**
     * 广告请求流程
     */
    public void go(RQChannel rqChannell, String adId, AbsAdBusinessCallback stageCallback, IPreloadResult iPreloadResult) {
        // 初始化配置信息
        if (ContextUtils.getContext() == null) {
            // With no application context nothing is reported and no callback fires.
            return;
        }
        // initData must run first, because the lines below read adPositionId and the rest of the
        // flow relies on the callbacks it stores.
        initData(rqChannell, adId, stageCallback, iPreloadResult);
        // Timeout priority: a positive ad_timeout on the cached strategy result wins, then a
        // positive adTimeout on the cache wrapper, else the global default. For example, a global
        // 5000 with a cached strategy value of 3000 gives 3000, while a cached value of 0 keeps
        // 5000.
        ad_timeout = GlobalConstants.ad_timeout;
        HttpSuccessModel<AdStrategyLayerModel> adStrategyModel = AdCacheProvider.getInstance().getCacheAdStrategy(adPositionId);
        if (null != adStrategyModel.getResult()) {
            if (adStrategyModel.getResult().ad_timeout > 0) {
                ad_timeout = adStrategyModel.getResult().ad_timeout;
            }
        } else {
            if (adStrategyModel.getAdTimeout() > 0) {
                ad_timeout = adStrategyModel.getAdTimeout();
            }
        }
        // startAdRequest emits true only when no cached ad is found. That emission starts
        // strategyApiRequest and is also delayed by ad_timeout, so onNext below runs only if
        // nothing disposed the timer first. When a cached ad is used, the emitter just completes
        // and no strategy request is made.
        Observable.create(this::startAdRequest)
                .doOnNext((it) -> strategyApiRequest(adStrategyModel))
                .flatMap(next -> Observable.just(next).delay(ad_timeout, TimeUnit.MILLISECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so strategyApiRequest's observer can tell whether the timeout
                        // already fired and can cancel the timer.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // 总请求未在 ad_timeout 设定时间内返回
                        ErrorCode errorCode = ErrorCode.AD_UNIT_REQUEST_TIME_OUT;
                        // Reached only when the timer ran out before the strategy flow disposed
                        // it. The strategy flow may still finish later, and in that case its
                        // result goes to the cache.
                        sendAppOffer(null, errorCode.errorCode);
                        //合作方返回策略网络超时结果
                        onErrorCallback(errorCode.errorCode, errorCode.errorMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors here come from startAdRequest's checks (empty position id,
                        // missing config) or from a throw inside the chain.
                        TraceAdLogger.log("1~7请求错误" + e.getMessage());
                        String errorCode, errorMsg;
                        if (e instanceof BaseErrorModel) {
                            BaseErrorModel baseErrorModel = (BaseErrorModel) e;
                            errorCode = baseErrorModel.getErrorCode();
                            errorMsg = baseErrorModel.getErrorMsg();
                        } else {
                            errorCode = ErrorCode.APP_LOAD_REQUEST_UNKONW.errorCode;
                            errorMsg = ErrorCode.APP_LOAD_REQUEST_UNKONW.errorMsg;
                        }
                        // The app request report is sent here because strategyApiRequest, which
                        // normally sends it, never ran on this path.
                        sendAppRequest();
                        sendAppOffer(null, errorCode);
                        // 合作方返回策略网络异常或位置 ID 为空｜无效异常结果
                        onErrorCallback(errorCode, errorMsg);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 进行广告请求运行
     */
    private void startAdRequest(ObservableEmitter<Boolean> emitter) {
        // An empty position id fails the outer stream at once, before any cache or network work.
        if (TextUtils.isEmpty(adPositionId)) {
            emitter.onError(new BaseErrorModel(ErrorCode.BUSINESS_AD_POSITION_EMPTY.errorCode,
                    ErrorCode.BUSINESS_AD_POSITION_EMPTY.errorMsg));
            return;
        }
        //初始化配置(包含广告位)无
        if (GlobalConstants.sAdConfig == null) {
            emitter.onError(new BaseErrorModel(ErrorCode.AD_REQUEST_PARAMS_EXCEPTION.errorCode,
                    ErrorCode.AD_REQUEST_PARAMS_EXCEPTION.errorMsg));
            return;
        }
        //判断缓存中的广告位对广告信息
        AdInfoModel adInfoModel = AdCacheProvider.getInstance().obtainAdInfoFromCache(adPositionId);
        // In cache-only (preload) mode a cached ad just signals preload success. In normal mode it
        // is reported and shown directly. Either way, a missing cached ad emits true, which starts
        // the strategy request.
        if (isOnlyCacheAd()) {
            if (adInfoModel == null) {
                emitter.onNext(true);
            } else {
                onPreloadResultCallBack(true);
            }
        } else {
            if (adInfoModel == null) {
                emitter.onNext(true);
            } else {
                sendAppRequest(adInfoModel);
                toShow(adInfoModel);
            }
        }
        // Completing after the single emission lets the delayed flatMap finish once its timer
        // ends.
        emitter.onComplete();
    }

    /**
     * 广告策略请求
     */
    private void strategyApiRequest(HttpSuccessModel<AdStrategyLayerModel> adStrategyModel) {
        // Reports the app-level request before the strategy chain is subscribed.
        sendAppRequest();
        // The strategy step yields either the cached strategy or the server response, and
        // strategySuccess turns it into a stream of at most one chosen ad with load_timeout
        // applied.
        Observable.just(adStrategyModel)
                //获取策略接口数据
                .flatMap(this::getStrategyInfo)
                //获取策略接口成功后的操作
                .flatMap(this::strategySuccess)
                .onErrorResumeNext(throwable -> {
                    // When load_timeout expires but some sources already loaded, the greatest of
                    // successAdList under AdInfoModel's ordering is used instead of failing. A
                    // timeout with no successes, and every other error, still reaches onError.
                    if (throwable instanceof TimeoutException && !successAdList.isEmpty()) {
                        AdInfoModel maxAdInfoModel = Collections.max(successAdList);
                        return Observable.just(maxAdInfoModel);
                    }
                    return Observable.error(throwable);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Reported on subscription, that is, when the strategy lookup is about to
                        // begin.
                        sendConfigRequest();
                    }

                    @Override
                    public void onNext(AdInfoModel adInfoModel) {
                        // Receiving an item clears the all-fail flag, so onComplete does not also
                        // report a total failure.
                        isAllFail = false;
                        // A live timer means the overall timeout has not fired. Disposing it here
                        // stops onNext in go() from reporting a timeout afterwards.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                            sendAdOffer(adInfoModel, "200");
                            if (isOnlyCacheAd()) {
                                AdCacheProvider.getInstance().saveAdInfoIntoCache(adInfoModel.adPositionId, adInfoModel);
                                onPreloadResultCallBack(true);
                            } else {
                                toShow(adInfoModel);
                            }
                        } else {
                            // 总请求已超时，结果存入缓存
                            ErrorCode errorCode = ErrorCode.AD_UNIT_REQUEST_TIME_OUT;
                            // The overall timeout was already reported to the partner, so the late
                            // ad is only reported and kept in the cache for later use.
                            sendAdOffer(adInfoModel, errorCode.errorCode);
                            AdCacheProvider.getInstance().saveAdInfoIntoCache(adInfoModel.adPositionId, adInfoModel);
                            onPreloadResultCallBack(true);
                        }
                        
                        // Sources still in timeOutAdList never answered; each gets a cancel report
                        // using its own start time.
                        for (AdInfoModel pendingAd : timeOutAdList) {
                            ErrorCode errorCode = ErrorCode.AD_LOAD_REQUEST_TIME_CANCEL;
                            TraceAdLogger.log("未返回结果的广告源埋点", pendingAd);
                            //返回取消回调
                            sendSourceOffer(pendingAd, pendingAd.RequestAdBeginTime, errorCode.errorCode, errorCode.errorMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String code, msg;
                        // A TimeoutException here is the load_timeout from strategySuccess with no
                        // successful source to fall back on.
                        if (throwable instanceof TimeoutException) {
                            ErrorCode errorCode = ErrorCode.AD_LOAD_REQUEST_TIME_OUT;
                            code = errorCode.errorCode;
                            msg = errorCode.errorMsg;
                            TraceAdLogger.log("2~6超时" + Thread.currentThread().getName());
                        } else if (throwable instanceof HttpThrowable) {
                            HttpThrowable exception = (HttpThrowable) throwable;
                            code = exception.getErrorCode();
                            msg = throwable.getMessage();
                        } else {
                            ErrorCode errorCode = ErrorCode.AD_LOAD_REQUEST_UNKONW;
                            code = errorCode.errorCode;
                            msg = errorCode.errorMsg;
                            TraceAdLogger.log("2~6未知错误");
                        }
                        // Each source still pending is reported with the same code as the overall
                        // failure.
                        for (AdInfoModel pendingAd : timeOutAdList) {
                            sendSourceOffer(pendingAd, pendingAd.RequestAdBeginTime, code, msg);
                            TraceAdLogger.log("未返回结果的广告源埋点", pendingAd);
                        }
                        sendAdOffer(null, code);

                        //返回合作方
                        if (disposable != null && !disposable.isDisposed()) {
                            sendAppOffer(null, code);
                            onErrorCallback(code, msg);
                        }
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        // Preload is marked failed on every error path, including those where the
                        // partner was not called.
                        onPreloadResultCallBack(false);
                    }

                    @Override
                    public void onComplete() {
                        // isAllFail is still set when the stream completes without an item, for
                        // example when startBidAdRequest had no results or every layer ended
                        // empty.
                        if (isAllFail) {
                            ErrorCode errorCode = ErrorCode.AD_REQUEST_OVER_AND_FAILED;
                            sendAdOffer(null, errorCode.errorCode);
                            //返回合作方
                            if (disposable != null && !disposable.isDisposed()) {
                                sendAppOffer(null, errorCode.errorCode);
                                onErrorCallback(errorCode.errorCode, errorCode.errorMsg);
                            }
                            TraceAdLogger.log("全部失败");
                            onPreloadResultCallBack(false);
                        }
                        // Runs after onNext too, since onComplete follows it; at that point
                        // dispose is a no-op on an already disposed timer.
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * 获取策略信息
     */
    private Observable<HttpSuccessModel<AdStrategyLayerModel>> getStrategyInfo(HttpSuccessModel<AdStrategyLayerModel> adStrategy) {
        // Held in an AtomicLong so the lambdas can reset it on subscription and read it later for
        // the ts and failure reports.
        final AtomicLong startTime = new AtomicLong(SystemClock.uptimeMillis());
        if (null == adStrategy.getResult()) {
            // With no cached strategy result, the server is queried and the response is stamped
            // with the subscribe time, which strategySuccess uses to work out how long the
            // strategy took.
            return ApiProvider.obtainBidStrategyInfoFromServer(adPositionId)
                    .doOnSubscribe((it) -> {
                        startTime.set(SystemClock.uptimeMillis());
                    })
                    .doOnNext(httpSuccess -> httpSuccess.setTs(startTime.get()))
                    .doOnError(throwable -> strategyFail(throwable, startTime.get()));
        }

        // The cached object is flagged in place, so strategySuccess reports it as a cache strategy
        // (0) rather than an interface one (1).
        adStrategy.getResult().isCachestrategy = true;

        // The timestamp is set on subscription, so the measured strategy duration for a cached
        // strategy is near zero.
        return Observable.just(adStrategy)
                .doOnSubscribe(disposable -> adStrategy.setTs(SystemClock.uptimeMillis()));
    }

    /**
     * 策略请求失败
     *
     * @param ts 策略请求时的时间戳
     */
    private void strategyFail(Throwable throwable, long ts) {
        // Failures are reported with type 2. A throwable that is not an HttpThrowable is wrapped
        // in one built from the unknown-strategy error message, so sendConfigOffer always receives
        // an HttpThrowable.
        if (throwable instanceof HttpThrowable) {
            HttpThrowable exception = (HttpThrowable) throwable;
            sendConfigOffer(ts, 2, null, exception);
            TraceAdLogger.log("策略接口请求失败 通信错误码:" + exception.getHttpResponseCode() + "接口错误码:" + exception.getErrorCode() + "错误信息 : " + exception.getErrorMsg());
        } else {
            ErrorCode errorCode = ErrorCode.AD_REQUEST_STRATEGY_UNKONW;
            sendConfigOffer(ts, 2, null, new HttpThrowable(errorCode.errorMsg, 0, 0));
        }
    }

    /**
     * 策略请求处理
     */
    private Observable<AdInfoModel> strategySuccess(HttpSuccessModel<AdStrategyLayerModel> result) {
        AdStrategyLayerModel adStrategyLayerModel = result.getResult();
        long ts = result.getTs();
        // 缓存策略上报 0，接口策略上报 1
        sendConfigOffer(ts, result.getResult().isCachestrategy ? 0 : 1, result.getResult(), null);
        // Source loading gets what is left of load_timeout after the strategy step. For example, a
        // load_timeout of 3000 with a 500 ms strategy leaves 2500; if the strategy took 3500 the
        // remainder would be -500, and the full 3000 is used instead.
        long strategyDuration = SystemClock.uptimeMillis() - ts;
        long load_timeout = adStrategyLayerModel.load_timeout - strategyDuration;
        if (load_timeout <= 0) {
            load_timeout = adStrategyLayerModel.load_timeout;
        }
        TraceAdLogger.log("广告位 :"+adPositionId +"策略耗时:"+strategyDuration+"3~6广告加载时长剩余:" + load_timeout);

        int operateFlag = 0;
        // An adsDisType of 2 registers OperateRenderPlugin under the "ziyunying" key once, so
        // sources with that adUnion find a plugin in adResourceRequest.
        if (adStrategyLayerModel.adsDisType == 2) {
            operateFlag = 1;
        }
        if (operateFlag == 1) {
            Map<String, AbsAlliancePlugin> alliancePluginMap = AlliancePluginProvider.getsInstance().getAlliancePluginMap();
            if (alliancePluginMap != null && !alliancePluginMap.containsKey("ziyunying")) {
                alliancePluginMap.put("ziyunying", new OperateRenderPlugin());
            }
        }

        // Sibling and parent node data is saved only when the include block has a non-empty
        // brother list and a non-empty parent node.
        if (adStrategyLayerModel.include != null && adStrategyLayerModel.include.brotherNode != null && adStrategyLayerModel.include.brotherNode.size() > 0 && !TextUtils.isEmpty(adStrategyLayerModel.include.parentNode)) {
            AdCacheProvider.getInstance().saveAdPositionIncludeMap(adStrategyLayerModel.adPostId, adStrategyLayerModel.include.brotherNode, adStrategyLayerModel.include.parentNode);
        }
        if (AdTypeUtils.isRtbTypeAd(adStrategyLayerModel.adType)) {
            return startBidAdRequest(adStrategyLayerModel).timeout(load_timeout, TimeUnit.MILLISECONDS);
        } else {
            if (TextUtils.equals(AdType.SPLASH.adType, adStrategyLayerModel.adType)) {
                // For splash ads the current activity is captured before loading.
                // adResourceRequest passes it to the plugin and checks whether it is finishing.
                mFlashActivity = ActionUtils.getCurrentActivity();
            }
            return startUnBidAdRequest(adStrategyLayerModel).timeout(load_timeout, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 开始请求 非竞价广告
     */
    private Observable<AdInfoModel> startUnBidAdRequest(AdStrategyLayerModel adStrategyLayerModel) {
        // Each SerialStrategy layer becomes one parallel group.
        List<Observable<AdInfoModel>> observables = new ArrayList<>();
        for (SerialStrategy serialStrategy : adStrategyLayerModel.adsStrategy) {
            observables.add(parallelUnBidAd(serialStrategy.adList, adStrategyLayerModel));
        }

        // concatDelayError subscribes a layer only after the previous one completes, and take(1)
        // stops the whole chain at the first item that gets through a layer's weight filter,
        // cancelling the later layers.
        return Observable.concatDelayError(observables).take(1);
    }

    /**
     * Loads all sources of one layer at once and releases results in weight order. heldAdList is
     * created per call, so held results belong to this layer alone.
     */
    private Observable<AdInfoModel> parallelUnBidAd(ArrayList<ParallelStrategy> adList, AdStrategyLayerModel adStrategyLayerModel) {
        List<Observable<AdInfoModel>> observables = new ArrayList<>();
        for (ParallelStrategy strategy : adList) {
            observables.add(adResourceRequest(strategy, adStrategyLayerModel));
        }

        List<AdInfoModel> heldAdList = new ArrayList<>();
        return Observable.mergeDelayError(observables)
                .doOnSubscribe(__ -> {
                    // This shared list and maxWeight are reset each time a layer subscribes. Under
                    // concat only one layer is active at a time, so they always describe the
                    // current layer.
                    currentParallelList = new ArrayList<>(adList);
                    Collections.sort(currentParallelList);
                    maxWeight = currentParallelList.get(0).weight;
                })
                .map(it -> {
                    // A result weighted below maxWeight is swapped for a blank AdInfoModel once
                    // successAdList holds any entry. Such a success is held and returned later, once
                    // maxWeight has dropped to its weight. The filter below then admits only items at
                    // or above the current maxWeight.
                    boolean hasMax = it.weight < maxWeight;
                    // The substitution happens only when successAdList already has an entry. If it
                    // is empty, a low-weight result passes through unchanged and is then dropped
                    // by the filter.
                    if (hasMax) {
                        AdInfoModel finalST = null;
                        if (successAdList.size() != 0) {
                            Collections.sort(successAdList);
                            finalST = successAdList.get(0);
                        }
                        if (finalST != null) {
                            if (it.adPositionId != null) {
                                // Only results with a position id are held, so failure blanks are
                                // never queued.
                                heldAdList.add(it);
                            }
                            // Each item reaching this map releases at most one held ad. The loop
                            // returns right after removing one element, so the list is never
                            // iterated again after that change.
                            for (AdInfoModel heldAd : heldAdList) {
                                if (heldAd.weight >= maxWeight) {
                                    heldAdList.remove(heldAd);
                                    return heldAd;
                                }
                            }
                            // This blank stands in for the current item when nothing can be
                            // released yet; the filter below passes or drops it by its weight.
                            return new AdInfoModel();
                        }
                    }
                    return it;
                })
                .filter(next -> next.weight >= maxWeight);
    }

    /**
     * 开始RTB请求广告
     */
    private Observable<AdInfoModel> startBidAdRequest(AdStrategyLayerModel adStrategyLayerModel) {
        // The serial chain gives at most one ad and the RTB requests give every ad that loads. All
        // of them are collected so the best can be picked.
        return Observable.mergeDelayError(
                //串行请求广告
                seriesRequestAD(adStrategyLayerModel),
                //RTB  并行请求比价
                parallelRequestPrice(adStrategyLayerModel))

                .toList()
                .toObservable()
                .flatMap(adInfoModels -> {
                    // An empty list completes the stream with no item, which leaves isAllFail for
                    // the strategyApiRequest observer to handle.
                    if (adInfoModels.isEmpty()) {
                        return Observable.empty();
                    } else {
                        return Observable.just(adInfoModels);
                    }
                })
                .map(Collections::<AdInfoModel>max);
    }

    /**
     * 串行请求广告，每层只取第一个广告源
     */
    private Observable<AdInfoModel> seriesRequestAD(AdStrategyLayerModel adStrategyLayerModel) {
        // Only the first source of each layer is tried. Layers run one after another until one of
        // them yields an ad.
        List<Observable<AdInfoModel>> observables = new ArrayList<>();

        if (null != adStrategyLayerModel.adsStrategy) {
            for (SerialStrategy strategy : adStrategyLayerModel.adsStrategy) {
                ParallelStrategy adInfo = null;
                // Null layers, null source lists and empty source lists are skipped rather than
                // failing.
                if (null != strategy && null != strategy.adList && strategy.adList.size() != 0) {
                    adInfo = strategy.adList.get(0);
                }
                if (adInfo != null) {
                    observables.add(adResourceRequest(adInfo, adStrategyLayerModel));
                }
            }
        }

        // The null adPositionId filter makes take(1) wait for a loaded ad instead of stopping at a
        // failure blank.
        return Observable.concatDelayError(observables)
                .filter((it) -> it.adPositionId != null)
                .take(1);
    }

    /**
     * 并行请求比价
     */
    private Observable<AdInfoModel> parallelRequestPrice(AdStrategyLayerModel adStrategyLayerModel) {
        List<Observable<AdInfoModel>> observables = new ArrayList<>();
        if (null != adStrategyLayerModel.adsRTBStrategy) {
            for (ParallelStrategy strategy : adStrategyLayerModel.adsRTBStrategy) {
                //设置策略请求的顺序：rtb
                strategy.requestOrder = "rtb";
                observables.add(adResourceRequest(strategy, adStrategyLayerModel));
            }
        }
        // Every bid source runs at once, and failure blanks are filtered out; errors are already
        // turned into items by adResourceRequest.
        return Observable.mergeDelayError(observables)
                .filter((AdInfoModel it) -> it.adPositionId != null);
    }

    /**
     * 请求单个广告源 ParallelStrategy 并行广告策略层
     *
     * @param adInfoBean 策略请求的广告单元
     */
    protected Observable<AdInfoModel> adResourceRequest(ParallelStrategy adInfoBean, AdStrategyLayerModel adStrategyLayerModel) {
        if (adInfoBean != null) {
            AdInfoModel adInfoModel = getNewAdInfoModel(adInfoBean, adStrategyLayerModel);
            FxStrategyUtils.setAdInfoModelExtraParamsConfig(adStrategyLayerModel, adInfoModel);
            // The one-element array lets the subscribe lambda replace the start time that the
            // error and success callbacks later read.
            long[] beginTime = {SystemClock.uptimeMillis()};
            AbsAlliancePlugin alliance = AlliancePluginProvider.getsInstance().getAlliancePlugin(adInfoBean.adUnion);

            if (alliance != null) {
                alliance.init(adInfoBean.adsAppId);
                // The plugin is initialised with the source's app id before each request, and
                // isMainThread of 1 is passed as true.
                return alliance.requestAd(adInfoModel, adStrategyLayerModel.isMainThread == 1, mFlashActivity)
                        .doOnSubscribe(disposable -> {
                            // If a splash activity is already finishing, the request, pending-list
                            // and start-time steps are skipped, though the plugin request itself
                            // still runs.
                            if (TextUtils.equals(AdType.SPLASH.adType, adStrategyLayerModel.adType)) {
                                if (mFlashActivity != null && mFlashActivity.isFinishing()) {
                                    return;
                                }
                            }
                            //请求提供商
                            sendSourceRequest(adInfoBean);

                            // Added as pending so it can be cancel-reported later; the error and
                            // success callbacks remove it.
                            timeOutAdList.add(adInfoModel);

                            beginTime[0] = SystemClock.uptimeMillis();
                            adInfoModel.RequestAdBeginTime = beginTime[0];
                        })
                        .doOnError(throwable -> adRequestError(throwable, adInfoBean, adInfoModel, beginTime[0]))
                        .doOnNext(next -> adRequestSuccess(adInfoBean, next, beginTime[0]))
                        .onErrorReturnItem(new AdInfoModel());
            } else {
                // Deferred so the missing-plugin failure is reported only when this source is
                // actually subscribed, for instance when its serial layer is reached.
                return Observable.defer(() -> {
                    sendSourceRequest(adInfoBean);
                    ErrorCode errorCode = ErrorCode.NO_UNION_ERROR;
                    adRequestError(new BaseErrorModel(errorCode.errorCode, errorCode.errorMsg), adInfoBean, adInfoModel, beginTime[0]);
                    TraceAdLogger.log("广告源渠道未匹配,错误码：" + errorCode.errorCode + "错误信息：" + errorCode.errorMsg, adInfoModel);
                    return Observable.just(new AdInfoModel());
                });
            }
        } else {
            sendSourceRequest(null);
            ErrorCode errorCode = ErrorCode.AD_REQUEST_PARAMS_EXCEPTION;
            adRequestError(new BaseErrorModel(errorCode.errorCode, errorCode.errorMsg), null, null, SystemClock.uptimeMillis());
            TraceAdLogger.log("服务器返回的广告源参数错误：" + errorCode.errorCode + "错误信息：" + errorCode.errorMsg);
        }
        // With a null strategy the failure is reported right away; with no matching plugin it is
        // reported on subscription. A blank item keeps the surrounding stream going.
        return Observable.just(new AdInfoModel());
    }

    /**
     * AD 加载错误回调
     *
     * @param parallelStrategy 策略层的广告信息
     */
    private void adRequestError(Throwable throwable, ParallelStrategy parallelStrategy, AdInfoModel adInfoModel, long beginTime) {
        long endTime = SystemClock.uptimeMillis();
        // The duration runs from the recorded start to now. On the null-strategy path both are
        // taken almost together, so it is near zero.
        long offerTimeUseDuration = endTime - beginTime;
        String errorMsg;
        String errorCode;
        // Error codes come from the error model if present, then from a fixed code for timeouts,
        // else an unknown code with the throwable's message.
        if (throwable instanceof BaseErrorModel) {
            BaseErrorModel baseErrorModel = (BaseErrorModel) throwable;
            errorCode = baseErrorModel.getErrorCode();
            errorMsg = baseErrorModel.getErrorMsg();
        } else if (throwable instanceof TimeoutException) {
            errorCode = ErrorCode.AD_REQUEST_TIME_OUT.errorCode;
            errorMsg = ErrorCode.AD_REQUEST_TIME_OUT.errorMsg;
        } else {
            errorCode = ErrorCode.AD_LOAD_UN_KNOW.errorCode;
            errorMsg = throwable.getMessage();
        }

        // For non-bid layers, a failed source is removed from the candidates and the bar drops to
        // the next first entry. For example, with a sorted list [A(5), B(3)] and A failing,
        // maxWeight goes from 5 to 3. When the list empties, the last value is kept.
        if (!AdTypeUtils.isRtbTypeAd(adType) && parallelStrategy != null && currentParallelList != null) {
            currentParallelList.remove(parallelStrategy);
            maxWeight = currentParallelList.size() == 0 ? maxWeight : currentParallelList.get(0).weight;
        }

        if (adInfoModel != null) {
            FxStrategyUtils.dealWidthYlhInitException(adInfoModel, errorCode);
            // Removing it from the pending list keeps it out of the cancel reports sent at the
            // end.
            timeOutAdList.remove(adInfoModel);

            TraceAdLogger.log("\n广告源加载失败 \n是否为RTB：" + AdTypeUtils.isRtbTypeAd(adType) + "\n错误码:" + errorCode +
                    "\n错误信息:" + errorMsg + "\n时间：" + offerTimeUseDuration + "\n当前最大权重：" + maxWeight + "\n权重：" + adInfoModel.weight + "\n价格：" + adInfoModel.ecpm, adInfoModel);
        } else {
            TraceAdLogger.log("\n广告源加载失败 \n是否为RTB：" + AdTypeUtils.isRtbTypeAd(adType) + "\n错误码:" + errorCode +
                    "\n错误信息:" + errorMsg + "\n时间：" + offerTimeUseDuration + "\n当前最大权重：" + maxWeight);
        }

        // adInfoModel can be null here, on the null-strategy path.
        sendSourceOffer(adInfoModel, beginTime, errorCode, errorMsg);
    }

    /**
     * AD 加载成功回调
     *
     * @param parallelStrategy 策略层的广告信息
     */
    private void adRequestSuccess(ParallelStrategy parallelStrategy, AdInfoModel adInfoModel, long beginTime) {
        sendSourceOffer(adInfoModel, beginTime, "200", "");
        // fillCount counts loaded sources, and successAdList gives the timeout fallback and the
        // non-bid weight gate their candidates.
        fillCount++;
        successAdList.add(adInfoModel);
        timeOutAdList.remove(adInfoModel);
        long offerTimeUseDuration = SystemClock.uptimeMillis() - beginTime;
        TraceAdLogger.log("\n广告源加载成功\n是否为RTB：" + AdTypeUtils.isRtbTypeAd(adType) + "\n时间：" + offerTimeUseDuration + "\n当前最大权重：" + maxWeight + "\n权重：" + adInfoModel.weight + "\n价格：" + adInfoModel.ecpm, adInfoModel);
    }
}
