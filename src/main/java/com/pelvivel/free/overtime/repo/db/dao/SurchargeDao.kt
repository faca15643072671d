/*
 * Stores unique_surcharge entries per user key and date. LiveData from flowByDate updates
 * observers whenever the table changes, and the suspend methods read by date, by inclusive range
 * or by id and write by upsert. updateRemoteId sets only remote_id, because this DAO has no synced
 * flag to clear.
 */
package com.pelvivel.free.overtime.repo.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel

@Dao
interface SurchargeDao {
    /**
     * Observers get a new list every time unique_surcharge changes.
     */
    @Query("SELECT * FROM unique_surcharge WHERE user_key=:userKey AND date=:date")
    fun flowByDate(userKey: String, date: Long): LiveData<MutableList<SurchargeModel>>

    @Query("DELETE FROM unique_surcharge WHERE user_key=:userKey")
    suspend fun clear(userKey: String)

    /**
     * Returns the new row id; a row with the same primary key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: SurchargeModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<SurchargeModel>)

    @Query("DELETE FROM unique_surcharge WHERE id=:id")
    suspend fun deleteById(id: Long)

    @Query("SELECT * FROM unique_surcharge WHERE user_key=:userKey AND date=:date")
    suspend fun queryByDate(userKey: String, date: Long): MutableList<SurchargeModel>

    /**
     * Inclusive range: entries dated exactly start or end are included.
     */
    @Query("SELECT * FROM unique_surcharge WHERE user_key=:userKey AND date BETWEEN :start AND :end")
    suspend fun queryByDateRange(userKey: String, start: Long, end: Long): MutableList<SurchargeModel>

    @Query("SELECT * FROM unique_surcharge WHERE id=:localId")
    suspend fun queryById(localId: Long): SurchargeModel?

    @Query("SELECT * FROM unique_surcharge WHERE user_key=:userKey")
    suspend fun queryAll(userKey: String): MutableList<SurchargeModel>

    /**
     * Searches across users and returns null on no match.
     */
    @Query("SELECT * FROM unique_surcharge WHERE remote_id=:remoteId")
    suspend fun queryByRemoteId(remoteId: String): SurchargeModel?

    @Query("UPDATE unique_surcharge SET remote_id = :serverId WHERE id = :localId")
    suspend fun updateRemoteId(localId: Long, serverId: String)

    /**
     * Rows already under newUserKey remain, so the two sets merge.
     */
    @Query("UPDATE unique_surcharge SET user_key = :newUserKey WHERE user_key = :oldUserKey")
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)
}
