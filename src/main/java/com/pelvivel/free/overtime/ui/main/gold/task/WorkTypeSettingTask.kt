/*
 * Completes the work-time-setting gold task once any work type other than WORK_NONE is stored.
 * Otherwise it opens the work-type rules screen so the user can pick one.
 */
package com.pelvivel.free.overtime.ui.main.gold.task

import android.content.Context
import android.content.Intent
import com.pelvivel.free.overtime.domain.annotation.GoldTaskExecuteType
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.salarysetting.SwitchWorkingHoursRulesActivity

class WorkTypeSettingTask : GoldTaskExecute {
    override fun execute(context: Context) {
        // Opening the screen does not complete the task; a later execute does once a type is
        // saved.
        if (UserSetting.currentWorkType != WorkType.WORK_NONE) {
            Repo.instance.taskComplete(GoldTaskExecuteType.WORK_TIME_SETTING)
        } else {
            //没有设置过
            context.startActivity(
                Intent(
                    context,
                    SwitchWorkingHoursRulesActivity::class.java
                )
            )
        }
    }
}
