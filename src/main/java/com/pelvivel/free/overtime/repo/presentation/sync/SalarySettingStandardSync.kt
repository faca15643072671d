/*
 * Connects the salary_setting_standard table to the generic sync steps of SyncItemDataPresenter.
 * Local models are serialized with Gson into post items for the server, and server rows are parsed
 * back into models. Server data can be staged in a temp table and read back as models. The
 * main-table clear and query are limited to UserSetting.userKey. deleteSameTempItem removes staged
 * rows that duplicate a local row, both locally and on the server.
 */
package com.pelvivel.free.overtime.repo.presentation.sync

import com.pelvivel.free.overtime.domain.model.ServiceTableItemMeta
import com.pelvivel.free.overtime.domain.model.ServiceTablePostItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.SalarySettingStandardModel
import com.pelvivel.free.overtime.repo.db.modeltemp.SalarySettingStandardModelTemp
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.google.gson.Gson

class SalarySettingStandardSync : SyncItemDataPresenter<SalarySettingStandardModel>(TABLE_NAME){

    companion object{
        const val TABLE_NAME = "salary_setting_standard"
    }

    private val dao = Repo.instance.dataBase.salarySettingStandardDao()
    private val tempDao = Repo.instance.dataBase.salarySettingStandardTempDao()

    override suspend fun queryLocalId(localId: Long): SalarySettingStandardModel? = dao.queryById(localId)

    override fun localToPostData(localModel: SalarySettingStandardModel): ServiceTablePostItem {
        val data = Gson().toJson(localModel)
        val serverMeta = Gson().toJson(ServiceTableItemMeta(1))
        return ServiceTablePostItem(TABLE_NAME, data, serverMeta)
    }

    /**
     * The local id that arrives in the serialized row is reset to 0 so it is not carried over.
     * remoteId keeps the server's id for the row.
     */
    override fun localFromPostData(serverId: String, data: String) =
        Gson().fromJson(data, SalarySettingStandardModel::class.java).apply {
            this.remoteId = serverId
            this.id = 0
        }

    override suspend fun updateServerId(localId: Long, serverId: String) {
        dao.updateRemoteId(localId, serverId)
    }

    override suspend fun clearTempDb() {
        tempDao.clear()
    }

    override suspend fun insertToTempDb(data: List<SalarySettingStandardModel>) {
        // Copies fields one by one and sets id to 0L. Any field added to the model must also be
        // copied here and in queryTempDataAll, or it will be lost in the round trip.
        tempDao.insertList(data.map {
            SalarySettingStandardModelTemp(
                id = 0L,
                userKey = it.userKey,
                wageBasic = it.wageBasic,
                wageHour = it.wageHour,
                wageOvertimeDaily = it.wageOvertimeDaily,
                wageOvertimeRestDay = it.wageOvertimeRestDay,
                wageOvertimeHoliday = it.wageOvertimeHoliday,
                activeDate = it.activeDate,
                remoteId = it.remoteId)
        }.toMutableList())
    }

    override suspend fun queryTempDataAll(): List<SalarySettingStandardModel> =
        tempDao.queryAll().map {
            SalarySettingStandardModel(
                id = 0L,
                userKey = it.userKey,
                wageBasic = it.wageBasic,
                wageHour = it.wageHour,
                wageOvertimeDaily = it.wageOvertimeDaily,
                wageOvertimeRestDay = it.wageOvertimeRestDay,
                wageOvertimeHoliday = it.wageOvertimeHoliday,
                activeDate = it.activeDate,
                remoteId = it.remoteId
            )
        }

    /**
     * Removes only the current user's rows. Other users' rows stay untouched.
     */
    override suspend fun clearDb() {
        dao.clear(UserSetting.userKey)
    }

    override suspend fun insertDb(data: List<SalarySettingStandardModel>) {
        // Resets id on the caller's own objects before insert, so their previous ids are
        // discarded.
        data.forEach { it.id = 0L }
        dao.insertList(data)
    }

    override suspend fun queryDataAll(): List<SalarySettingStandardModel> = dao.queryAll(UserSetting.userKey)

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteItem(remoteId)
    }

    /**
     * For a local row with userKey U and activeDate D, each temp row with that same pair is
     * deleted from the temp table and by remoteId on the server.
     */
    override suspend fun deleteSameTempItem(localModel: SalarySettingStandardModel) {
        val removeList = tempDao.queryByDate(localModel.userKey, localModel.activeDate)
        if (removeList.isEmpty()) return
        removeList.forEach { sameItem ->
            //删除temp数据
            tempDao.deleteItem(sameItem.remoteId)
            //删除服务器数据
            Repo.instance.netService.deleteServiceTableItem(sameItem.remoteId)
        }
    }

}
