/*
 * Public entry points of the ad SDK. A one-time init sets up the context, key-value storage,
 * global config, logging, statistics, union plugins, lifecycle tracking and remote configuration.
 * Thin calls then request, preload or check cached ads and hand out fragments and helpers. loadAd
 * sends a real-time request to MidasStrategyProvider, while preLoad goes through
 * FxStrategyUtils.cache, which needs a current activity. Several methods depend on state set up by
 * init, such as the context from ContextUtils and the activity tracked by ActionUtils, so init
 * must run before them.
 */
package com.quatatec.unitionadproxy;

import android.app.Application;
import android.content.ContextWrapper;
import android.view.Gravity;

import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;
import com.quatatec.unitionadaction.lock.model.InformationModel;
import com.quatatec.unitionadaction.notification.util.NotifyManager;
import com.quatatec.unitionadalliance.kuaishou.drawfeed.DoubleFeedFragment;
import com.quatatec.unitionadalliance.kuaishou.drawfeed.DrawFeedFragment;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.base.BaseDrawFeedFragment;
import com.quatatec.unitionadbase.config.AdConfig;
import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadbase.impl.IPreloadResult;
import com.quatatec.unitionadbase.impl.IUnitaryListener;
import com.quatatec.unitionadbase.model.RQChannel;
import com.quatatec.unitionadbase.provider.UnitaryProvider;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.AppUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;
import com.quatatec.unitionadbase.utils.StatisticUtils;
import com.quatatec.unitionadbase.utils.TenCentMmKvUtil;
import com.quatatec.unitionadbase.utils.app.Utils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;
import com.quatatec.unitionadbase.widget.toast.ToastUtils;
import com.quatatec.unitionadbusiness.provider.AdCacheProvider;
import com.quatatec.unitionadbusiness.provider.AlliancePluginProvider;
import com.quatatec.unitionadbusiness.provider.ApiProvider;
import com.quatatec.unitionadbusiness.provider.MidasStrategyProvider;
import com.quatatec.unitionadbusiness.utils.FxStrategyUtils;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * @description: 对外提供的接入方式
 */

public class MidasAdSdk {
    //初始化
    public static void init(Application application, AdConfig config) {
        // A null application or config makes init a silent no-op and leaves
        // GlobalConstants.sAdConfig unset.
        if (application == null || config == null) {
            return;
        }
        // Steps run in order and any exception stops the rest, so init can end half done. The
        // config is assigned before FxStrategyUtils.preInit, which reads GlobalConstants.sAdConfig
        // to find entrust app ids.
        try {
            // 上下文初始化
            ContextUtils.init(application);
            //TenCentMmKV初始化
            TenCentMmKvUtil.init(application);
            //全局对象初始化
            GlobalConstants.sAdConfig = config;
            //版本号初始化
            GlobalConstants.SDK_VERSION_NAME = "2.1.5.002";
            GlobalConstants.initVersionCode();
            // 验证策略配置是否开始日志上报
            TraceAdLogger.checkLogSwitch();
            TraceAdLogger.log("######商业变现SDK初始化开始######");
            // 初始化数据埋点所需的一些信息
            StatisticUtils.init(application, config.getChannel(), config.getProductId(),
                    config.getServerUrl(), config.getBusinessUrl(), config);
            // 联盟插件初始化
            AlliancePluginProvider.getsInstance().init();
            //注册Activity的生命周期回调
            ActionUtils.registerActivityLifecycleCallbacks(application);
            //预初始化
            FxStrategyUtils.preInit();
            //获取配置
            ApiProvider.obtainConfigurationConfig();
            //是否展示百度锁屏广告配置相关
            ApiProvider.requestBdLockScreenStatus();
            //toast的初始化
            ToastUtils.init(ToastUtils.ToastConfig.create()
                    .setsCustomView(R.layout.tv_corner_toast,
                            android.R.id.message)
                    .setsGravity(Gravity.CENTER, 0, 0));
            //rxJava的异常捕获
            RxJavaPlugins.setErrorHandler(throwable -> {
                // This global handler replaces RxJava's default, which passes undelivered errors
                // to the thread's uncaught exception handler. It prints the error, then logs the
                // cause if there is one, or else the throwable itself.
                throwable.printStackTrace();
                if (throwable.getCause() != null) {
                    TraceAdLogger.log("RxJava错误 : 具体错误地点" +
                            throwable.getCause());
                } else {
                    TraceAdLogger.log("RxJava错误 : " + throwable);
                }
            });
            //Utils初始化
            Utils.init(application);
            //统计用户的激活时间
            AppUtils.initUserActiveTime();
            TraceAdLogger.log("\"######商业变现SDK初始化结束###### 版本名 : " +
                    GlobalConstants.SDK_VERSION_NAME + "  版本号 : " +
                    GlobalConstants.SDK_VERSION_CODE);
        } catch (Exception e) {
            // Only the message is logged here, not the stack trace.
            TraceAdLogger.log("######商业变现SDK初始化异常 : " + e.getMessage() + "######");
        }
    }

