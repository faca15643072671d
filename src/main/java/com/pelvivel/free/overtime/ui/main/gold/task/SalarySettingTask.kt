/*
 * Completes the salary-setting gold task if any saved wage exists. It checks, in order, the
 * standard basic wage, the hourly wage list and the complex-hours basic wage for the current time.
 * Each is read on the IO dispatcher, and the checks stop at the first hit. If none is set, it
 * opens the salary screen that matches the current work type, or the work-type rules screen for
 * any other type.
 */
package com.pelvivel.free.overtime.ui.main.gold.task

import android.content.Context
import android.content.Intent
import com.pelvivel.free.overtime.domain.annotation.GoldTaskExecuteType
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.salarysetting.HourlyWagesSettingListActivity
import com.pelvivel.free.overtime.ui.salarysetting.SalaryStandardSettingActivity
import com.pelvivel.free.overtime.ui.salarysetting.SwitchWorkingHoursRulesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SalarySettingTask : GoldTaskExecute {
    override fun execute(context: Context) {
        // Runs in GlobalScope on the main dispatcher, so startActivity and taskComplete run there
        // while the reads switch to IO.
        GlobalScope.launch(Dispatchers.Main) {
            //检查是否配置过工资
            val ssStandardItem =
                withContext(Dispatchers.IO) { Repo.instance.getSalarySettingStandard() }
            if (ssStandardItem.wageBasic > 0) {
                Repo.instance.taskComplete(GoldTaskExecuteType.WORK_SALARY_SETTING)
                return@launch
            }
            val shHourList =
                withContext(Dispatchers.IO) { Repo.instance.getSalarySettingHourList() }
            // More than one entry counts as configured whatever its wages are; a single entry
            // counts only with a positive hourly wage, so one entry at 0 falls through.
            if (shHourList.size > 1 || (shHourList.isNotEmpty() && shHourList[0].wageHour > 0)) {
                Repo.instance.taskComplete(GoldTaskExecuteType.WORK_SALARY_SETTING)
                return@launch
            }
            val ssComplex = withContext(Dispatchers.IO) {
                Repo.instance.getSalarySettingComplex(System.currentTimeMillis())
            }
            if (ssComplex.wageBasic > 0) {
                Repo.instance.taskComplete(GoldTaskExecuteType.WORK_SALARY_SETTING)
                return@launch
            }

            //没有设置过
            when (UserSetting.currentWorkType) {
                // Standard and complex hours share the same salary screen.
                WorkType.WORK_STANDARD, WorkType.WORK_COMPLEX -> {
                    //标准工时&复杂工时
                    context.startActivity(
                        Intent(
                            context, SalaryStandardSettingActivity::class.java
                        )
                    )
                }
                WorkType.WORK_HOUR -> {
                    context.startActivity(
                        Intent(
                            context, HourlyWagesSettingListActivity::class.java
                        )
                    )
                }
                else -> {
                    val intent = Intent(
                        context, SwitchWorkingHoursRulesActivity::class.java
                    )
                    // Tags this launch with mFrom set to 1 for the rules screen to read.
                    intent.putExtra("mFrom", 1)
                    context.startActivity(intent)
                }
            }
        }
    }
}
