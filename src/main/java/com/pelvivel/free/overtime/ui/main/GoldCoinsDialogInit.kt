/*
 * Fills the home gold-coin dialog. It marks the first home visit as done, shows a reward line with
 * its "5000" enlarged, and wires the dialog's two buttons. Logged-out users are sent to login with
 * a next-step key, and logged-in users are taken to the "gold" tab.
 */
package com.pelvivel.free.overtime.ui.main

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.pelvivel.free.overtime.databinding.DialogHomeGoldCoinsBinding
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.login.ShanYanLoginActivity
import com.pelvivel.free.overtime.widget.dialog.CommonDialog

internal class GoldCoinsDialogInit(
    private val activity: MainActivity
) : (View, CommonDialog) -> Unit {
    override fun invoke(view: View, commonNewDialog: CommonDialog) {
        // The back key cannot close the dialog, so only the close button or the logged-in coin
        // path dismisses it.
        commonNewDialog.setCancelable(false)
        UserSetting.isFirstEnterHome = false
        DialogHomeGoldCoinsBinding.bind(view).apply {
            if (UserSetting.isLogin) {
                val spString = SpannableString("恭喜您获得5000金币")
                // Indices 5 to 9, with the end excluded, cover exactly "5000" in "恭喜您获得5000金币".
                spString.setSpan(
                    AbsoluteSizeSpan(ConvertUtils.sp2px(28f)),
                    5,
                    9,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textContent.text = spString
            } else {
                val spString = SpannableString("注册领5000金币")
                // Here 3 to 7 select "5000", which follows the three-character prefix.
                spString.setSpan(
                    AbsoluteSizeSpan(ConvertUtils.sp2px(28f)),
                    3,
                    7,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textContent.text = spString
            }
            layoutGetCoin.setOnClickListener {
                // Login state is read again at click time, and the dialog stays open while login
                // is launched.
                if (!UserSetting.isLogin) {
                    ShanYanLoginActivity.start(activity, "next_step_home_gold")
                } else {
                    commonNewDialog.dismiss()
                    activity.switchFragment("gold")
                }
            }
            ivClose.setOnClickListener {
                commonNewDialog.dismiss()
            }
        }
    }
}
