/*
 * Room DAO for temporary monthly work-hour settings, offering bulk upsert, full reads, deletes,
 * and a lookup of the setting a user most recently created before a given point.
 */
package com.pelvivel.free.overtime.repo.db.daotemp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.modeltemp.WorkHourPerMonthSettingModelTemp

@Dao
interface WorkHourPerMonthSettingTempDao {

    @Insert(onConflict = REPLACE)
    suspend fun insertList(list: MutableList<WorkHourPerMonthSettingModelTemp>)

    @Query("SELECT * FROM WorkHourPerMonthSettingModelTemp")
    suspend fun queryAll(): MutableList<WorkHourPerMonthSettingModelTemp>

    @Query("DELETE FROM WorkHourPerMonthSettingModelTemp WHERE remoteId = :remoteId")
    suspend fun deleteItem(remoteId: String)

    @Query("DELETE FROM WorkHourPerMonthSettingModelTemp")
    suspend fun clear()

    /**
     * Unlike the other temp lookups, this one orders by createTime rather than id, and date_ is
     * bound as a String; the result holds zero or one row.
     */
    @Query("SELECT * FROM WorkHourPerMonthSettingModelTemp WHERE userKey = :userKey_ AND createTime < :date_ ORDER BY createTime DESC LIMIT 1")
    suspend fun queryMonthData(userKey_: String, date_: String): MutableList<WorkHourPerMonthSettingModelTemp>

}
