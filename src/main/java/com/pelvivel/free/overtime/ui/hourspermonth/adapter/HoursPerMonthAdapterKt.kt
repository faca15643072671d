/*
 * Maps a zero-based position to a Chinese month name, so 0 gives "一月" and 11 gives "十二月"; any
 * other value, negatives included, gives an empty string.
 */
@file:JvmName("HoursPerMonthAdapterKt")

package com.pelvivel.free.overtime.ui.hourspermonth.adapter

fun getMonthByPosition(position: Int): String {

    return when (position) {
        0 -> "一月"
        1 -> "二月"
        2 -> "三月"
        3 -> "四月"
        4 -> "五月"
        5 -> "六月"
        6 -> "七月"
        7 -> "八月"
        8 -> "九月"
        9 -> "十月"
        10 -> "十一月"
        11 -> "十二月"
        else -> {
            ""
        }
    }
}
