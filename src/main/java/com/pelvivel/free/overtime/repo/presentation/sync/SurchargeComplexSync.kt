/*
 * Adapts surcharge-complex records to the generic sync presenter for the
 * "salary_surcharge_complex" table. Local rows are serialized with Gson for upload, and server
 * JSON is rebuilt into models that carry the server id as remoteId. Downloaded data is staged in a
 * separate temp table, then written into the main table. Main-table reads and clears are scoped to
 * the current UserSetting.userKey.
 */
package com.pelvivel.free.overtime.repo.presentation.sync

import com.pelvivel.free.overtime.domain.model.ServiceTableItemMeta
import com.pelvivel.free.overtime.domain.model.ServiceTablePostItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.SurchargeComplexModel
import com.pelvivel.free.overtime.repo.db.modeltemp.SurchargeComplexModelTemp
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.google.gson.Gson

class SurchargeComplexSync : SyncItemDataPresenter<SurchargeComplexModel>(TABLE_NAME) {
    companion object{
        const val TABLE_NAME = "salary_surcharge_complex"
    }

    private val dao = Repo.instance.dataBase.surchargeComplexDao()
    private val tempDao = Repo.instance.dataBase.surchargeComplexTempDao()

    override fun localToPostData(localModel: SurchargeComplexModel): ServiceTablePostItem {
        val data = Gson().toJson(localModel)
        val meta = Gson().toJson(ServiceTableItemMeta(1))
        return ServiceTablePostItem(TABLE_NAME, data, meta)
    }

    override suspend fun queryLocalId(localId: Long): SurchargeComplexModel? {
        return dao.queryById(localId)
    }

    override fun localFromPostData(
        serverId: String,
        data: String,
    ): SurchargeComplexModel {
        return Gson().fromJson(data, SurchargeComplexModel::class.java).also {
            // The local id is reset to 0, so the server record keeps no local id. Only remoteId
            // ties it back to the server row.
            it.id = 0
            it.remoteId = serverId
        }
    }

    override suspend fun updateServerId(
        localId: Long,
        serverId: String,
    ) {
        dao.updateRemoteId(localId, serverId)
    }

    override suspend fun clearTempDb() {
        tempDao.clear()
    }

    override suspend fun insertToTempDb(data: List<SurchargeComplexModel>) {
        tempDao.insertList(data.map {
            // Fields are copied one by one and id is left out. A new model field must be added
            // here and in queryTempDataAll, or it is dropped on the way through the temp table.
            SurchargeComplexModelTemp(
                userKey = it.userKey,
                type = it.type,
                name = it.name,
                amount = it.amount,
                timeUnit = it.timeUnit,
                amountAddition = it.amountAddition,
                date = it.date,
                select = it.select,
                remoteId = it.remoteId
            )
        }.toMutableList())
    }

    override suspend fun queryTempDataAll(): List<SurchargeComplexModel> {
        return tempDao.queryAll().map {
            SurchargeComplexModel(
                userKey = it.userKey,
                type = it.type,
                name = it.name,
                amount = it.amount,
                timeUnit = it.timeUnit,
                amountAddition = it.amountAddition,
                date = it.date,
                select = it.select,
                remoteId = it.remoteId
            )
        }
    }

    override suspend fun clearDb() {
        // Only the current user's rows are cleared, so data of other user keys stays in the table.
        dao.clear(UserSetting.userKey)
    }

    override suspend fun insertDb(data: List<SurchargeComplexModel>) {
        // onEach mutates the caller's objects in place, so the passed list also ends up with every
        // id set to 0.
        data.onEach { it.id = 0 }.run {
            dao.insertList(this)
        }
    }

    override suspend fun queryDataAll(): List<SurchargeComplexModel> {
        return dao.queryAll(UserSetting.userKey)
    }

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteItem(remoteId)
    }

    // Removes temp entries matching the same user, name and date, locally and on the server
    override suspend fun deleteSameTempItem(localModel: SurchargeComplexModel) {
        tempDao.queryByDate(localModel.userKey, localModel.name, localModel.date).onEach {
            // Each match is removed from the temp table before its server delete. If that network
            // call throws, the later matches stay in both places.
            tempDao.deleteItem(it.remoteId)
            Repo.instance.netService.deleteServiceTableItem(it.remoteId)
        }
    }
}
