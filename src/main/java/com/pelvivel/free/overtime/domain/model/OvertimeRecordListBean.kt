/*
 * One list row per record, with a preformatted date-and-week string, an icon resource, wage and
 * hour figures and a calendar database id. Only the two type fields can be reassigned; changing
 * any other field needs copy().
 */
package com.pelvivel.free.overtime.domain.model

data class OvertimeRecordListBean(
    val id: Long,
    val recordTimestamp: Long,
    val dateAndWeek: String,
    val iconRes: Int,
    var recordType: Int,
    var overtimeType: Int,
    val workName: String,
    val mark: String,
    val overtimeWage: Double,
    val overtimeHour: Double,
    val overtimeHourSalary: Double,
    val calendarDbId: Long,
    val hourSum: Int,
    val tag: Int,
)
