/*
 * Summary data for a time range: start and end timestamps, record count, a salary-setting flag,
 * overtime and salary totals, and a replaceable, editable record list.
 */
package com.pelvivel.free.overtime.domain.model

data class OvertimeHomeData(
    val startTime: Long,
    val endTime: Long,
    val recordCount: Long,
    val salarySetting: Boolean,
    val overtimeTimeSum: Double,
    val salarySum: Double,
    var overtimeRecordList: MutableList<OvertimeRecordListBean>
)
