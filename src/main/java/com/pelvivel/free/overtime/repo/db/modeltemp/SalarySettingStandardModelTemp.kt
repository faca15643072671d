/*
 * Holds a user's monthly base pay, hourly rate, three overtime rates and effective time, with the
 * same fields as the complex settings model.
 */
package com.pelvivel.free.overtime.repo.db.modeltemp

/**
 * Only id and remoteId have defaults; every other field must be given.
 */
data class SalarySettingStandardModelTemp(
    var id: Long = 0L,
    var userKey: String,
    /**
     * 月基本工资
     */
    var wageBasic: Int,
    /**
     * 小时时薪
     */
    var wageHour: Double,
    /**
     *工作日加班
     */
    var wageOvertimeDaily: Double,
    /**
     * 休息日加班
     */
    var wageOvertimeRestDay: Double,
    /**
     * 节假日加班
     */
    var wageOvertimeHoliday: Double,
    /**
     * 当前配置生效时间
     */
    var activeDate: Long,
    var remoteId: String = "",
) {}
