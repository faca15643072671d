/*
 * Stores surcharge_complex entries per user key and date. flowByDate is a LiveData view that Room
 * refreshes whenever the table changes, and the suspend methods read by exact date, by inclusive
 * range or by id. This table has no synced flag here: updateRemoteId writes only remote_id.
 */
package com.pelvivel.free.overtime.repo.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.model.SurchargeComplexModel

@Dao
interface SurchargeComplexDao {
    /**
     * Room re-runs this query and pushes a new list to observers whenever surcharge_complex
     * changes.
     */
    @Query("SELECT * FROM surcharge_complex WHERE user_key=:userKey AND date=:date")
    fun flowByDate(userKey: String, date: Long): LiveData<MutableList<SurchargeComplexModel>>

    @Query("DELETE FROM surcharge_complex WHERE user_key=:userKey")
    suspend fun clear(userKey: String)

    /**
     * Returns the row id; REPLACE deletes any row with the same primary key first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: SurchargeComplexModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<SurchargeComplexModel>)

    @Query("DELETE FROM surcharge_complex WHERE id=:id")
    suspend fun deleteById(id: Long)

    @Query("SELECT * FROM surcharge_complex WHERE user_key=:userKey AND date=:date")
    suspend fun queryByDate(userKey: String, date: Long): MutableList<SurchargeComplexModel>

    /**
     * Both start and end are included in the range.
     */
    @Query("SELECT * FROM surcharge_complex WHERE user_key=:userKey AND date BETWEEN :start AND :end")
    suspend fun queryByDateRange(userKey: String, start: Long, end: Long): MutableList<SurchargeComplexModel>

    @Query("SELECT * FROM surcharge_complex WHERE id=:localId")
    suspend fun queryById(localId: Long): SurchargeComplexModel?

    @Query("SELECT * FROM surcharge_complex WHERE user_key=:userKey")
    suspend fun queryAll(userKey: String): MutableList<SurchargeComplexModel>

    /**
     * Not filtered by user key; returns null when no row has that id.
     */
    @Query("SELECT * FROM surcharge_complex WHERE remote_id=:remoteId")
    suspend fun queryByRemoteId(remoteId: String): SurchargeComplexModel?

    @Query("UPDATE surcharge_complex SET remote_id = :serverId WHERE id = :localId")
    suspend fun updateRemoteId(localId: Long, serverId: String)

    /**
     * Existing rows under newUserKey are kept, so both sets merge under the one key.
     */
    @Query("UPDATE surcharge_complex SET user_key = :newUserKey WHERE user_key = :oldUserKey")
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)
}