    //请求广告
    public static void loadAd(String adId, AbsAdBusinessCallback callback) {
        //防止高速点击
        if (ActionUtils.isFastRequest(adId)) {
            // A request that ActionUtils flags as too fast for this ad id is dropped, and the
            // callback is not called.
            TraceAdLogger.log("请求过快，过滤掉");
            return;
        }
        // Real-time requests skip the current-activity check used for preloads and pass no preload
        // result.
        MidasStrategyProvider.getInstance().go(RQChannel.REAL_TIME_REQUEST,
                adId, callback, null);
    }

    //广告预加载
    public static void preLoad(String adId) {
        // With neither a callback nor a result, a preload attempted without a current activity
        // fails silently.
        FxStrategyUtils.cache(adId, RQChannel.PRE_LOAD_REQUEST, null, null);
    }

    //对外暴露广告预加载，提供结果的回调
    public static void preLoad(String adId, IPreloadResult result) {
        // result receives false at once when there is no current activity.
        FxStrategyUtils.cache(adId, RQChannel.PRE_LOAD_REQUEST, null, result);
    }

    //对外暴露 获取标准DrawFeedFragment
    public static BaseDrawFeedFragment getDrawFeedFragment() {
        // Each call returns a new fragment instance.
        return new DrawFeedFragment();
    }

    //对外暴露 获取标准DoubleFeedFragment
    public static BaseDrawFeedFragment getDoubleFeedFragment() {
        return new DoubleFeedFragment();
    }

    //对外暴露 设置全局的监听
    public static void registerUnitaryListener(IUnitaryListener unitaryListener) {
        UnitaryProvider.getInstance().setUnitaryListener(unitaryListener);
    }

    //对外暴露，打开web页面
    public static void openWebView(String url) {
        ContextWrapper currentActivity = ActionUtils.getCurrentActivity();
        // Falls back to the application context when no activity is tracked.
        AppUtils.openWebView(currentActivity == null ? ContextUtils.getContext() :
                currentActivity, url, "");
    }

    //对外暴露，展示通知栏
    public static void showNotification(String url) {
        NotifyManager.getInstance().showNotification(ContextUtils.
                getContext(), url);
    }

    //对外暴露，获取到锁屏的Fragment
    public static LockCategoryFragment getLockFragment(String lockItemId,
                                                       String lockPageId) {
        return LockCategoryFragment.newInstance(lockItemId, lockPageId);
    }

    //对外暴露，获取新闻锁屏的Fragment
    public static LockCategoryFragment getLockNewsFragment(InformationModel model) {
        return LockCategoryFragment.newInstance(model);
    }

    //当前广告位是否已经缓存了
    public static boolean hasCached(String adId) {
        // True when the cache provider returns ad info for this id.
        return AdCacheProvider.getInstance().obtainAdInfoFromCache(adId) != null;
    }

    //对外提供 百度聚合锁屏展示获取状态
    public static boolean getBdLockScreenStatus() {
        return AppUtils.getBdLockScreenStatus();
    }

}
