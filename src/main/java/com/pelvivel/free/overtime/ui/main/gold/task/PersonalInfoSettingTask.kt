/*
 * Completes the personal-info gold task when the stored profile has a non-empty nickname, a
 * non-empty birthday and a non-zero gender. Otherwise it opens the personal info screen so the
 * user can fill them in.
 */
package com.pelvivel.free.overtime.ui.main.gold.task

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.pelvivel.free.overtime.domain.annotation.GoldTaskExecuteType
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.personalinfo.PersonalInfoActivity

class PersonalInfoSettingTask : GoldTaskExecute {
    override fun execute(context: Context) {
        val userProfile = UserSetting.userProfile
        // A gender of 0 counts as unset, so a profile with only a name and birthday still opens
        // the screen.
        if (!TextUtils.isEmpty(userProfile.nickName) && !TextUtils.isEmpty(userProfile.birthday) && userProfile.gender != 0) {
            //完成了，执行任务101
            Repo.instance.taskComplete(GoldTaskExecuteType.PERSONAL_INFO_FILL)
        } else {
            //需要设置个人信息
            context.startActivity(Intent(context, PersonalInfoActivity::class.java))
        }
    }
}
