package com.dalredex.common.getui

import android.content.Context
import com.igexin.sdk.PushManager

/**
 * 个推初始化
 */
object GeTuiInit {
    private var alias: String? = null

    @JvmStatic
    fun init(context: Context) {
        PushManager.getInstance().initialize(context)
        PushManager.getInstance().registerPushIntentService(context, GeTuiIntentService::class.java)
    }

    /**
     * Binds the push alias to the user; a different earlier alias is unbound first (isSelf: only
     * for this device).
     */
    @JvmStatic
    fun bindAlias(context: Context, alias: String, isSelf: Boolean) {
        val old = this.alias
        if (old != null && old != alias) PushManager.getInstance().unBindAlias(context, old, isSelf)
        this.alias = alias
        PushManager.getInstance().bindAlias(context, alias)
    }
}
