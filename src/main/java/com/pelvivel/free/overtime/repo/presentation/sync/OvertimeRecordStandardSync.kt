/*
 * Converts overtime records between the local database, a temporary staging table and JSON
 * payloads for the server table, supplying the hooks that the generic sync presenter calls.
 * Outgoing records are serialized with Gson together with a metadata object. Incoming records get
 * their local id reset and the server id stored as remoteId. Server data is staged in the temp
 * table and later read back as main-table models. Main-table reads and clears are limited to the
 * current UserSetting.userKey.
 */
package com.pelvivel.free.overtime.repo.presentation.sync

import com.pelvivel.free.overtime.domain.model.ServiceTableItemMeta
import com.pelvivel.free.overtime.domain.model.ServiceTablePostItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.OvertimeRecordStandardModel
import com.pelvivel.free.overtime.repo.db.modeltemp.OvertimeRecordStandardModelTemp
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.utils.DateUtil
import com.google.gson.Gson

class OvertimeRecordStandardSync : SyncItemDataPresenter<OvertimeRecordStandardModel>(TABLE_NAME) {

    companion object {
        const val TABLE_NAME = "overtime_record_standard"
    }

    private val dao = Repo.getInstance().dataBase.overtimeRecordStandardDao()
    private val tempDao = Repo.getInstance().dataBase.overtimeRecordStandardTempDao()

    override suspend fun queryLocalId(localId: Long): OvertimeRecordStandardModel? {
        return dao.queryById(localId)
    }

    override fun localToPostData(localModel: OvertimeRecordStandardModel): ServiceTablePostItem {
        val jsonData = Gson().toJson(localModel)
        // The metadata is always built from the constant 1, so every posted item carries the same
        // meta.
        val metaData = Gson().toJson(ServiceTableItemMeta(1))

        return ServiceTablePostItem(
            TABLE_NAME,
            jsonData,
            metaData
        )
    }

    override fun localFromPostData(serverId: String, data: String): OvertimeRecordStandardModel {
        val localModel = Gson().fromJson(data, OvertimeRecordStandardModel::class.java)
        // Resetting id drops the local key that came with the payload; the server id is kept as
        // remoteId so the row can be matched to its server item later.
        localModel.id = 0
        localModel.remoteId = serverId
        return localModel
    }

    override suspend fun updateServerId(localId: Long, serverId: String) {
        dao.updateRemoteId(localId, serverId)
    }

    override suspend fun clearTempDb() {
        tempDao.clear()
    }

    override suspend fun insertToTempDb(data: List<OvertimeRecordStandardModel>) {
        val list = data.map {
            // Every field is copied except id, which is 0; remoteId is carried over because
            // deleteTempDb and deleteSameTempItem find staged rows by it.
            OvertimeRecordStandardModelTemp(
                0,
                it.userKey,
                it.recordTimestamp,
                it.recordType,
                it.overtimeType,
                it.overtimeTime,
                it.remark,
                it.calendarDbId,
                it.remoteId
            )
        }
        tempDao.insertList(list.toMutableList())
    }

    override suspend fun queryTempDataAll(): List<OvertimeRecordStandardModel> {
        return tempDao.queryAll().map {
            // Rows come back with id 0, so a temp row's own key never reaches the main table.
            OvertimeRecordStandardModel(
                0,
                it.userKey,
                it.recordTimestamp,
                it.recordType,
                it.overtimeType,
                it.overtimeTime,
                it.remark,
                it.calendarDbId,
                it.remoteId
            )
        }
    }

    override suspend fun clearDb() {
        // Only rows of the current user are removed; other users' records stay.
        dao.clear(UserSetting.userKey)
    }

    override suspend fun insertDb(data: List<OvertimeRecordStandardModel>) {
        // onEach changes the caller's models in place, so their ids are 0 after this call too.
        dao.insertList(data.onEach { it.id = 0 }.toMutableList())
    }

    override suspend fun queryDataAll(): List<OvertimeRecordStandardModel> {
        return dao.queryAll(UserSetting.userKey)
    }

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteItem(remoteId)
    }

    override suspend fun deleteSameTempItem(localModel: OvertimeRecordStandardModel) {
        // The temp rows of the same user are searched between the start and end of the record's
        // day.
        val startTime = DateUtil.getDayStartTime(localModel.recordTimestamp)
        val endTime = DateUtil.getDayEndTime(localModel.recordTimestamp)
        val list = tempDao.queryByDate(
            localModel.userKey,
            startTime,
            endTime
        )
        // For example, types 1001 and 1500 both give 1, so a local record of type 1002 matches
        // both on that day.
        for (item in list) {
            // Record types of the same group share the same thousands part
            if (item.recordType / 1000 == localModel.recordType / 1000) {
                tempDao.deleteItem(item.remoteId)
                // Each matching item is removed locally and then on the server by the same
                // remoteId.
                Repo.getInstance().netService.deleteServiceTableItem(item.remoteId)
            }
        }
    }
}
