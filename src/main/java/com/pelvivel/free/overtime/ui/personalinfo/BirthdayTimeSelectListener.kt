/*
 * Receives the picked birthday and formats it as yyyy-MM-dd, for example 1990-05-17. It shows that
 * text in the birthday row, writes it into the stored user profile and passes the profile to the
 * activity's modifyPersonalInfo.
 */
package com.pelvivel.free.overtime.ui.personalinfo

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.TimeUtils
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import java.util.Date

internal class BirthdayTimeSelectListener(private val clickListener: BirthdayClickListener) : OnTimeSelectListener{
    override fun onTimeSelect(date: Date?, v: View?) {
        val time = TimeUtils.date2String(date, "yyyy-MM-dd")
        clickListener.activity.binding.rtBirthDay.setValue(time)
        val userProfile = UserSetting.userProfile
        userProfile.birthday = time
        clickListener.activity.modifyPersonalInfo(userProfile)
    }
}
