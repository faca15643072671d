/*
 * Handles the tap on the effective-date field of the salary standard settings screen. It first
 * logs an analytics event chosen by the current work type. It then opens a wheel date picker
 * limited to startDate..endDate and set to the activity's selectedDate. When a date is confirmed,
 * the label, the item's actionDate and selectedDate are all updated, so the next tap reopens the
 * picker on that day.
 */
package com.pelvivel.free.overtime.ui.salarysetting

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.widget.TimePickerBuilder
import java.util.Calendar

internal class SalaryStandardSettingActivityEffectiveDateClickListener(
    private val activity: SalaryStandardSettingActivity,
    private val startDate: Calendar,
    private val endDate: Calendar,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        // Only the standard and complex work types log an event; any other type skips straight to
        // the picker.
        when(UserSetting.currentWorkType){
            WorkType.WORK_STANDARD->{
                clickEvent("satandset_effectivetime_click","生效时间点击","satandset_page")
            }
            WorkType.WORK_COMPLEX->{
                clickEvent("comprehensive_set_period_click","综合工时_工资设定生效时期按钮点击","comprehensive_page")
            }
            else -> {}
        }

        TimePickerBuilder(activity, OnTimeSelectListener { date, view ->
            val f = "yyyy年MM月dd日"

            // The pattern puts the year, month and day in order, each followed by its Chinese unit
            // character, with two-digit month and day.
            val string = TimeUtils.date2String(date, f)
            activity.binding.tvDate.text = string
            // If the activity has no salarySettingStandardItem, only the label changes; actionDate
            // and selectedDate keep their old values.
            activity.salarySettingStandardItem?.let {
                it.actionDate = date.time
                val instance: Calendar = Calendar.getInstance()
                instance.timeInMillis = it.actionDate
                // The three-field set replaces only the date parts, so selectedDate keeps whatever
                // time of day it already held.
                activity.selectedDate.set(instance.get(Calendar.YEAR),
                    instance.get(Calendar.MONTH),
                    instance.get(Calendar.DAY_OF_MONTH))
            }

        })
            .setTitleBgColor(ColorUtils.getColor(R.color.color_transparent))
            .setCancelColor(ColorUtils.getColor(R.color.color_999999))
            .setDate(activity.selectedDate)
            .setTitleSize(18)
            .setContentTextSize(24)
            .setTitleText("生效日期")
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.5f)
            .setRangDate(startDate, endDate)
            .build()
            .show()
    }

}
