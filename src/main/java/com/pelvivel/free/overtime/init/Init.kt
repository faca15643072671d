package com.pelvivel.free.overtime.init

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.dalredex.common.NiuDataInit
import com.dalredex.common.getui.GeTuiInit
import com.dalredex.common.midas.MidasRequest
import com.dalredex.common.timber.TimberInit
import com.pelvivel.free.overtime.domain.NIU_DATA_APP_ID
import com.pelvivel.free.overtime.domain.NIU_DATA_PRODUCT_NAME
import com.pelvivel.free.overtime.domain.SHAN_YAN_ID
import com.pelvivel.free.overtime.domain.WX_APP_ID
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.utils.ChannelUtil
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import timber.log.Timber

/**
 * init: before privacy consent (storage, logs, statistics pre-init); grantedInit: the SDKs that
 * may run only after consent, once per process.
 */
object Init {
    private const val UM_APP_KEY = "YOUR_UM_APP_KEY"
    private const val MIDAS_APP_ID = "YOUR_MIDAS_APP_ID"
    private const val MIDAS_PRODUCT_ID = "YOUR_MIDAS_PRODUCT_ID"
    private const val MIDAS_SERVER_URL = "https://ads-prod.example/"
    private const val MIDAS_BUSINESS_URL = "http://app.example/"
    private var granted = false

    fun init(app: Application) {
        MMKV.initialize(app)
        val debug = AppUtils.isAppDebug()
        TimberInit.init(app, debug)
        NiuDataInit.preInit(app, debug, NIU_DATA_APP_ID, ChannelUtil.getChannel(), NIU_DATA_PRODUCT_NAME, UserSetting.userKey)
        UMConfigure.preInit(app, UM_APP_KEY, ChannelUtil.getChannel())
    }

    fun grantedInit(app: Application) {
        if (granted || UserSetting.isFirstLaunch) return
        granted = true
        val channel = ChannelUtil.getChannel()
        MidasRequest.init(app, MIDAS_APP_ID, MIDAS_PRODUCT_ID, AppUtils.isAppDebug(), channel, MIDAS_SERVER_URL, MIDAS_BUSINESS_URL)
        NiuDataInit.init()
        UMConfigure.init(app, UM_APP_KEY, channel, UMConfigure.DEVICE_TYPE_PHONE, "")
        PlatformConfig.setWeixin(WX_APP_ID, "")
        GeTuiInit.init(app)
        OneKeyLoginManager.getInstance().init(app, SHAN_YAN_ID) { code, result -> Timber.i("shanyan init:$code,$result") }
        QbSdk.initX5Environment(app, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {}
            override fun onViewInitFinished(isX5: Boolean) = Timber.i("x5 init:$isX5")
        })
    }
}
