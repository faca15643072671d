/*
 * Handles the message center title-bar click by logging a click event, then calling the shared
 * Repo instance's updatePushMessageAllRead.
 */
package com.pelvivel.free.overtime.ui.message

import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.ui.salarysetting.listener.TitleBarViewListener
import com.pelvivel.free.overtime.utils.clickEvent

class MessageCenterTitleBarListener : TitleBarViewListener {
    override fun onClick() {
        clickEvent("news_allread_click", "消息中心_全部已读点击", "news_page")
        Repo.getInstance().updatePushMessageAllRead()
    }
}
