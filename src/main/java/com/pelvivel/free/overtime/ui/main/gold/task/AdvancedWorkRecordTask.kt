/*
 * Completes the work-time-record gold task once Repo reports at least one user record, and
 * otherwise asks MainActivity to show the record dialog. With no work type chosen, it first opens
 * the rules screen through ResultLaunch and retries on return.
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

class AdvancedWorkRecordTask : GoldTaskExecute {
    override fun execute(context: Context) {
        if (UserSetting.currentWorkType == WorkType.WORK_NONE) {
            startToWorkTypeSetting(context)
        } else {
            startToRecordWork(context)
        }
    }

    private fun startToWorkTypeSetting(context: Context) {
        //跳转选择加班规则
        if (context is ResultLaunch) {
            val intent = Intent(context, SwitchWorkingHoursRulesActivity::class.java)
            // Retries without re-checking the work type after the rules screen closes.
            context.launch(intent) {
                startToRecordWork(context)
            }
        }
    }

    private fun startToRecordWork(context: Context) {
        GlobalScope.launch(Dispatchers.Main) {
            // A count of 0 leads to the dialog; any positive count, e.g. 1, completes
            // WORK_TIME_RECORD.
            if (Repo.getInstance().getUserRecordCount() > 0) {
                Repo.getInstance().taskComplete(GoldTaskExecuteType.WORK_TIME_RECORD)
            } else {
                // Contexts other than MainActivity get no feedback here.
                if (context is MainActivity) {
                    context.switchHomeAndShowRecordDialog()
                }
            }
        }
    }
}
