/*
 * Saves a standard salary setting for the current user, keyed by the midnight of its action date.
 * Rows found by queryDeleteSetting for that user and day are reported to the
 * "salary_setting_standard" sync item for deletion by remote id. Then one Room transaction removes
 * them and inserts the new model, and the inserted id is passed to the sync item for update.
 */
package com.pelvivel.free.overtime.repo.presentation.user

import androidx.room.withTransaction

import com.pelvivel.free.overtime.domain.model.SalarySettingStandardItem
import com.pelvivel.free.overtime.repo.db.model.SalarySettingStandardModel
import com.pelvivel.free.overtime.repo.presentation.sync.SyncItemDataPresenter
import com.pelvivel.free.overtime.repo.sp.value.UserSetting

import java.util.Calendar

import timber.log.Timber

internal class SetSalarySettingStandardAction(
    private val impl: UserPresentationImpl,
    private val item: SalarySettingStandardItem
) {

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend operator fun invoke() {

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = item.actionDate

        // These lines zero the time fields in the default time zone so that settings on the same
        // day collide on one actionTime, so 09:15:30.250 becomes 00:00:00.000.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        val setting = SalarySettingStandardModel(
            item.getId(),
            UserSetting.userKey,
            item.wageBasic,
            item.wageHour,
            item.wageOvertimeDaily,
            item.wageOvertimeRestDay,
            item.wageOvertimeHoliday,
            calendar.timeInMillis
        )
        Timber.i("setSalarySettingStandard->$setting")

        val syncPresenter: SyncItemDataPresenter<*> = impl.repo.syncPresenter
            .getSyncItem("salary_setting_standard")

        val settingTable = impl.repo.dataBase.salarySettingStandardDao()
        val userKey = UserSetting.userKey
        val actionTime = calendar.timeInMillis
        val sameSetting = settingTable.queryDeleteSetting(userKey, actionTime)

        // 同步删除将被替换的设置
        if (sameSetting.isNotEmpty()) {
            // Deletions are queued before deleteSetting runs, because afterwards these rows and
            // their remote ids are gone.
            sameSetting.forEach {
                syncPresenter.deleteItem(it.remoteId)
            }
        }

        // The delete and the insert are atomic, and the value of the last expression, the insert
        // result, is returned as id.
        val id = impl.repo.dataBase.withTransaction {

            val table = impl.repo.dataBase.salarySettingStandardDao()
            table.deleteSetting(userKey, actionTime)

            impl.repo.dataBase.salarySettingStandardDao().insert(setting)
        }
        syncPresenter.updateItem(id)
    }
}
