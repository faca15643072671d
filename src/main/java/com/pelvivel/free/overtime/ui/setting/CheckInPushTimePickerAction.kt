/*
 * Opens a time picker for the check-in reminder, starting it at today's date with the hour and
 * minute taken from the activity's currentTime. It logs a click event first. When the user
 * confirms, the chosen time is formatted as "HH:mm", stored in the activity's mDate and passed to
 * the view model's setPushTime.
 */
package com.pelvivel.free.overtime.ui.setting

import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.widget.TimePickerBuilder
import java.util.Calendar
import java.util.Date

/**
 * 设置打卡提醒时间
 */
internal class CheckInPushTimePickerAction(
    private val activity: CheckInPushActivity
) : () -> Unit {
    override fun invoke() {
        val currentTime = Calendar.getInstance()
        currentTime.timeInMillis = System.currentTimeMillis()
        // selectedDate is reset on each call, so the picker opens on today with splitTime part 1
        // as the hour and part 2 as the minute.
        activity.selectedDate.set(
            currentTime[Calendar.YEAR],
            currentTime[Calendar.MONTH],
            currentTime[Calendar.DAY_OF_MONTH],
            activity.splitTime(activity.currentTime, 1),
            activity.splitTime(activity.currentTime, 2)
        )
        clickEvent(
            "set_push_clock_click",
            "设置_推送_打卡提醒点击",
            "set_page"
        )
        // Only the fourth and fifth of the six wheel flags are on, which matches the HH:mm result
        // written by this callback.
        TimePickerBuilder(activity) { date: Date?, _: View? ->
            activity.mDate = TimeUtils.date2String(date, "HH:mm")
            activity.viewModel.setPushTime(activity.mDate)
        }.setType(booleanArrayOf(false, false, false, true, true, false))
            .setTitleBgColor(ColorUtils.getColor(R.color.color_transparent))
            .setCancelColor(ColorUtils.getColor(R.color.color_999999))
            .setTitleSize(18)
            .setGravity(Gravity.CENTER)
            .setLineSpacingMultiplier(2.5f)
            .setItemVisibleCount(5)
            .setContentTextSize(24)
            .setTitleText("")
            .setDate(activity.selectedDate)
            .build()
            .show()
    }
}
