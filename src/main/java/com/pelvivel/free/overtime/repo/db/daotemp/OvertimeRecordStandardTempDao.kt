/*
 * Room DAO for the temporary standard overtime record table, supporting bulk replace-on-conflict
 * inserts, per-user time-window reads, and deletes by remoteId or of every row.
 */
package com.pelvivel.free.overtime.repo.db.daotemp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.modeltemp.OvertimeRecordStandardModelTemp

@Dao
interface OvertimeRecordStandardTempDao {

    @Insert(onConflict = REPLACE)
    suspend fun insertList(list: MutableList<OvertimeRecordStandardModelTemp>)

    @Query("SELECT * FROM OvertimeRecordStandardModelTemp")
    suspend fun queryAll(): MutableList<OvertimeRecordStandardModelTemp>

    /**
     * For startTime 1000 and endTime 2000, a row at 1999 is returned but a row at 2000 is not.
     */
    @Query("SELECT * FROM OvertimeRecordStandardModelTemp WHERE userKey = :userKey_ AND createTime >= :startTime AND createTime < :endTime")
    suspend fun queryByDate(userKey_ :String, startTime: Long, endTime: Long): MutableList<OvertimeRecordStandardModelTemp>

    /**
     * Removes every row that carries this remoteId; if none match, nothing is deleted and no error
     * is raised.
     */
    @Query("DELETE FROM OvertimeRecordStandardModelTemp WHERE remoteId = :remoteId")
    suspend fun deleteItem(remoteId: String)

    @Query("DELETE FROM OvertimeRecordStandardModelTemp")
    suspend fun clear()
}
