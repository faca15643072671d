/*
 * Room DAO for temporary hourly salary settings, looked up by user and work name instead of by
 * date.
 */
package com.pelvivel.free.overtime.repo.db.daotemp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.modeltemp.SalarySettingHourModelTemp

@Dao
interface SalarySettingHourTempDao {

    /**
     * A row whose primary key already exists is replaced.
     */
    @Insert(onConflict = REPLACE)
    suspend fun insertList(list: MutableList<SalarySettingHourModelTemp>)

    @Query("SELECT * FROM SalarySettingHourModelTemp")
    suspend fun queryAll(): MutableList<SalarySettingHourModelTemp>

    /**
     * Both conditions are exact matches, so several rows can come back if a user has the same work
     * name more than once.
     */
    @Query("SELECT * FROM SalarySettingHourModelTemp WHERE userKey = :userKey AND workName = :name")
    suspend fun queryByWorkName(userKey: String, name: String): MutableList<SalarySettingHourModelTemp>

    @Query("DELETE FROM SalarySettingHourModelTemp WHERE remoteId = :remoteId")
    suspend fun deleteItem(remoteId: String)

    @Query("DELETE FROM SalarySettingHourModelTemp")
    suspend fun clear()
}
