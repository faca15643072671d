/*
 * Holds one user's standard salary setting, with the same fields as the complex setting: wages,
 * three overtime rates and an activation time.
 */
package com.pelvivel.free.overtime.repo.db.model

import com.pelvivel.free.overtime.repo.presentation.sync.SyncModel

data class SalarySettingStandardModel(
    var id: Long = 0L,
    var userKey: String,
    var wageBasic: Int,
    var wageHour: Double,
    var wageOvertimeDaily: Double,
    var wageOvertimeRestDay: Double,
    var wageOvertimeHoliday: Double,
    var activeDate: Long,
    var remoteId: String = "",
) : SyncModel {
    /**
     * Give SyncModel the local and server keys.
     */
    override fun localId() = id

    override fun serverId() = remoteId
}
