/*
 * Holds a userKey's monthly work-hour setting, with date, year and hours all kept as strings, and
 * gives id and remoteId through SyncModel.
 */
package com.pelvivel.free.overtime.repo.db.model

import com.pelvivel.free.overtime.repo.presentation.sync.SyncModel

data class WorkHourPerMonthSettingModel(
    var id: Long = 0,
    var userKey: String,
    var date: String,
    var year: String,
    var hours: String,
    var remoteId:String = ""
) : SyncModel {
    override fun localId(): Long {
        return id
    }

    override fun serverId(): String {
        return remoteId
    }
}
