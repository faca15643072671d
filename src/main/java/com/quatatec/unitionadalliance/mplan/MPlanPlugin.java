/*
 * Starts the mediation SDK for one app id and gives the base plugin a new ad object for each ad
 * format this alliance supports. init skips a null or empty id and any id equal to the current
 * one. Otherwise it stores the id, builds a TTAdConfig, passes SDK initialization to
 * ActionUtils.switchMain, saves the id under this class's name with SpUtils and logs it. The
 * factory methods need no state from init; the buoy and draw formats return null.
 */
package com.quatatec.unitionadalliance.mplan;

import android.text.TextUtils;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.quatatec.unitionadalliance.mplan.ads.MPlanBannerAd;
import com.quatatec.unitionadalliance.mplan.ads.MPlanFullScreenVideoAd;
import com.quatatec.unitionadalliance.mplan.ads.MPlanInteractionAd;
import com.quatatec.unitionadalliance.mplan.ads.MPlanNativeTemplateAd;
import com.quatatec.unitionadalliance.mplan.ads.MPlanRewardVideoAd;
import com.quatatec.unitionadalliance.mplan.ads.MPlanSelfRenderAd;
import com.quatatec.unitionadalliance.mplan.ads.MPlanSplashAd;
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.abs.AbsBaseAd;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.AppUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;
import com.quatatec.unitionadbase.utils.SpUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

public class MPlanPlugin extends AbsAlliancePlugin {

    @Override
    public void init(String sLocalAppId) {
        try {
            if(TextUtils.isEmpty(sLocalAppId)){
                return;
            }
            // Matching the stored id turns a repeat call into a no-op: init("A") twice initializes
            // once, while a later init("B") builds a new config and initializes again.
            if (!TextUtils.equals(this.sLocalAppId, sLocalAppId)) {
                this.sLocalAppId = sLocalAppId;

                // Test mode and SDK debug logging are both switched off, and the app name comes
                // from AppUtils rather than the caller.
                TTAdConfig config = new TTAdConfig.Builder()
                        .appId(sLocalAppId)
                        .appName(AppUtils.getAppName())
                        .openAdnTest(false)
                        .isPanglePaid(false)
                        .openDebugLog(false)
                        .usePangleTextureView(true)
                        .allowPangleShowNotify(true)
                        .allowPangleShowPageWhenScreenLock(true)
                        .setPangleDirectDownloadNetworkType(4, 3)
                        .needPangleClearTaskReset()
                        .build();
                try {
                    // If handing the initializer to switchMain throws, the field is cleared, so a
                    // later init with the same id passes the equality check and is attempted
                    // again.
                    ActionUtils.switchMain(()-> TTMediationAdSdk.initialize(ContextUtils.getContext(), config));
                } catch (Exception e) {
                    this.sLocalAppId = "";
                }
                // The parameter, not the field, is what gets saved, so the id is persisted even
                // when the inner catch has just cleared the field.
                SpUtils.setString(getClass().getName(), sLocalAppId);

                TraceAdLogger.log("M计划初始化 >>>> appId : " + sLocalAppId);
            }

        } catch (Exception e) {
            // Any other exception also clears the id so the next init call with it is not skipped.
            this.sLocalAppId = "";
        }
    }


    /** 开屏广告 */
    @Override
    protected AbsBaseAd getSplashAd() {
        // Each factory call returns a fresh instance, so no ad object is shared between two
        // requests.
        return new MPlanSplashAd();
    }

    /** banner广告 */
    @Override
    protected AbsBaseAd getBannerAd() {
        return new MPlanBannerAd();
    }

    /** 插屏广告 */
    @Override
    protected AbsBaseAd getInteractionAd() {
        return new MPlanInteractionAd();
    }

    /** 浮窗广告 */
    @Override
    protected AbsBaseAd getBuoyAd() {
        // Returns null: this plugin supplies no buoy ad.
        return null;
    }

    /** 模板信息流 */
    @Override
    protected AbsBaseAd getNativeTemplateAd() {
        return new MPlanNativeTemplateAd();
    }

    /** 自渲染广告 */
    @Override
    protected AbsBaseAd getSelfRenderAd() {
        return new MPlanSelfRenderAd();
    }

    /** 全屏视频广告*/
    @Override
    protected AbsBaseAd getFullScreenVideoAd() {
        return new MPlanFullScreenVideoAd();
    }

    /** 激励视频数据*/
    @Override
    protected AbsBaseAd getRewardVideoAd() {
        return new MPlanRewardVideoAd();
    }

    /** 沉浸式视频广告 */
    @Override
    protected AbsBaseAd getDrawAd() {
        // Returns null: this plugin supplies no draw ad.
        return null;
    }
}
