/*
 * Holds one overtime record's fields as plain mutable values; id and remoteId have defaults, so
 * callers may leave them out.
 */
package com.pelvivel.free.overtime.repo.db.modeltemp

data class OvertimeRecordComplexModelTemp constructor(
    var id: Long = 0L,
    var userKey: String,
    var recordTimestamp: Long,
    var recordType: Int,
    var overtimeType: Int,
    var overtimeTime: Int,
    var workTime: Int,  // 上班时间
    var remark: String,
    var calendarDbId: Long,
    var remoteId: String = ""
)
