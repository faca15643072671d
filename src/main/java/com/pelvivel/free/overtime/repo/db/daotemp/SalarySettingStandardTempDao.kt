/*
 * Room DAO for temporary standard salary settings; its date lookup picks the highest-id setting a
 * user created before a date.
 */
package com.pelvivel.free.overtime.repo.db.daotemp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.modeltemp.SalarySettingStandardModelTemp

@Dao
interface SalarySettingStandardTempDao {

    @Insert(onConflict = REPLACE)
    suspend fun insertList(list: MutableList<SalarySettingStandardModelTemp>)

    @Query("SELECT * FROM SalarySettingStandardModelTemp")
    suspend fun queryAll(): MutableList<SalarySettingStandardModelTemp>

    /**
     * LIMIT 1 keeps the result to zero or one element. For date 5000 with rows (createTime 4000,
     * id 3) and (createTime 3000, id 7), id 7 is returned.
     */
    @Query("SELECT * FROM SalarySettingStandardModelTemp WHERE userKey = :userKey_ AND createTime < :date ORDER BY id DESC LIMIT 1")
    suspend fun queryByDate(userKey_: String, date: Long): MutableList<SalarySettingStandardModelTemp>

    @Query("DELETE FROM SalarySettingStandardModelTemp WHERE remoteId = :remoteId")
    suspend fun deleteItem(remoteId: String)

    @Query("DELETE FROM SalarySettingStandardModelTemp")
    suspend fun clear()
}
