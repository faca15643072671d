/*
 * Holds one hourly-rate overtime entry with its rate, time worked and pay, and implements
 * SyncModel by handing back its own id and remoteId as stored.
 */
package com.pelvivel.free.overtime.repo.db.model

import com.pelvivel.free.overtime.repo.presentation.sync.SyncModel

/**
 * 工时加班记录
 */
data class OvertimeRecordHourModel(
    var id: Long = 0
    ,var userKey: String
    ,var recordTimestamp: Long
    ,var recordType: Int
    ,var workName: String
    ,var hourSalary: Double
    ,var workTime: Int
    ,var workSalary: Double
    ,var remark: String
    ,var calendarDbId: Long
    ,var remoteId: String = ""
) : SyncModel {
    override fun localId(): Long = id
    override fun serverId(): String = remoteId
}
