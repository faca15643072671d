/*
 * Wraps MidasAdSdk: init builds one AdConfig from the caller's ids, environment and URLs plus
 * fixed styling, and requestAndShow passes an ad position and a callback to MidasAdSdk.loadAd.
 */
package com.dalredex.common.midas

import android.app.Application
import android.text.TextUtils
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback
import com.quatatec.unitionadbase.config.AdConfig
import com.quatatec.unitionadbase.config.WebViewConfig
import com.quatatec.unitionadproxy.MidasAdSdk
import kotlin.jvm.JvmStatic

/**
 * 广告请求
 */
object MidasRequest {

    @JvmStatic
    fun init(
        application: Application,
        appId: String,
        productId: String,
        isDebug: Boolean,
        channel: String,
        serverUrl: String,
        businessUrl: String
    ) {
        // Each key names an ad platform and each value is that platform's app id; the map goes to
        // the SDK through setEntrustInitMap.
        val entrusts = mapOf<String, String>(
            Pair("chuanshanjia", "YOUR_CHUANSHANJIA_APP_ID"),
            Pair("youlianghui", "YOUR_YOULIANGHUI_APP_ID"),
            Pair("kuaishou", "YOUR_KUAISHOU_APP_ID")
        )
        // The debug flag is inverted for setIsFormal, so a debug build always runs against the
        // non-formal environment.
        MidasAdSdk.init(
            application, AdConfig.Build()
                .setAppId(appId)
                .setProductId(productId)
                .setChannel(channel) //配置渠道号
                .setPrimaryColor("#F44336") //配置主题色
                .setServerUrl(serverUrl) //配置服务器域名
                .setBusinessUrl(businessUrl) //配置业务服务器域名
                .setIsFormal(!isDebug) //是否是正式环境
                .setSplashBottomHeightDp(130)
                .setWebViewConfig(getWebViewConfig())
                .setCloseMode(true)
                .setEntrustInitMap(entrusts)//各广告平台的初始化委托给SDK内部完成
                .setCompliance(true)
                .build()
        )
    }

    @JvmStatic
    fun requestAndShow(adPosition: String, adCallback: AbsAdBusinessCallback) {
        // An empty position returns before loadAd, so the callback is never invoked for it.
        if (TextUtils.isEmpty(adPosition))
        {
            return
        }

        MidasAdSdk.loadAd(adPosition, adCallback)
    }

    /**
     * The colors are ARGB hex strings, and the back button uses a built-in platform drawable.
     */
    private fun getWebViewConfig(): WebViewConfig {
        val config = WebViewConfig()
        config.statusBarColor = "#FFFFA93D"
        config.titleBarColor = "#FFFFA93D"
        config.isStatusBarDarkFont = false
        config.backImageViewRes = android.R.drawable.ic_menu_report_image
        config.titleTextViewColor = "#FFFFFFFF"
        return config
    }
}
