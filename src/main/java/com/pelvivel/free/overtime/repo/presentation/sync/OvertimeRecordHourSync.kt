/*
 * Converts overtime-hour records between the local table, a temporary table and JSON rows for the
 * server table named by TABLE_NAME, and removes duplicate rows from the temporary table and the
 * server. Records are serialized whole with Gson. Local rows are read and cleared by the current
 * UserSetting.userKey. The temporary table is cleared and read in full, with no user filter.
 */
package com.pelvivel.free.overtime.repo.presentation.sync

import com.pelvivel.free.overtime.domain.model.ServiceTableItemMeta
import com.pelvivel.free.overtime.domain.model.ServiceTablePostItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.OvertimeRecordHourModel
import com.pelvivel.free.overtime.repo.db.modeltemp.OvertimeRecordHourModelTemp
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.utils.DateUtil
import com.google.gson.Gson

class OvertimeRecordHourSync : SyncItemDataPresenter<OvertimeRecordHourModel>(TABLE_NAME) {

    private val dao = Repo.instance.dataBase.overtimeRecordHourDao()
    private val tempDao = Repo.instance.dataBase.overtimeRecordHourTempDao()

    /**
     * The whole model, including its local id, becomes the JSON payload; the metadata is a
     * separate JSON string built from ServiceTableItemMeta(1).
     */
    override fun localToPostData(localModel: OvertimeRecordHourModel): ServiceTablePostItem {
        val gson = Gson().toJson(localModel)
        val meta = Gson().toJson(ServiceTableItemMeta(1))
        return ServiceTablePostItem(TABLE_NAME, gson, meta)
    }

    /**
     * The id is reset to 0 so the sender's local id is not kept, and the server id is stored as
     * remoteId.
     */
    override fun localFromPostData(serverId: String, data: String): OvertimeRecordHourModel {
        val localModel = Gson().fromJson(data, OvertimeRecordHourModel::class.java)
        localModel.id = 0
        localModel.remoteId = serverId
        return localModel
    }

    override suspend fun queryLocalId(localId: Long): OvertimeRecordHourModel? {
        return dao.queryById(localId)
    }

    override suspend fun queryDataAll(): List<OvertimeRecordHourModel> {
        return dao.queryAll(UserSetting.userKey)
    }

    override suspend fun clearDb() {
        dao.clear(UserSetting.userKey)
    }

    override suspend fun insertDb(data: List<OvertimeRecordHourModel>) {
        // This resets the ids on the caller's own objects, so the caller's list changes too.
        data.forEach { it.id = 0 }
        dao.insertList(data.toMutableList())
    }

    override suspend fun updateServerId(localId: Long, serverId: String) {
        dao.updateRemoteId(localId, serverId)
    }

    override suspend fun clearTempDb() {
        tempDao.clear()
    }

    /**
     * The fields are copied one by one with a zero id; this list and the one in queryTempDataAll
     * must stay the same, or a field is lost on the round trip.
     */
    override suspend fun insertToTempDb(data: List<OvertimeRecordHourModel>) {
        tempDao.insertList(data.map {
            OvertimeRecordHourModelTemp(
                0,
                userKey = it.userKey,
                recordTimestamp = it.recordTimestamp,
                recordType = it.recordType,
                workName = it.workName,
                hourSalary = it.hourSalary,
                workTime = it.workTime,
                workSalary = it.workSalary,
                remark = it.remark,
                calendarDbId = it.calendarDbId,
                remoteId = it.remoteId
            )
        })
    }

    override suspend fun queryTempDataAll(): List<OvertimeRecordHourModel> {
        return tempDao.queryAll().map {
            OvertimeRecordHourModel(
                0,
                userKey = it.userKey,
                recordTimestamp = it.recordTimestamp,
                recordType = it.recordType,
                workName = it.workName,
                hourSalary = it.hourSalary,
                workTime = it.workTime,
                workSalary = it.workSalary,
                remark = it.remark,
                calendarDbId = it.calendarDbId,
                remoteId = it.remoteId,
            )
        }
    }

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteItem(remoteId)
    }

    override suspend fun deleteSameTempItem(localModel : OvertimeRecordHourModel){
        //删除和localModel流水记录相同日期以及相同流水名称的云端数据
        val timestamp = localModel.recordTimestamp
        // Only temporary rows for the same user between the start and end of the record's calendar
        // day are checked.
        val dayStartTimestamp = DateUtil.getDayStartTime(timestamp)
        val dayEndTimestamp = DateUtil.getDayEndTime(timestamp)
        val tempList = tempDao.queryByDate(localModel.userKey, dayStartTimestamp, dayEndTimestamp)
        if(tempList.isEmpty())return
        tempList.forEach {
            // Names must match exactly. For example, with a local record "A", same-day rows "A"
            // and "B" leave only "B". Each match is deleted by remoteId, both locally and on the
            // server.
            if (it.workName == localModel.workName) {
                tempDao.deleteItem(it.remoteId)
                Repo.instance.netService.deleteServiceTableItem(it.remoteId)
            }
        }
    }

    /**
     * The same name is passed to the superclass and written into every post item.
     */
    companion object{
        const val TABLE_NAME = "overtime_record_hour"
    }
}
