/*
 * Room DAO for the temporary complex overtime record table: bulk upsert, whole-table or per-user
 * time-window reads, and deletion by server id or of every row.
 */
package com.pelvivel.free.overtime.repo.db.daotemp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.modeltemp.OvertimeRecordComplexModelTemp

@Dao
interface OvertimeRecordComplexTempDao {

    /**
     * A row whose primary key already exists is replaced instead of making the insert fail.
     */
    @Insert(onConflict = REPLACE)
    suspend fun insertList(list: MutableList<OvertimeRecordComplexModelTemp>)

    @Query("SELECT * FROM OvertimeRecordComplexModelTemp")
    suspend fun queryAll(): MutableList<OvertimeRecordComplexModelTemp>

    /**
     * The window is half-open: startTime is included and endTime is excluded, so back-to-back day
     * windows never share a row.
     */
    @Query("SELECT * FROM OvertimeRecordComplexModelTemp WHERE userKey = :userKey_ AND createTime >= :startTime AND createTime < :endTime")
    suspend fun queryByDate(userKey_: String, startTime: Long, endTime: Long): MutableList<OvertimeRecordComplexModelTemp>

    @Query("DELETE FROM OvertimeRecordComplexModelTemp WHERE remoteId = :remotedId")
    suspend fun deleteItem(remotedId: String)

    @Query("DELETE FROM OvertimeRecordComplexModelTemp")
    suspend fun clear()
}
