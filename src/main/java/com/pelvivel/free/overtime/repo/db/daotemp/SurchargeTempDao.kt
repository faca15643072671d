/*
 * Room DAO for temporary standard surcharges, with the same bulk upsert, per-name lookup before a
 * date, and delete operations as the complex surcharge DAO.
 */
package com.pelvivel.free.overtime.repo.db.daotemp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.modeltemp.SurchargeStandardModelTemp

@Dao
interface SurchargeTempDao {

    @Insert(onConflict = REPLACE)
    suspend fun insertList(list: MutableList<SurchargeStandardModelTemp>)

    @Query("SELECT * FROM SurchargeStandardModelTemp")
    suspend fun queryAll(): MutableList<SurchargeStandardModelTemp>

    /**
     * Returns an empty list when the user has no row with that name before date; otherwise exactly
     * one row, chosen by highest id.
     */
    @Query("SELECT * FROM SurchargeStandardModelTemp WHERE userKey = :userKey_ AND surchargeName = :name AND createTime < :date ORDER BY id DESC LIMIT 1")
    suspend fun queryByDate(userKey_: String, name: String, date: Long): MutableList<SurchargeStandardModelTemp>

    @Query("DELETE FROM SurchargeStandardModelTemp WHERE remoteId = :remoteId")
    suspend fun deleteItem(remoteId: String)

    @Query("DELETE FROM SurchargeStandardModelTemp")
    suspend fun clear()
}
