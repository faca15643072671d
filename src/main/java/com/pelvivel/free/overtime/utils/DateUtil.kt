package com.pelvivel.free.overtime.utils

import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Day, month and salary-cycle bounds. A salary cycle starts on day UserSetting.salaryMonthCycleStart
 * of a month (the month it is named after) and ends the day before that day of the next month.
 */
object DateUtil {

    /** Indexed by Calendar.DAY_OF_WEEK - 1. */
    @JvmField
    val weeks = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    private fun calendar(time: Long) = Calendar.getInstance().apply { timeInMillis = time }

    private fun Calendar.startOfDay() = apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    @JvmStatic
    fun getDayStartTime(time: Long): Long = calendar(time).startOfDay().timeInMillis

    @JvmStatic
    fun getDayEndTime(time: Long): Long = getDayStartTime(time) + 86_400_000L - 1

    @JvmStatic
    fun getFirstDayDateOfMonth(time: Long): Long =
        calendar(time).startOfDay().apply { set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis

    @JvmStatic
    fun getLastDayOfMonth(time: Long): Long = calendar(getFirstDayDateOfMonth(time))
        .apply { add(Calendar.MONTH, 1) }.timeInMillis - 1

    /** [start of the cycle's first day, end of its last day] for the salary cycle holding time. */
    @JvmStatic
    fun getSalaryMonthCycle(time: Long): LongArray {
        val startDay = UserSetting.salaryMonthCycleStart
        val start = calendar(time).startOfDay()
        if (start.get(Calendar.DAY_OF_MONTH) < startDay) start.add(Calendar.MONTH, -1)
        start.set(Calendar.DAY_OF_MONTH, startDay)
        val end = (start.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        return longArrayOf(start.timeInMillis, end.timeInMillis - 1)
    }

    /** "yyyy-MM" of the month the salary cycle holding time is named after. */
    @JvmStatic
    fun getTimeInSalaryMonth(time: Long): String =
        SimpleDateFormat("yyyy-MM", Locale.CHINA).format(getSalaryMonthCycle(time)[0])

    @JvmStatic
    fun getWeekString(time: Long): String = " " + weeks[calendar(time).get(Calendar.DAY_OF_WEEK) - 1]

    @JvmStatic
    fun isSameDay(time1: Long, time2: Long): Boolean = getDayStartTime(time1) == getDayStartTime(time2)

    @JvmStatic
    fun format(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(time)
}
