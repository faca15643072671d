/*
 * Holds one standard overtime entry with integer type and time fields, and implements SyncModel
 * the same way, returning id and remoteId exactly as stored.
 */
package com.pelvivel.free.overtime.repo.db.model

import com.pelvivel.free.overtime.repo.presentation.sync.SyncModel

/**
 * 标准加班记录
 */
data class OvertimeRecordStandardModel(
    var id: Long = 0
    ,var userKey: String
    ,var recordTimestamp: Long
    ,var recordType: Int
    ,var overtimeType: Int
    ,var overtimeTime: Int
    ,var remark: String
    ,var calendarDbId: Long
    ,var remoteId: String = ""
): SyncModel {
    override fun localId(): Long = id
    override fun serverId(): String = remoteId
}
