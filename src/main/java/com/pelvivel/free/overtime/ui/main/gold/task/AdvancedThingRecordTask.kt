/*
 * Runs a gold task that completes once any of the user's records under the current work type has a
 * non-empty remark. With no work type chosen, it first opens the working-hours rules screen and
 * runs the same check when that screen returns. The check runs on the IO dispatcher and returns a
 * code. A main-thread coroutine maps that code to an action: prompt for today's hours, open the
 * statistics screen, or report THING_RECORD complete to Repo.
 */
package com.pelvivel.free.overtime.ui.main.gold.task

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.pelvivel.free.overtime.common.result.ResultLaunch
import com.pelvivel.free.overtime.domain.annotation.GoldTaskExecuteType
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.dao.OvertimeRecordComplexDao
import com.pelvivel.free.overtime.repo.db.dao.OvertimeRecordHourDao
import com.pelvivel.free.overtime.repo.db.dao.OvertimeRecordStandardDao
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.main.MainActivity
import com.pelvivel.free.overtime.ui.salarysetting.SwitchWorkingHoursRulesActivity
import com.pelvivel.free.overtime.ui.statistics.RecordStatisticsActivity
import com.pelvivel.free.overtime.utils.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdvancedThingRecordTask : GoldTaskExecute {
    override fun execute(context: Context) {
        // Under WORK_NONE, checkRecorded would return -1 and no branch would act, so the user is
        // sent to choose rules first.
        if (UserSetting.currentWorkType == WorkType.WORK_NONE) {
            startToWorkTypeSetting(context)
        } else {
            startToRecordThing(context)
        }
    }

    /**
     * Does nothing when the context is not a ResultLaunch, because only that type delivers the
     * return callback.
     */
    private fun startToWorkTypeSetting(context: Context) {
        //跳转选择加班规则
        if (context is ResultLaunch) {
            val intent = Intent(context, SwitchWorkingHoursRulesActivity::class.java)
            // The callback does not re-check the work type. If the user returns without choosing
            // one, checkRecorded yields -1 and nothing happens.
            context.launch(intent) {
                startToRecordThing(context)
            }
        }
    }

    private fun startToRecordThing(context: Context) {
        // Runs on Main so the dialog, toast and activity start run on the UI thread after
        // checkRecorded switches back from IO.
        GlobalScope.launch(Dispatchers.Main) {
            // A code of -1 (unknown work type) matches no branch and is ignored.
            when(checkRecorded()){
                0 -> {
                    if (context is MainActivity) {
                        // Only MainActivity can switch to home and open the record dialog; other
                        // contexts just see the toast.
                        context.switchHomeAndShowRecordDialog()
                    }
                    showToast("请先记录今日工时")
                }
                // Code 1 means records exist but none has a remark, so the statistics screen is
                // opened for the user to add one.
                1 -> RecordStatisticsActivity.start(context, 3)
                2 -> {
                    Repo.getInstance().taskComplete(GoldTaskExecuteType.THING_RECORD)
                }
            }
        }
    }

    /**
     * 0未记录，1记录了但未填写描述，2填写了描述
     */
    suspend fun checkRecorded() = withContext(Dispatchers.IO) {
        // Each branch loads every record for userKey from the DAO that matches the work type.
        // TextUtils.isEmpty treats both null and "" as empty. Example: remarks "", null, "meeting"
        // leave one record after filtering, giving 2.
        if (UserSetting.currentWorkType == WorkType.WORK_HOUR) {
            val dao: OvertimeRecordHourDao = Repo.getInstance().dataBase.overtimeRecordHourDao()
            val beans= dao.getUserRecordAll(UserSetting.userKey)
            if (beans.isEmpty()){
                0
            }else{
                val filter = beans.filter { !TextUtils.isEmpty(it.remark) }
                if (filter.isEmpty()){
                    1
                }else{
                    2
                }
            }
        } else if (UserSetting.currentWorkType == WorkType.WORK_STANDARD) {
            val dao: OvertimeRecordStandardDao =
                Repo.getInstance().dataBase.overtimeRecordStandardDao()
            val standardBeans = dao.getUserAllRecord(UserSetting.userKey)
            if (standardBeans.isEmpty()){
                0
            }else{
                val filter = standardBeans.filter { !TextUtils.isEmpty(it.remark) }
                if (filter.isEmpty()){
                    1
                }else{
                    2
                }
            }
        } else if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX) {
            val dao: OvertimeRecordComplexDao =
                Repo.getInstance().dataBase.overtimeRecordComplexDao()
            val complexBeans = dao.getUserAllRecord(UserSetting.userKey)
            if (complexBeans.isEmpty()){
                0
            }else{
                val filter = complexBeans.filter { !TextUtils.isEmpty(it.remark) }
                if (filter.isEmpty()){
                    1
                }else{
                    2
                }
            }
        } else {
            -1
        }
    }
}
