/*
 * Configures the shared XNPlusConfigApi statistics singleton and starts the MdidSdkHelper
 * identifier SDK. preInit applies the debug flag, the upload mode and the app identity to that
 * singleton, and init later finishes the setup on it.
 */
package com.dalredex.common

import android.app.Application
import android.util.Log
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.quatatec.plus.statistic.plus.XNPlusConfigApi
import com.quatatec.plus.statistic.plus.XNPlusUploadMode

/**
 * 牛数据初始化
 */
object NiuDataInit {

    @JvmStatic
    fun preInit(
        app: Application,
        debug: Boolean,
        appId: String,
        channel: String,
        productName: String,
        userId: String
    ) {
        XNPlusConfigApi.getInstance().setDebug(debug)
        // The same debug flag picks the upload mode: true gives MODE_DEBUG and false gives
        // MODE_RELEASE.
        XNPlusConfigApi.getInstance()
            .setUploadUrlMode(if (debug) XNPlusUploadMode.MODE_DEBUG else XNPlusUploadMode.MODE_RELEASE)
            .setAppId(appId)
            .setMarketName(channel)
            .setProductName(productName)
            .setUserId(userId)
            .preInit(app)
        initOaid(app)
    }

    @JvmStatic
    fun init() {
        XNPlusConfigApi.getInstance().init()
    }

    private fun initOaid(application: Application) {
        MdidSdkHelper.InitSdk(application, true, object : IIdentifierListener {
            // The OAID is logged only when the device reports support, and it is not stored
            // anywhere.
            override fun OnSupport(isSupport: Boolean, idSupplier: IdSupplier) {
                if (isSupport) {
                    Log.i("init", "oaId:" + idSupplier.oaid)
                }
            }
        })
    }

}
