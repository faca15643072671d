/*
 * Saves a complex salary setting for the current user, keyed by its action day at midnight. Rows
 * that queryDeleteSetting returns for that user and day are first sent to the
 * "salary_setting_complex" sync item for deletion by their remote id. A Room transaction then
 * deletes those rows and inserts the new model, and the new row's id goes to the sync item for
 * update.
 */
package com.pelvivel.free.overtime.repo.presentation.user

import androidx.room.withTransaction

import com.pelvivel.free.overtime.domain.model.SalarySettingStandardItem
import com.pelvivel.free.overtime.repo.db.model.SalarySettingComplexModel
import com.pelvivel.free.overtime.repo.presentation.sync.SyncItemDataPresenter
import com.pelvivel.free.overtime.repo.sp.value.UserSetting

import java.util.Calendar

import timber.log.Timber

internal class SetSalarySettingComplexAction(
    private val impl: UserPresentationImpl,
    private val item: SalarySettingStandardItem
) {

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend operator fun invoke() {

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = item.actionDate

        // Truncating to local midnight gives every entry on one calendar day the same key, so
        // 14:30 on a day becomes 00:00:00.000 of that day.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        val setting = SalarySettingComplexModel(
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
            .getSyncItem("salary_setting_complex")

        val settingTable = impl.repo.dataBase.salarySettingComplexDao()
        val userKey = UserSetting.userKey
        val actionTime = calendar.timeInMillis
        val sameSetting = settingTable.queryDeleteSetting(userKey, actionTime)

        // 同步删除将被替换的设置
        if (sameSetting.isNotEmpty()) {
            // This runs before the local delete, while the replaced rows and their remote ids can
            // still be read.
            sameSetting.forEach {
                syncPresenter.deleteItem(it.remoteId)
            }
        }

        // The delete and the insert commit together or not at all, and the block's value, which is
        // insert's result, becomes id.
        val id = impl.repo.dataBase.withTransaction {

            val table = impl.repo.dataBase.salarySettingComplexDao()
            table.deleteSetting(userKey, actionTime)

            impl.repo.dataBase.salarySettingComplexDao().insert(setting)
        }

        syncPresenter.updateItem(id)
    }
}
