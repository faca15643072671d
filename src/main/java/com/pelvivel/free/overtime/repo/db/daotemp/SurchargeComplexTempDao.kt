/*
 * Room DAO for temporary complex surcharges, resolving per user and surcharge name the entry
 * created before a date.
 */
package com.pelvivel.free.overtime.repo.db.daotemp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.modeltemp.SurchargeComplexModelTemp

@Dao
interface SurchargeComplexTempDao {

    @Insert(onConflict = REPLACE)
    suspend fun insertList(list: MutableList<SurchargeComplexModelTemp>)

    @Query("SELECT * FROM SurchargeComplexModelTemp")
    suspend fun queryAll(): MutableList<SurchargeComplexModelTemp>

    /**
     * Filters on user, exact surchargeName and createTime strictly below date, then keeps only the
     * highest id, so each surcharge name needs its own call.
     */
    @Query("SELECT * FROM SurchargeComplexModelTemp WHERE userKey = :userKey_ AND surchargeName = :name AND createTime < :date ORDER BY id DESC LIMIT 1")
    suspend fun queryByDate(userKey_: String, name: String, date: Long): MutableList<SurchargeComplexModelTemp>

    @Query("DELETE FROM SurchargeComplexModelTemp WHERE remoteId = :remoteId")
    suspend fun deleteItem(remoteId: String)

    @Query("DELETE FROM SurchargeComplexModelTemp")
    suspend fun clear()
}
