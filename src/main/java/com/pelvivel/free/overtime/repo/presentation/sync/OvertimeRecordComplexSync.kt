/*
 * Syncs the overtime_record_complex table between the local database and the server through the
 * SyncItemDataPresenter base. Outgoing local rows are serialized whole with Gson into
 * ServiceTablePostItem, and incoming server JSON is parsed back with the local id cleared and the
 * server id attached. A temp table holds staged copies that are matched by remoteId. Main-table
 * clear and query are scoped to UserSetting.userKey. Every override casts SyncModel to
 * OvertimeRecordComplexModel and throws ClassCastException on any other subtype.
 */
package com.pelvivel.free.overtime.repo.presentation.sync

import com.pelvivel.free.overtime.domain.model.ServiceTableItemMeta
import com.pelvivel.free.overtime.domain.model.ServiceTablePostItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.dao.OvertimeRecordComplexDao
import com.pelvivel.free.overtime.repo.db.daotemp.OvertimeRecordComplexTempDao
import com.pelvivel.free.overtime.repo.db.model.OvertimeRecordComplexModel
import com.pelvivel.free.overtime.repo.db.modeltemp.OvertimeRecordComplexModelTemp
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.utils.DateUtil
import com.google.gson.Gson

class OvertimeRecordComplexSync: SyncItemDataPresenter<SyncModel>(TABLE_NAME) {

    companion object {
        const val TABLE_NAME = "overtime_record_complex"
    }

    /**
     * Both DAOs are fetched from the Repo singleton when the object is constructed, so the
     * database must already be available at that point.
     */
    private val dao: OvertimeRecordComplexDao = Repo.getInstance().dataBase.overtimeRecordComplexDao()
    private val tempDao: OvertimeRecordComplexTempDao = Repo.getInstance().dataBase.overtimeRecordComplexTempDao()

    override suspend fun queryLocalId(localId: Long): SyncModel? {
        return dao.queryById(localId)
    }

    override fun localToPostData(localModel: SyncModel): ServiceTablePostItem {
        return localToPostData(localModel as OvertimeRecordComplexModel)
    }

    override suspend fun updateServerId(localId: Long, serverId: String) {
        dao.updateRemoteId(localId, serverId)
    }

    override suspend fun clearTempDb() {
        tempDao.clear()
    }

    override suspend fun insertToTempDb(data: List<SyncModel>) {
        tempDao.insertList(data.map {
            val item = it as OvertimeRecordComplexModel
            // The remoteId is copied into the temp row because deleteTempDb and deleteSameTempItem
            // later find temp rows by it.
            return@map OvertimeRecordComplexModelTemp(0, item.userKey, item.recordTimestamp, item.recordType, item.overtimeType, item.overtimeTime, item.workTime,item.remark
            , item.calendarDbId, item.remoteId)
        }.toMutableList())
    }

    override suspend fun queryTempDataAll(): List<SyncModel> {
        return tempDao.queryAll().map {
            // Rows come back with id 0, so they carry no local key from the temp table.
            val model = OvertimeRecordComplexModel(0,it.userKey, it.recordTimestamp, it.recordType,it.overtimeType, it.overtimeTime, it.workTime,
                it.remark,it.calendarDbId, it.remoteId)
            return@map model
        }
    }

    override suspend fun clearDb() {
        // Only the current user's rows are cleared here, whereas clearTempDb empties the temp
        // table with no user filter.
        dao.clear(UserSetting.userKey)
    }
    override suspend fun insertDb(data: List<SyncModel>) {
        dao.insertList(data.map {
            val item = it as OvertimeRecordComplexModel
            // This mutates the caller's models in place, resetting each id to 0 before the insert.
            item.id = 0
            return@map item
        }.toMutableList())
    }

    override suspend fun queryDataAll(): List<SyncModel> {
        return dao.queryAll(UserSetting.userKey)
    }

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteItem(remoteId)
    }

    override suspend fun deleteSameTempItem(localModel: SyncModel) {
        deleteSameTempItem(localModel as OvertimeRecordComplexModel)
    }

    protected fun localToPostData(localModel: OvertimeRecordComplexModel): ServiceTablePostItem {
        val data = Gson().toJson(localModel)
        val meta = Gson().toJson(ServiceTableItemMeta(1))
        return ServiceTablePostItem(TABLE_NAME, data, meta)
    }

    override fun localFromPostData(serverId: String, data: String): OvertimeRecordComplexModel {
        val model = Gson().fromJson(data, OvertimeRecordComplexModel::class.java)
        // The id is always reset, and remoteId is replaced by serverId whatever the JSON held.
        model.id = 0
        model.remoteId = serverId
        return model
    }

    // Removes temp items of the same day and record category (recordType / 1000), locally and on the server
    protected suspend fun deleteSameTempItem(localModel: OvertimeRecordComplexModel) {
        // Temp rows are matched within the calendar day that contains recordTimestamp.
        val start = DateUtil.getDayStartTime(localModel.recordTimestamp)
        val end = DateUtil.getDayEndTime(localModel.recordTimestamp)
        val items = tempDao.queryByDate(localModel.userKey, start, end)
        if (items.isEmpty()) {
            return
        }
        items.forEach {
            // Integer division compares thousands groups: 1003 and 1500 both give 1 and match,
            // while 2001 gives 2 and is kept. Each match is deleted from the temp table first,
            // then on the server.
            if (it.recordType / 1000 == localModel.recordType / 1000) {
                tempDao.deleteItem(it.remoteId)
                Repo.getInstance().netService.deleteServiceTableItem(it.remoteId)
            }
        }
    }
}
