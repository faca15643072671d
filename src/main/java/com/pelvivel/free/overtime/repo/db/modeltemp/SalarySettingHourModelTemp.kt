/*
 * Holds one user's hourly wage for a named job; id and remoteId may be omitted.
 */
package com.pelvivel.free.overtime.repo.db.modeltemp

data class SalarySettingHourModelTemp(
    var id: Long = 0L,
    var userKey: String,
    var workName: String,
    /**
     * 小时时薪
     */
    var wageHour: Double,
    var remoteId: String = "",
) {}
