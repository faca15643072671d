/*
 * Room entity storing one user's complex overtime record, whose overtime type and time hold totals
 * aggregated from its time points, and exposing its local and server ids through SyncModel.
 */
package com.pelvivel.free.overtime.repo.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelvivel.free.overtime.repo.presentation.sync.SyncModel

@Entity
data class OvertimeRecordComplexModel(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var userKey: String, // 该数据属于哪个用户
    var recordTimestamp: Long,
    // 记录类型，0代表多时间点的加班记录，1代表时间段加班记录
    var recordType: Int,
    // 加班类型，该天总的加班类型，根据多时间点的类型汇总而来
    // 0代表无类型记录，1代表标准加班，2代表调休
    var overtimeType: Int,
    // 加班时间，该天记录的总加班时间，根据多时间点的加班时间汇总而来
    var overtimeTime: Int,
    // 该天工作时长加总
    var workTime: Int,
    var remark: String,
    var calendarDbId: Long,
    var remoteId: String = ""
) : SyncModel {
    /**
     * Room's generated key, which is 0 on an instance built in code.
     */
    override fun localId() = id
    override fun serverId() = remoteId
}
