/*
 * Opens the invite-friend web page in WebViewActivity for the invite gold task.
 */
package com.pelvivel.free.overtime.ui.main.gold.task

import android.content.Context
import com.pelvivel.free.overtime.ui.webview.WebViewActivity

class InviteFriendTask : GoldTaskExecute {
    override fun execute(context: Context) {
        //邀请好友
        WebViewActivity.start(context, "http://app-h5.example/invite", true)
    }
}
