/*
 * Completes the THING_RECORD gold task when today's first overtime record has a mark that is
 * neither empty nor the app's default remark text. With no work type chosen, it opens the rules
 * screen through ResultLaunch and continues on return. With no record today, it asks MainActivity
 * for the record dialog and shows a toast. A record whose mark is blank or still the default opens
 * the statistics screen instead.
 */
package com.pelvivel.free.overtime.ui.main.gold.task

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.common.result.ResultLaunch
import com.pelvivel.free.overtime.domain.annotation.GoldTaskExecuteType
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.main.MainActivity
import com.pelvivel.free.overtime.ui.salarysetting.SwitchWorkingHoursRulesActivity
import com.pelvivel.free.overtime.ui.statistics.RecordStatisticsActivity
import com.pelvivel.free.overtime.utils.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 完成每日描述任务
 */
class DailyThingRecordTask : GoldTaskExecute {

    override fun execute(context: Context) {
        if (UserSetting.currentWorkType == WorkType.WORK_NONE) {
            //引导选择加班规则
            startToWorkTypeSetting(context)
        } else {
            startToRecordThing(context)
        }
    }

    private fun startToWorkTypeSetting(context: Context) {
        //跳转选择加班规则
        if (context is ResultLaunch) {
            val intent = Intent(context, SwitchWorkingHoursRulesActivity::class.java)
            // Continues to the record check without re-checking the work type.
            context.launch(intent) {
                startToRecordThing(context)
            }
        }
    }

    private fun startToRecordThing(context: Context) {
        GlobalScope.launch(Dispatchers.Main) {
            // Loaded from resources so that a record still holding the preset remark does not
            // count as described.
            val defaultRemark = App.getInstance().getString(R.string.overtime_record_default_remark)
            val recordList =
                Repo.getInstance().queryOvertimeRecordByDate(System.currentTimeMillis())
            if (recordList.isEmpty()) {
                if (context is MainActivity) {
                    context.switchHomeAndShowRecordDialog()
                }
                showToast("请先记录今日工时")
            } else {
                // Only index 0 is inspected. A mark of "" or exactly the default text goes to
                // statistics; any other text completes the task.
                if (!TextUtils.isEmpty(recordList[0].mark) && defaultRemark != recordList[0].mark) {
                    Repo.getInstance().taskComplete(GoldTaskExecuteType.THING_RECORD)
                } else {
                    RecordStatisticsActivity.start(context, 3)
                }
            }
        }
    }
}
