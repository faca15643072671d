/*
 * Once the install parameters arrive, a user who is logged out and has not yet been prompted sees
 * either the login screen, when an invite applies, or the gold-coin dialog.
 */
package com.pelvivel.free.overtime.ui.main

import com.pelvivel.free.overtime.init.UmInit
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.login.ShanYanLoginActivity
import timber.log.Timber

internal fun MainActivity.checkInviteLogin() {
    UmInit.getInstallParam { canUpadateInviteForUser, inviteCode ->
        Timber.tag("UM").i("invite match result:$canUpadateInviteForUser, $inviteCode")
        if (!UserSetting.isLogin && !UserSetting.fromInviteShowLogin) {
            // The flag is set before branching, so neither path runs again on later calls.
            UserSetting.fromInviteShowLogin = true
            if (canUpadateInviteForUser) {
                //邀请链接且没有登录， 弹出登录界面，登录完成以后弹框提示已经获得了金币
                ShanYanLoginActivity.start(this, "next_step_home_show_gold_dialog")
            } else {
                //直接显示弹窗
                showGoldCoinsDialog()
            }
        }
    }
}
