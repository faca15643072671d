/*
 * Synchronizes the user's salary settings (basic, hourly and overtime wages with an active date)
 * between the main table, a temporary table and the server table named by TABLE_NAME. Rows move
 * between the two local tables by copying field by field, and move to and from the server as Gson
 * JSON wrapped in ServiceTablePostItem. Main-table reads and clears are scoped by
 * UserSetting.userKey, while the temporary-table reads and clears take no user key.
 */
package com.pelvivel.free.overtime.repo.presentation.sync

import com.pelvivel.free.overtime.domain.model.ServiceTableItemMeta
import com.pelvivel.free.overtime.domain.model.ServiceTablePostItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.SalarySettingComplexModel
import com.pelvivel.free.overtime.repo.db.modeltemp.SalarySettingComplexModelTemp
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.google.gson.Gson

class SalarySettingComplexSync :
    SyncItemDataPresenter<SalarySettingComplexModel>(TABLE_NAME) {

    companion object {
        const val TABLE_NAME = "salary_setting_complex"
    }

    private val dao = Repo.instance.dataBase.salarySettingComplexDao()
    private val tempDao = Repo.instance.dataBase.salarySettingComplexTempDao()

    override suspend fun queryLocalId(localId: Long): SalarySettingComplexModel? {
        return dao.queryById(localId)
    }

    override suspend fun clearTempDb() {
        tempDao.clear()
    }

    /**
     * Only the listed fields are copied, so the local id is not carried into the temporary row.
     */
    override suspend fun insertToTempDb(data: List<SalarySettingComplexModel>) {
        tempDao.insertList(data.map {
            SalarySettingComplexModelTemp(
                userKey = it.userKey,
                wageBasic = it.wageBasic,
                wageHour = it.wageHour,
                wageOvertimeDaily = it.wageOvertimeDaily,
                wageOvertimeRestDay = it.wageOvertimeRestDay,
                wageOvertimeHoliday = it.wageOvertimeHoliday,
                activeDate = it.activeDate,
                remoteId = it.remoteId,
            )
        }.toMutableList())
    }

    override suspend fun queryTempDataAll(): List<SalarySettingComplexModel> {
        return tempDao.queryAll().map {
            SalarySettingComplexModel(
                userKey = it.userKey,
                wageBasic = it.wageBasic,
                wageHour = it.wageHour,
                wageOvertimeDaily = it.wageOvertimeDaily,
                wageOvertimeRestDay = it.wageOvertimeRestDay,
                wageOvertimeHoliday = it.wageOvertimeHoliday,
                activeDate = it.activeDate,
                remoteId = it.remoteId,
            )
        }
    }

    override suspend fun clearDb() {
        dao.clear(UserSetting.userKey)
    }

    /**
     * Sets id to 0 on the caller's own objects before inserting, so those objects are changed too.
     */
    override suspend fun insertDb(data: List<SalarySettingComplexModel>) {
        dao.insertList(data.map {
            it.id = 0
            it
        })
    }

    override suspend fun queryDataAll(): List<SalarySettingComplexModel> {
        return dao.queryAll(UserSetting.userKey)
    }

    /**
     * The whole model is serialized, including its local id and remoteId fields.
     */
    override fun localToPostData(localModel: SalarySettingComplexModel): ServiceTablePostItem {
        val dataStr = Gson().toJson(localModel)
        val metaStr = Gson().toJson(ServiceTableItemMeta(1))
        return ServiceTablePostItem(TABLE_NAME, dataStr, metaStr)
    }

    override fun localFromPostData(
        serverId: String,
        data: String
    ): SalarySettingComplexModel {
        // The id is reset to 0, and the serverId argument replaces any remoteId found in the JSON.
        val result = Gson().fromJson(data, SalarySettingComplexModel::class.java)
        result.id = 0
        result.remoteId = serverId
        return result
    }

    override suspend fun updateServerId(localId: Long, serverId: String) {
        dao.updateRemoteId(localId, serverId)
    }

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteItem(remoteId)
    }

    /**
     * Finds temporary rows with the same userKey and activeDate. Each one is deleted from the
     * temporary table and on the server by its remoteId, so two such rows lead to two local
     * deletes and two server delete calls.
     */
    override suspend fun deleteSameTempItem(localModel: SalarySettingComplexModel) {
        val tempItems = tempDao.queryByDate(localModel.userKey, localModel.activeDate)
        if (tempItems.isEmpty()) {
            return
        }
        tempItems.forEach {
            tempDao.deleteItem(it.remoteId)
            Repo.instance.netService.deleteServiceTableItem(it.remoteId)
        }
    }


}
