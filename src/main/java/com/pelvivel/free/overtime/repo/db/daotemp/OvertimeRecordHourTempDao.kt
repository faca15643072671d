/*
 * Room DAO for the temporary hourly overtime record table, mirroring the complex variant but
 * taking and returning read-only lists for bulk insert and full reads.
 */
package com.pelvivel.free.overtime.repo.db.daotemp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.modeltemp.OvertimeRecordHourModelTemp

@Dao
interface OvertimeRecordHourTempDao {

    @Insert(onConflict = REPLACE)
    suspend fun insertList(list: List<OvertimeRecordHourModelTemp>)

    @Query("SELECT * FROM OvertimeRecordHourModelTemp")
    suspend fun queryAll(): List<OvertimeRecordHourModelTemp>

    /**
     * Matches createTime in [startTime, endTime) for one userKey; an empty list means the user has
     * no records in that window.
     */
    @Query("SELECT * FROM OvertimeRecordHourModelTemp WHERE userKey = :userKey_ AND createTime >= :startTime AND createTime < :endTime")
    suspend fun queryByDate(userKey_: String, startTime: Long, endTime: Long): MutableList<OvertimeRecordHourModelTemp>

    @Query("DELETE FROM OvertimeRecordHourModelTemp WHERE remoteId = :remoteId")
    suspend fun deleteItem(remoteId: String)

    @Query("DELETE FROM OvertimeRecordHourModelTemp")
    suspend fun clear()
}
