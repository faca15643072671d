package com.pelvivel.free.overtime.repo.db.modeltemp

// 标准模板
data class OvertimeRecordStandardModelTemp constructor(
    var id: Long = 0L,
    var userKey: String,
    var recordTimestamp: Long,
    var recordType: Int,
    var overtimeType: Int,
    var overtimeTime: Int,
    var remark: String,
    var calendarDbId: Long,
    var remoteId: String = ""
)
