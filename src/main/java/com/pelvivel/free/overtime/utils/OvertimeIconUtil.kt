package com.pelvivel.free.overtime.utils

import android.util.ArrayMap
import com.pelvivel.free.overtime.R

object OvertimeIconUtil {
    private val mOvertimeIconMap = ArrayMap<Int, Int>()
    private val mOffDayIconMap = ArrayMap<Int, Int>()

    init {
        //加班
        mOvertimeIconMap[1001] = R.drawable.icon_home_day_shift_selected
        mOvertimeIconMap[1002] = R.drawable.icon_home_morning_shift_selected
        mOvertimeIconMap[1003] = R.drawable.icon_home_middle_shift_selected
        mOvertimeIconMap[1004] = R.drawable.icon_home_night_shift_selected
        mOvertimeIconMap[1005] = R.drawable.icon_home_night_late_selected
        // Key 1000 reuses the 1003 icon.
        mOvertimeIconMap.put(1000, R.drawable.icon_home_middle_shift_selected)
        //休假
        mOffDayIconMap.put(2001,R.drawable.icon_home_off_day_selected)
        mOffDayIconMap.put(2005,R.drawable.icon_home_paid_leave_selected)
        mOffDayIconMap.put(2004,R.drawable.icon_home_rest_selected)
        mOffDayIconMap.put(2003,R.drawable.icon_home_sick_leave_selected)
        mOffDayIconMap.put(2002,R.drawable.icon_home_personal_leave_selected)
        // Key 2000 reuses the 2001 icon.
        mOffDayIconMap.put(2000, R.drawable.icon_home_off_day_selected)
    }


    /**
     * Codes 3000–3005 reuse the icons of 1000–1005. Any other code falls back to the 1003 icon, so
     * a value is always returned.
     */
    fun getOvertimeIcon(recordType: Int): Int? {
        return when (recordType) {
            1001 -> // 1001日
                mOvertimeIconMap[1001]
            1002 -> // 1002早
                mOvertimeIconMap[1002]
            1003 -> // 1003中
                mOvertimeIconMap[1003]
            1004 -> // 1004晚
                mOvertimeIconMap[1004]
            1005 -> // 1005夜
                mOvertimeIconMap[1005]
            1000 -> // 1000无

                mOvertimeIconMap[1000]

            3000 -> // 无
                mOvertimeIconMap[1000]
            3001 -> // 日
                 mOvertimeIconMap[1001]
            3002 -> // 早
                mOvertimeIconMap[1002]
            3003 -> // 中
                mOvertimeIconMap[1003]
            3004 ->  // 晚
                mOvertimeIconMap[1004]
            3005 -> // 夜
                mOvertimeIconMap[1005]
            else -> R.drawable.icon_home_middle_shift_selected
        }
    }
    /**
     * Returns null for any code not put in the map above.
     */
    fun getOffDayIcon(recordType: Int): Int? {
        return mOffDayIconMap[recordType]
    }
}
