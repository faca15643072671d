/*
 * Maps record types to drawable resources for the home screen. Two lookup tables are filled once,
 * when the object is first used: one holds shift kinds and the other holds leave kinds. Overtime
 * lookups send each hour-based type to the matching shift entry and fall back to the middle-shift
 * icon for unlisted types. Off-day lookups read their table directly, with no fallback.
 */
package com.pelvivel.free.overtime.utils

import android.util.ArrayMap
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.domain.annotation.RecordType

object OvertimeIconUtil {
    /**
     * Keyed only by SHIFT_* values; getOvertimeIcon resolves HOUR_* types through these keys.
     */
    private val mOvertimeIconMap = ArrayMap<Int, Int>()
    private val mOffDayIconMap = ArrayMap<Int, Int>()

    init {
        //加班
        mOvertimeIconMap[RecordType.SHIFT_DAY] = R.drawable.icon_home_day_shift_selected
        mOvertimeIconMap[RecordType.SHIFT_MORNING] = R.drawable.icon_home_morning_shift_selected
        mOvertimeIconMap[RecordType.SHIFT_MIDDLE] = R.drawable.icon_home_middle_shift_selected
        mOvertimeIconMap[RecordType.SHIFT_NIGHT] = R.drawable.icon_home_night_shift_selected
        mOvertimeIconMap[RecordType.SHIFT_NIGHT_LATE] = R.drawable.icon_home_night_late_selected
        // The no-shift type shares the middle-shift icon, which is also the default for unlisted
        // types.
        mOvertimeIconMap.put(RecordType.SHIFT_NONE, R.drawable.icon_home_middle_shift_selected)
        //休假
        mOffDayIconMap.put(RecordType.LEAVE_OFF_DAY,R.drawable.icon_home_off_day_selected)
        mOffDayIconMap.put(RecordType.LEAVE_PAID,R.drawable.icon_home_paid_leave_selected)
        mOffDayIconMap.put(RecordType.LEAVE_REST,R.drawable.icon_home_rest_selected)
        mOffDayIconMap.put(RecordType.LEAVE_SICK,R.drawable.icon_home_sick_leave_selected)
        mOffDayIconMap.put(RecordType.LEAVE_PERSONAL,R.drawable.icon_home_personal_leave_selected)
        // The no-leave type shares the off-day icon.
        mOffDayIconMap.put(RecordType.LEAVE_NONE, R.drawable.icon_home_off_day_selected)
    }


    /**
     * Every branch reads a key stored in init, and the else branch returns a drawable directly, so
     * the result is non-null. For example, HOUR_NIGHT yields the SHIFT_NIGHT icon, and an unlisted
     * value yields the middle-shift drawable.
     */
    fun getOvertimeIcon(recordType: Int): Int? {
        return when (recordType) {
            RecordType.SHIFT_DAY -> // 1001日
                mOvertimeIconMap[RecordType.SHIFT_DAY]
            RecordType.SHIFT_MORNING -> // 1002早
                mOvertimeIconMap[RecordType.SHIFT_MORNING]
            RecordType.SHIFT_MIDDLE -> // 1003中
                mOvertimeIconMap[RecordType.SHIFT_MIDDLE]
            RecordType.SHIFT_NIGHT -> // 1004晚
                mOvertimeIconMap[RecordType.SHIFT_NIGHT]
            RecordType.SHIFT_NIGHT_LATE -> // 1005夜
                mOvertimeIconMap[RecordType.SHIFT_NIGHT_LATE]
            RecordType.SHIFT_NONE -> // 1000无

                mOvertimeIconMap[RecordType.SHIFT_NONE]

            RecordType.HOUR_NONE -> // 无
                mOvertimeIconMap[RecordType.SHIFT_NONE]
            RecordType.HOUR_DAY -> // 日
                 mOvertimeIconMap[RecordType.SHIFT_DAY]
            RecordType.HOUR_MORNING -> // 早
                mOvertimeIconMap[RecordType.SHIFT_MORNING]
            RecordType.HOUR_MIDDLE -> // 中
                mOvertimeIconMap[RecordType.SHIFT_MIDDLE]
            RecordType.HOUR_NIGHT ->  // 晚
                mOvertimeIconMap[RecordType.SHIFT_NIGHT]
            RecordType.HOUR_NIGHT_LATE -> // 夜
                mOvertimeIconMap[RecordType.SHIFT_NIGHT_LATE]
            else -> R.drawable.icon_home_middle_shift_selected
        }
    }
    /**
     * Unlike getOvertimeIcon, this has no fallback: any type outside the six leave keys returns
     * null, which callers must handle.
     */
    fun getOffDayIcon(recordType: Int): Int? {
        return mOffDayIconMap[recordType]
    }
}
