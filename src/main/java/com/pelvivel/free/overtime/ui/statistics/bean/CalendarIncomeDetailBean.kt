/*
 * Pairs a name with a float amount as immutable data.
 */
package com.pelvivel.free.overtime.ui.statistics.bean

data class CalendarIncomeDetailBean(
    val name: String,
    val amount: Float
)
