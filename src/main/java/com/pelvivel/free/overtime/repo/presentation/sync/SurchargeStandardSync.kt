/*
 * Syncs the salary_surcharge table between the local DAO, a temporary staging table and the server
 * by overriding SyncItemDataPresenter hooks for SurchargeModel. Outgoing rows are serialized whole
 * with Gson into a ServiceTablePostItem. Incoming server JSON is parsed back, with the server id
 * stored as remoteId. Reads and clears of the main table are limited to the current
 * UserSetting.userKey. Rows are copied field by field between SurchargeModel and
 * SurchargeStandardModelTemp when moving through the temp table.
 */
package com.pelvivel.free.overtime.repo.presentation.sync

import com.pelvivel.free.overtime.domain.model.ServiceTableItemMeta
import com.pelvivel.free.overtime.domain.model.ServiceTablePostItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.dao.SurchargeDao
import com.pelvivel.free.overtime.repo.db.daotemp.SurchargeTempDao
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel
import com.pelvivel.free.overtime.repo.db.modeltemp.SurchargeStandardModelTemp
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.google.gson.Gson

class SurchargeStandardSync : SyncItemDataPresenter<SurchargeModel>(TABLE_NAME) {

    companion object {
        /**
         * Sent as the table name in every posted item and passed to the base class.
         */
        const val TABLE_NAME = "salary_surcharge"
    }

    private val dao: SurchargeDao = Repo.instance.dataBase.surchargeDao()

    private val tempDao: SurchargeTempDao = Repo.instance.dataBase.surchargeStandardTempDao()

    override suspend fun queryLocalId(localId: Long): SurchargeModel? {
        return dao.queryById(localId)
    }

    override fun localToPostData(localModel: SurchargeModel): ServiceTablePostItem {
        val itemData = Gson().toJson(localModel)
        // Meta is always built from the constant 1, whatever the model holds.
        val meta = Gson().toJson(ServiceTableItemMeta(1))
        return ServiceTablePostItem(TABLE_NAME, itemData, meta)
    }

    override fun localFromPostData(serverId: String, data: String): SurchargeModel {
        return Gson().fromJson(data, SurchargeModel::class.java).apply {
            // Zeroes any local key carried in the JSON and records the server id, so the parsed
            // model is tied to the server record by remoteId.
            id = 0L
            remoteId = serverId
        }
    }

    override suspend fun updateServerId(localId: Long, serverId: String) {
        dao.updateRemoteId(localId, serverId)
    }

    override suspend fun clearTempDb() {
        tempDao.clear()
    }

    override suspend fun insertToTempDb(data: List<SurchargeModel>) {
        tempDao.insertList(data.map {
            // Temp rows get id 0 and copy every other field, remoteId included, so deleteTempDb
            // and deleteSameTempItem can find them by remoteId later.
            SurchargeStandardModelTemp(
                id = 0L,
                userKey = it.userKey,
                remoteId = it.remoteId,
                type = it.type,
                name = it.name,
                amount = it.amount,
                timeUnit = it.timeUnit,
                amountAddition = it.amountAddition,
                date = it.date,
                select = it.select
            )
        }.toMutableList())
    }

    override suspend fun queryTempDataAll(): List<SurchargeModel> {
        // Converting back also zeroes id, so the returned models carry no temp-table key.
        return tempDao.queryAll().map {
            SurchargeModel(
                id = 0L,
                userKey = it.userKey,
                remoteId = it.remoteId,
                type = it.type,
                name = it.name,
                amount = it.amount,
                timeUnit = it.timeUnit,
                amountAddition = it.amountAddition,
                date = it.date,
                select = it.select
            )
        }.toList()
    }

    override suspend fun clearDb() {
        // Only rows for the current UserSetting.userKey are cleared, and other users' rows stay.
        dao.clear(UserSetting.userKey)
    }

    override suspend fun insertDb(data: List<SurchargeModel>) {
        // apply changes the caller's own models, so their id is also 0 after this call.
        data.map { it.apply { id = 0L } }.toList().apply {
            dao.insertList(this)
        }
    }

    override suspend fun queryDataAll(): List<SurchargeModel> {
        return dao.queryAll(UserSetting.userKey)
    }

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteItem(remoteId)
    }

    // Removes every temp entry with the same user, name and date, locally and on the server
    override suspend fun deleteSameTempItem(localModel: SurchargeModel) {
        val tempList =
            tempDao.queryByDate(localModel.userKey, localModel.name, localModel.date)

        if (tempList.isEmpty()) {
            return
        }
        for (temp in tempList) {
            tempDao.deleteItem(temp.remoteId)
            // Each match is removed from the temp table before its server delete, and if the
            // network call throws, the loop stops with later matches untouched.
            Repo.instance.netService.deleteServiceTableItem(temp.remoteId)
        }
    }
}
