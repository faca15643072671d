/*
 * Converts per-month work-hour settings between local database rows, a temporary staging table and
 * server post items, supplying the table-specific steps of a generic sync presenter. Outgoing rows
 * become JSON payloads under TABLE_NAME. Incoming payloads become local models that keep the
 * server id as remoteId. Staged rows move between the temp table and the main table by copying
 * fields with id reset to 0. Main-table clear and query are limited to the current
 * UserSetting.userKey.
 */
package com.pelvivel.free.overtime.repo.presentation.sync

import com.pelvivel.free.overtime.domain.model.ServiceTableItemMeta
import com.pelvivel.free.overtime.domain.model.ServiceTablePostItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.dao.WorkHourPerMonthSettingDao
import com.pelvivel.free.overtime.repo.db.daotemp.WorkHourPerMonthSettingTempDao
import com.pelvivel.free.overtime.repo.db.model.WorkHourPerMonthSettingModel
import com.pelvivel.free.overtime.repo.db.modeltemp.WorkHourPerMonthSettingModelTemp
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.google.gson.Gson
import timber.log.Timber

class WorkHourMonthSettingSync : SyncItemDataPresenter<WorkHourPerMonthSettingModel>(WorkHourMonthSettingSync.TABLE_NAME) {

    companion object {
        const val TABLE_NAME = "work_hour_month_setting"
    }

    private val dao: WorkHourPerMonthSettingDao

    private val tempDao: WorkHourPerMonthSettingTempDao

    init {
        dao = Repo.getInstance().dataBase.workHourPerMonthSettingDao()
        tempDao = Repo.getInstance().dataBase.workHourPerMonthSettingTempDao()
    }

    override fun localToPostData(localModel: WorkHourPerMonthSettingModel): ServiceTablePostItem {
        val data = Gson().toJson(localModel)
        // Payload and meta are serialized separately, so the post item carries both as JSON
        // strings.
        val meta = Gson().toJson(ServiceTableItemMeta(1))

        return ServiceTablePostItem(
            table_name = WorkHourMonthSettingSync.TABLE_NAME,
            payload = data,
            meta = meta
        )
    }

    override fun localFromPostData(
        serverId: String,
        data: String
    ): WorkHourPerMonthSettingModel {
        val item = Gson().fromJson<WorkHourPerMonthSettingModel>(
            data,
            WorkHourPerMonthSettingModel::class.java
        )
        // Zeroing id drops the sender's local key, so the row is not tied to it, while remoteId
        // links it to its server copy.
        item.id = 0
        item.remoteId = serverId
        return item
    }

    override suspend fun queryLocalId(localId: Long): WorkHourPerMonthSettingModel? {
        return dao.queryById(localId)
    }

    override suspend fun updateServerId(localId: Long, serverId: String) {
        dao.updateRemoteId(localId, serverId)
    }

    override suspend fun clearTempDb() {
        tempDao.clear()
    }

    /**
     * Each model is copied field by field into a temp model with id 0, and remoteId is kept so
     * deleteTempDb can find the row later.
     */
    override suspend fun insertToTempDb(data: List<WorkHourPerMonthSettingModel>) {
        val newData = data.map {
            WorkHourPerMonthSettingModelTemp(
                id = 0,
                userKey = it.userKey,
                date = it.date,
                year = it.year,
                hours = it.hours,
                remoteId = it.remoteId
            )
        }.toList()
        tempDao.insertList(newData.toMutableList())
    }

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteItem(remoteId)
    }

    override suspend fun queryTempDataAll(): List<WorkHourPerMonthSettingModel> {
        // Temp rows are mapped back to main-table models with id 0, keeping userKey, date, year,
        // hours and remoteId.
        return tempDao.queryAll().map {
            WorkHourPerMonthSettingModel(
                id = 0,
                userKey = it.userKey,
                date = it.date,
                year = it.year,
                hours = it.hours,
                remoteId = it.remoteId
            )
        }.toList()
    }

    override suspend fun clearDb() {
        // Only rows of the current user key are cleared, so other users' settings stay in the
        // table.
        dao.clear(UserSetting.userKey)
    }

    override suspend fun insertDb(data: List<WorkHourPerMonthSettingModel>) {
        val newData = data.map {
            // This mutates the caller's models in place, so the list passed in also has every id
            // set to 0.
            it.id = 0
            it
        }.toList()
        dao.insertList(newData.toMutableList())
    }

    override suspend fun queryDataAll(): List<WorkHourPerMonthSettingModel> {
        return dao.queryAll(UserSetting.userKey)
    }

    /**
     * Finds staged rows with the same user key and date as the local model and removes each one
     * from both the temp table and the server.
     */
    override suspend fun deleteSameTempItem(localModel: WorkHourPerMonthSettingModel) {
        val item = tempDao.queryMonthData(localModel.userKey, localModel.date)
        // An empty result means no staged row exists for that date, so nothing is deleted.
        if (item.isEmpty()) {
            //没有同日期本地临时数据
            return
        }
        item.forEach {
            Timber.tag("同步").i("delete item:$it")
            tempDao.deleteItem(it.remoteId)
            // The server item is deleted by remoteId after its temp row, with one network call per
            // matching row.
            Repo.getInstance().netService.deleteServiceTableItem(it.remoteId)
        }

    }

}
