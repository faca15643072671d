package com.dalredex.common.getui

import android.content.Context
import android.os.Message
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTNotificationMessage
import com.pelvivel.free.overtime.repo.value.GeTuiMessageFlow
import timber.log.Timber

/**
 * Receives GeTui events; notifications go to GeTuiMessageFlow (4 arrived, 5 clicked).
 */
class GeTuiIntentService : GTIntentService() {
    override fun onReceiveClientId(context: Context?, clientId: String?) {
        Timber.i("getui clientId:$clientId")
    }

    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {
        GeTuiMessageFlow.instance.getHandler().sendMessage(Message.obtain(null, 4, msg))
    }

    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {
        GeTuiMessageFlow.instance.getHandler().sendMessage(Message.obtain(null, 5, msg))
    }
}
