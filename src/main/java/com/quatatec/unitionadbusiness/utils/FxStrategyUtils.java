/*
 * Static helpers that link ad-strategy data to the ad union plugins held by
 * AlliancePluginProvider. They classify ad types and serial strategy layers, initialise plugins
 * with app ids from the global config and from shared preferences, copy rendering and template
 * settings from a strategy layer onto an ad info model, and start preload requests through
 * MidasStrategyProvider. preInit reads GlobalConstants.sAdConfig, so the entrust pass only runs
 * once that field has been set; the preference pass runs either way. Strategy JSON is written and
 * read under KEY_STRATEGY_PREFIX plus a table id, so saving and loading must use the same table
 * id.
 */
package com.quatatec.unitionadbusiness.utils;

import android.content.ContextWrapper;
import android.text.TextUtils;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadbase.impl.IPreloadResult;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdNativeWrapModel;
import com.quatatec.unitionadbase.model.AdStrategyLayerModel;
import com.quatatec.unitionadbase.model.AdType;
import com.quatatec.unitionadbase.model.RQChannel;
import com.quatatec.unitionadbase.model.SerialStrategy;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.AdTypeUtils;
import com.quatatec.unitionadbase.utils.SpUtils;
import com.quatatec.unitionadbase.utils.TenCentMmKvUtil;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;
import com.quatatec.unitionadbusiness.model.AllianceAppInfoModel;
import com.quatatec.unitionadbusiness.provider.AlliancePluginProvider;
import com.quatatec.unitionadbusiness.provider.MidasStrategyProvider;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class FxStrategyUtils {
    //存入腾讯KV存储的key前缀
    public static final String KEY_STRATEGY_PREFIX = "MIDAS_";

    /**
     * 判断广告类型是否不允许缓存
     *
     * @param type type
     * @return boolean
     */
    public static boolean isDisableCacheType(String type) {
        // Either condition alone makes the result true: a splash ad, or any type that AdTypeUtils
        // counts as RTB.
        return TextUtils.equals(AdType.SPLASH.adType, type) || AdTypeUtils.isRtbTypeAd(type);
    }

    //判断层级的是几多条下发
    public static int getUnitRequestType(List<SerialStrategy> sSerialList) {
        // Result codes are 0 when no layer has more than one ad, 1 when every layer does, and 2
        // when only some do. For example, three layers with ad list sizes 2, 1 and 3 give
        // multiSize 2, which is neither 3 nor 0, so the result is 2.
        int requestType = 0;// 0 没有多条  1全部多条 2部分多条
        int size = sSerialList.size();
        int multiSize = 0;
        for (SerialStrategy serialStrategy : sSerialList) {
            // A null adList or one with a single entry does not count as multiple.
            if (serialStrategy.adList != null && serialStrategy.adList.size() > 1) {
                multiSize++;
            }
        }
        // An empty list gives size 0 and multiSize 0, which are equal, so it returns 1 rather than
        // 0; a null list throws on size().
        if (multiSize == size) {
            requestType = 1;
        } else if (multiSize >= 1) {
            requestType = 2;
        }
        return requestType;
    }

    //预初始化
    public static void preInit() {
        // The outer catch only prints the exception, so a plugin that throws stops the remaining
        // init steps without the error reaching the caller.
        try {
            Map<String, AbsAlliancePlugin> sAlliancePluginMap = AlliancePluginProvider.getsInstance().getAlliancePluginMap();
            // With no registered plugins there is nothing to initialise, so neither the entrust
            // map nor stored ids are read.
            if (sAlliancePluginMap == null || sAlliancePluginMap.size() == 0) {
                TraceAdLogger.log("AlliancePluginMap is null");
                return;
            }
            // 如果统一配置的业管平台不为空的话
            if (GlobalConstants.sAdConfig != null &&
                    GlobalConstants.sAdConfig.getEntrustInitMap() != null) {
                //业管平台的初始化
                Map<String, String> entrustInitMap = GlobalConstants.sAdConfig.getEntrustInitMap();
                if (entrustInitMap != null && entrustInitMap.size() > 0) {
                    Set<String> keySet = entrustInitMap.keySet();
                    // Entrust map keys are plugin keys and values are app ids; an entry is skipped
                    // if its key or id is empty or no plugin matches the key.
                    for (String key : keySet) {
                        if (!TextUtils.isEmpty(key)) {
                            String value = entrustInitMap.get(key);
                            if (!TextUtils.isEmpty(value)) {
                                AbsAlliancePlugin absAlliancePlugin = sAlliancePluginMap.get(key);
                                if (absAlliancePlugin != null) {
                                    TraceAdLogger.log("entrust plugin init : " + absAlliancePlugin.getClass().getName() +
                                            "appId : " + value);
                                    if (!TextUtils.isEmpty(value)) {
                                        absAlliancePlugin.init(value);
                                    }
                                }
                            }
                        }
                    }
                    //mplan插件使用穿山甲的appId进行初始化
                    try {
                        // The "mplan" plugin is initialised with the app id configured for
                        // "chuanshanjia". Its own try block means a failure here still lets the
                        // preference-based pass below run.
                        boolean hasCsj = sAlliancePluginMap.containsKey("chuanshanjia");
                        if (hasCsj) {
                            String csj_appId = entrustInitMap.get("chuanshanjia");
                            boolean hasMplan = sAlliancePluginMap.containsKey("mplan");
                            if (hasMplan) {
                                AbsAlliancePlugin mplanPlugin = sAlliancePluginMap.get("mplan");
                                if (mplanPlugin != null) {
                                    if (!TextUtils.isEmpty(csj_appId)) {
                                        mplanPlugin.init(csj_appId);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            //使用本地SP存储的appId进行初始化
            Set<String> keySet = sAlliancePluginMap.keySet();
            // Every plugin is then initialised again with the app id stored in preferences under
            // its class name. A plugin with both an entrust id and a stored id therefore gets init
            // twice, with the stored id last.
            for (String key : keySet) {
                AbsAlliancePlugin absAlliancePlugin = sAlliancePluginMap.get(key);
                if (absAlliancePlugin != null) {
                    // The empty default makes a plugin with no stored id skip init.
                    String appId = SpUtils.getString(absAlliancePlugin.getClass().getName(), "");
                    TraceAdLogger.log("preInit plugin init : " + absAlliancePlugin.getClass().getName() +
                            "appId : " + appId);
                    if (!TextUtils.isEmpty(appId)) {
                        absAlliancePlugin.init(appId);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a preload through MidasStrategyProvider only while ActionUtils reports a current
     * activity. Otherwise the result callback, if given, receives false and nothing is requested.
     */
    public static void cache(String adId, RQChannel requestChannel, AbsAdBusinessCallback callback, IPreloadResult result) {
        ContextWrapper currentActivity = ActionUtils.getCurrentActivity();
        //如果当前Activity为空，则直接回调失败
        if (currentActivity == null) {
            if (result != null) {
                try {
                    // Exceptions from the caller's callback are caught so they do not escape from
                    // cache.
                    result.onResult(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        MidasStrategyProvider.getInstance().go(requestChannel, adId, callback, result);
    }

    /**
     * 设置自身广告层级模型中的动态渲染和模版的信息
     *
     * @param adStrategyModel 当前的广告层级模型
     * @param adInfoModel     当前的广告数据模型
     */
    public static void setAdInfoModelExtraParamsConfig(AdStrategyLayerModel adStrategyModel,
                                                       AdInfoModel adInfoModel) {
        // A null layer leaves the ad info model untouched; when the layer is present, adInfoModel
        // must be non-null.
        if (adStrategyModel != null) {
            //是否本地动态渲染
            adInfoModel.isMidasRender = adStrategyModel.isMidasRender == 0;
            adInfoModel.isSelfAdaption = adStrategyModel.isSelfAdaption == 1;
            adInfoModel.subject = adStrategyModel.subject;
            // Value 2 copies settings from the first template only, and copies nothing more if the
            // list is null or empty. Any other value uses the default template style and fixed
            // defaults.
            if (adStrategyModel.isSelfAdaption == 2) {
                if (adStrategyModel.templates != null && adStrategyModel.templates.size() > 0) {
                    adInfoModel.buttonStyle = adStrategyModel.templates.get(0).buttonStyle;
                    adInfoModel.styleId = adStrategyModel.templates.get(0).styleId;
                    adInfoModel.pvLevel = adStrategyModel.templates.get(0).pvLevel;
                    adInfoModel.skipPosition = adStrategyModel.templates.get(0).skipPosition;
                    adInfoModel.guideStyle = adStrategyModel.templates.get(0).guideStyle;
                    adInfoModel.guideText = adStrategyModel.templates.get(0).guideText;
                    adInfoModel.needLoop = adStrategyModel.templates.get(0).loopshow == 1;
                    int countdown = adStrategyModel.templates.get(0).countdown;
                    // For example, a template countdown of 3 becomes 5, while 0 stays 0.
                    adInfoModel.countDown = countdown == 0 ? 0 : countdown + 2;  //原有倒计时+2
                }
            } else {
                // Falls back to a fresh AdNativeWrapModel, so this branch never leaves the field
                // null.
                adInfoModel.adNativeWrapModel = adStrategyModel.defaultTemplateStyle != null ?
                        adStrategyModel.defaultTemplateStyle :
                        new AdNativeWrapModel();
                adInfoModel.templateUseScenario = adStrategyModel.templateUsescenario;
                adInfoModel.template = adStrategyModel.template;
                // This branch always sets countdown 5, looping on and pvLevel 2, whatever the
                // layer holds.
                adInfoModel.countDown = 5;
                adInfoModel.needLoop = true;
                adInfoModel.pvLevel = 2;
            }

        }

    }

    //处理youlianghui的2001错误
    public static void dealWidthYlhInitException(AdInfoModel adInfoModel, String code) {
        if (adInfoModel == null) {
            return;
        }
        // Only the "youlianghui" union with code "2001" clears the plugin's local app id to an
        // empty string; any other union or code changes nothing.
        if (TextUtils.equals("youlianghui", adInfoModel.adUnion) &&
                TextUtils.equals("2001", code)) {
            AbsAlliancePlugin absAlliancePlugin = AlliancePluginProvider.getsInstance().getAlliancePlugin(adInfoModel.adUnion);
            if (absAlliancePlugin != null) {
                absAlliancePlugin.setsLocalAppId("");
            }
        }
    }

    /**
     * 是否优量汇或mplan的激励视频广告
     */
    public static boolean isYlhOrMPlanReward(AdInfoModel adInfoModel) {
        // True only when the ad type is reward video and the union is "youlianghui" or "mplan";
        // adInfoModel must not be null.
        return TextUtils.equals(AdType.REWARD_VIDEO.adType, adInfoModel.adType)
                && (TextUtils.equals("youlianghui", adInfoModel.adUnion)
                || TextUtils.equals("mplan", adInfoModel.adUnion));
    }

    /**
     * 初始化单个联盟
     */
    public static void singleInit(String adUnion, AllianceAppInfoModel model) {
        // An unknown union is ignored. model is read only when a plugin is found, and its advertId
        // is passed to init.
        AbsAlliancePlugin plugin = AlliancePluginProvider.getsInstance().getAlliancePlugin(adUnion);
        if (plugin != null) {
            plugin.init(model.advertId);
        }
    }

    /**
     * 存储广告策略模型Model的json
     */
    public static void setStrategyJsonToMmKv(String tableId, String modelJson) {
        // Empty or null JSON is not stored, so any earlier value under the same key stays.
        if (!TextUtils.isEmpty(modelJson)) {
            TenCentMmKvUtil.saveString(KEY_STRATEGY_PREFIX + tableId, modelJson);
        }
    }

    /**
     * 从本地缓存获取广告策略模型的json
     */
    public static String getStrategyJsonFromMmKv(String tableId) {
        // Returns an empty string when nothing is stored for this table id.
        return TenCentMmKvUtil.getString(KEY_STRATEGY_PREFIX + tableId, "");
    }
}
