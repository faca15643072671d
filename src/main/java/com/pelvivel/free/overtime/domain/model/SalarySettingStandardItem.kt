package com.pelvivel.free.overtime.domain.model

data class SalarySettingStandardItem(
    private var id:Long, // 工资设置自增ID
    var wageBasic:Int, // 基本工资
    var wageHour:Double, // 小时工资
    var wageOvertimeDaily:Double, // 平日加班工资
    var overtimeDailyMultiple:Double, // 平日加班倍数
    var wageOvertimeRestDay:Double,// 休息日加班工资
    var overtimeRestDayMultiple:Double, // 休息日加班倍数
    var wageOvertimeHoliday:Double,// 节假日加班工资
    var overtimeHolidayMultiple:Double,// 节假日加班倍数
    private var activeDate:Long // 生效日期
){
    /**
     * id is a private var; this getter exposes it read-only.
     */
    fun getId(): Long {
        return id
    }

    /**
     * Setting a new date also zeroes id, so the item no longer carries its original id.
     */
    var actionDate:Long
        get() = activeDate
        set(value) {
            activeDate = value
            // changing the active date resets the id
            id = 0
        }
}
