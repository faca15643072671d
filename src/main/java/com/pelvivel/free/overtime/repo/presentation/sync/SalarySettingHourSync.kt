package com.pelvivel.free.overtime.repo.presentation.sync

import com.pelvivel.free.overtime.domain.model.ServiceTableItemMeta
import com.pelvivel.free.overtime.domain.model.ServiceTablePostItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.SalarySettingHourModel
import com.pelvivel.free.overtime.repo.db.modeltemp.SalarySettingHourModelTemp
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.google.gson.Gson

/**
 * Sync adapter for the salary_setting_hour table, which the base presenter drives through these
 * overrides with Gson JSON as the wire format.
 */
class SalarySettingHourSync : SyncItemDataPresenter<SalarySettingHourModel>(TABLE_NAME) {

    companion object {
        const val TABLE_NAME = "salary_setting_hour"
    }


    private val dao = Repo.getInstance().dataBase.salarySettingHourDao()

    private val tempDao = Repo.getInstance().dataBase.salarySettingHourTempDao()

    /**
     * The whole model, local id included, is serialized as the payload, and every item carries the
     * same meta with version 1.
     */
    override fun localToPostData(localModel: SalarySettingHourModel): ServiceTablePostItem {
        val data = Gson().toJson(localModel)
        val meta = Gson().toJson(ServiceTableItemMeta(version = 1))
        return ServiceTablePostItem(
            table_name = TABLE_NAME, payload = data, meta = meta
        )
    }

    /**
     * The id from the payload is reset to 0 and the server id stored as remoteId, so the row is
     * tied to the server record and not to a local key from elsewhere.
     */
    override fun localFromPostData(serverId: String, data: String): SalarySettingHourModel {
        val localModel = Gson().fromJson(data, SalarySettingHourModel::class.java)
        localModel.id = 0
        localModel.remoteId = serverId
        return localModel
    }

    override suspend fun queryLocalId(localId: Long): SalarySettingHourModel? {
        return dao.queryById(localId)
    }

    override suspend fun updateServerId(localId: Long, serverId: String) {
        dao.updateRemoteId(localId, serverId)
    }


    override suspend fun clearTempDb() {
        tempDao.clear()
    }

    /**
     * Each temp row copies every field except id, which is set to 0.
     */
    override suspend fun insertToTempDb(data: List<SalarySettingHourModel>) {
        val tempData = data.map {
            SalarySettingHourModelTemp(
                id = 0,
                userKey = it.userKey,
                workName = it.workName,
                wageHour = it.wageHour,
                remoteId = it.remoteId
            )
        }
        tempDao.insertList(tempData.toMutableList())
    }

    /**
     * This reverses insertToTempDb, so the returned models also have id 0.
     */
    override suspend fun queryTempDataAll(): List<SalarySettingHourModel> {
        return tempDao.queryAll().map {
            SalarySettingHourModel(
                id = 0,
                userKey = it.userKey,
                workName = it.workName,
                wageHour = it.wageHour,
                remoteId = it.remoteId
            )
        }
    }

    /**
     * Only rows for the current UserSetting.userKey are cleared, so other users' rows stay.
     */
    override suspend fun clearDb() {
        dao.clear(UserSetting.userKey)
    }

    override suspend fun insertDb(data: List<SalarySettingHourModel>) {
        // map is used only for its side effect: it sets id to 0 on the caller's own objects before
        // they are inserted.
        data.map {
            it.id = 0
        }
        dao.insertList(data)
    }

    override suspend fun queryDataAll(): List<SalarySettingHourModel> {
        return dao.queryAll(UserSetting.userKey)
    }

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteItem(remoteId)
    }

    // Removes temp items with the same work name both locally and on the server
    override suspend fun deleteSameTempItem(localModel: SalarySettingHourModel) {
        // Matches are found by both the model's userKey and workName, so the same work name under
        // another user is left alone.
        val tempItem = tempDao.queryByWorkName(localModel.userKey, localModel.workName)
        if (tempItem.isEmpty()) return
        tempItem.forEach {
            // Each match is removed from the temp table first and then deleted on the server by
            // the same remoteId.
            tempDao.deleteItem(it.remoteId)
            Repo.getInstance().netService.deleteServiceTableItem(it.remoteId)
        }
    }
}
