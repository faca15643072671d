/*
 * Holds one mutable monthly hours setting, with date, year and hours all kept as strings.
 */
package com.pelvivel.free.overtime.repo.db.modeltemp

data class WorkHourPerMonthSettingModelTemp (
    var id: Long = 0,
    var userKey: String,
    var date: String,
    var year: String,
    var hours: String,
    var remoteId: String = ""
)
