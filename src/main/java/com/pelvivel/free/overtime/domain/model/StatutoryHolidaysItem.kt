/*
 * Holds one year's holiday, rest-day and work-day lists as strings.
 */
package com.pelvivel.free.overtime.domain.model

data class StatutoryHolidaysItem(
    var year: Int,
    var holidays: MutableList<String>,
    var restDays: MutableList<String>,
    var workDays: MutableList<String>
)
