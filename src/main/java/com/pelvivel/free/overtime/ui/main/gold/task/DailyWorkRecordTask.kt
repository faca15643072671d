/*
 * Carries out the daily work-record gold task. If no work type is chosen, it first opens the
 * work-type screen through ResultLaunch and continues from its callback. Otherwise it looks up
 * overtime records for the current time. It marks the task complete when records exist, or asks
 * MainActivity to show its record dialog when none do.
 */
package com.pelvivel.free.overtime.ui.main.gold.task

import android.content.Context
import android.content.Intent
import com.pelvivel.free.overtime.common.result.ResultLaunch
import com.pelvivel.free.overtime.domain.annotation.GoldTaskExecuteType
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.main.MainActivity
import com.pelvivel.free.overtime.ui.salarysetting.SwitchWorkingHoursRulesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DailyWorkRecordTask : GoldTaskExecute {
    override fun execute(context: Context) {
        if (UserSetting.currentWorkType == WorkType.WORK_NONE) {
            //跳转到工作类型设置界面
            startToWorkTypeSetting(context)
        } else {
            startToRecordWork(context)
        }
    }

    private fun startToWorkTypeSetting(context: Context) {
        // A context that is not a ResultLaunch gets nothing: no setting screen and no record
        // check.
        if (context is ResultLaunch) {
            context.launch(Intent(context, SwitchWorkingHoursRulesActivity::class.java)) {
                // The callback goes straight to the record check without reading the work type
                // again.
                startToRecordWork(context)
            }
        }
    }

    private fun startToRecordWork(context: Context) {
        GlobalScope.launch(Dispatchers.Main) {
            val oelist = Repo.instance.queryOvertimeRecordByDate(System.currentTimeMillis())
            // An empty result only reaches the dialog when the context is MainActivity; any other
            // context gets nothing.
            if (oelist.isEmpty()) {
                //没记录，跳转首页弹窗
                if (context is MainActivity) {
                    context.switchHomeAndShowRecordDialog()
                }
            } else {
                //有记录，执行任务
                Repo.instance.taskComplete(GoldTaskExecuteType.WORK_TIME_RECORD)
            }
        }
    }
}
