/*
 * Mutable record with only an id, a timestamp, a type and an overtime amount.
 */
package com.pelvivel.free.overtime.domain.model

data class OvertimeRecordStandardItem(
    var id: Long,
    var recordTimestamp: Long,
    var recordType: Int,
    var overtimeTime: Int
)
