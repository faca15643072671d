/*
 * Mutable record pairing a timestamp, hour label, type and overtime amount with an hourly salary
 * and a remark.
 */
package com.pelvivel.free.overtime.domain.model

data class OvertimeRecordHourItem(
    var id: Long,
    var recordTimestamp: Long,
    var recordHourName: String,

    var recordType: Int,
    var overtimeTime: Int,
    var hourSalary: Double,
    var remark: String,
)
