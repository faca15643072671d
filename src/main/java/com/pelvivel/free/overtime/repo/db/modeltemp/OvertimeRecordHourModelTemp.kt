/*
 * Holds one hourly-pay record, including work name, hourly rate, work time and salary, and
 * implements SyncModel by mapping its two ids.
 */
package com.pelvivel.free.overtime.repo.db.modeltemp

import com.pelvivel.free.overtime.repo.presentation.sync.SyncModel

data class OvertimeRecordHourModelTemp constructor(
    var id: Long = 0L,
    var userKey: String,
    var recordTimestamp: Long,
    var recordType: Int,
    var workName: String,
    var hourSalary: Double,
    var workTime: Int,
    var workSalary: Double,  // 薪水
    var remark: String,
    var calendarDbId: Long,
    var remoteId: String = ""
) : SyncModel {


    /**
     * Returns id, which is 0 unless the caller supplies one.
     */
    override fun localId(): Long = id

    /**
     * Returns remoteId as the server-side identifier.
     */
    override fun serverId(): String = remoteId
}
