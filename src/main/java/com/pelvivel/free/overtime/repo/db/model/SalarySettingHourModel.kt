/*
 * Holds one user's hourly wage for a named work, keyed locally by id and remotely by remoteId for
 * SyncModel.
 */
package com.pelvivel.free.overtime.repo.db.model

import com.pelvivel.free.overtime.repo.presentation.sync.SyncModel

data class SalarySettingHourModel(
    var id: Long = 0L,
    var userKey: String,
    var workName: String,
    var wageHour: Double,
    var remoteId: String = ""
) : SyncModel {
    override fun localId() = id

    override fun serverId() = remoteId
}
