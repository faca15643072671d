/*
 * Room DAO for temporary complex salary settings, where a date lookup yields the single setting a
 * user created before a given time.
 */
package com.pelvivel.free.overtime.repo.db.daotemp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.modeltemp.SalarySettingComplexModelTemp

@Dao
interface SalarySettingComplexTempDao {

    @Insert(onConflict = REPLACE)
    suspend fun insertList(list: MutableList<SalarySettingComplexModelTemp>)

    @Query("SELECT * FROM SalarySettingComplexModelTemp")
    suspend fun queryAll(): MutableList<SalarySettingComplexModelTemp>

    /**
     * Returns at most one row: among rows with createTime below date, the one with the highest id,
     * which need not have the latest createTime; the list is empty if none qualify.
     */
    @Query("SELECT * FROM SalarySettingComplexModelTemp WHERE userKey = :userKey_ AND createTime < :date ORDER BY id DESC LIMIT 1")
    suspend fun queryByDate(userKey_: String, date: Long): MutableList<SalarySettingComplexModelTemp>

    @Query("DELETE FROM SalarySettingComplexModelTemp WHERE remoteId = :remoteId")
    suspend fun deleteItem(remoteId: String)

    @Query("DELETE FROM SalarySettingComplexModelTemp")
    suspend fun clear()
}
