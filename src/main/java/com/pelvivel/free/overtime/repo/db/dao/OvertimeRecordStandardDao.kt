/*
 * Stores overtime_standard records per user key. It offers a live query, inclusive date-range
 * reads, upserts, and deletes of a whole user or a single id. Sync works in two steps:
 * queryNotSyncedList returns rows with is_synced 0, and updateRemoteId then stores the server id
 * and sets is_synced to 1, which keeps that row out of the next unsynced query. updateUserKey
 * moves all of one key's rows to another key.
 */
package com.pelvivel.free.overtime.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.model.OvertimeRecordStandardModel
import kotlinx.coroutines.flow.Flow

@Dao
interface OvertimeRecordStandardDao {

    /**
     * Room emits a new list each time overtime_standard changes.
     */
    @Query("SELECT * FROM overtime_standard WHERE user_key=:userKey")
    fun flowData(userKey: String): Flow<MutableList<OvertimeRecordStandardModel>>

    @Query("DELETE FROM overtime_standard WHERE user_key=:userKey")
    suspend fun clear(userKey: String)

    /**
     * Returns the row id of the stored row; REPLACE deletes a row with the same primary key first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: OvertimeRecordStandardModel): Long

    @Query("DELETE FROM overtime_standard WHERE id=:id")
    suspend fun deleteById(id: Long)

    /**
     * Inclusive on both ends and ordered newest first.
     */
    @Query("SELECT * FROM overtime_standard WHERE user_key=:userKey AND date BETWEEN :startTime AND :endTime ORDER BY date DESC")
    suspend fun queryByDate(userKey: String, startTime: Long, endTime: Long):
        List<OvertimeRecordStandardModel>

    /**
     * The return type is non-null, unlike queryById in the other record DAOs.
     */
    @Query("SELECT * FROM overtime_standard WHERE id=:id")
    suspend fun queryById(id: Long): OvertimeRecordStandardModel

    @Query("SELECT * FROM overtime_standard WHERE user_key = :userKey")
    suspend fun getUserAllRecord(userKey: String): List<OvertimeRecordStandardModel>

    @Query("SELECT *  FROM  overtime_standard WHERE user_key = :userKey AND is_synced = 0")
    suspend fun queryNotSyncedList(userKey: String): MutableList<OvertimeRecordStandardModel>

    /**
     * Setting remote_id and is_synced together keeps the two from disagreeing for a row.
     */
    @Query("UPDATE overtime_standard SET remote_id = :serverId, is_synced = 1 WHERE id = :localId")
    suspend fun updateRemoteId(localId: Long, serverId: String)

    @Query("SELECT COUNT(*) FROM overtime_standard WHERE user_key=:userKey")
    suspend fun getUserRecordCount(userKey: String): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: MutableList<OvertimeRecordStandardModel>)

    @Query("SELECT * FROM overtime_standard WHERE user_key=:userKey")
    suspend fun queryAll(userKey: String): MutableList<OvertimeRecordStandardModel>

    /**
     * Not filtered by user key; only one row is returned if several match.
     */
    @Query("SELECT * FROM overtime_standard WHERE remote_id=:remoteId")
    suspend fun queryByRemoteId(remoteId: String): OvertimeRecordStandardModel?

    @Query("UPDATE overtime_standard SET remark = :remark, server_calendar_id = :calendarDbId WHERE user_key = :userKey AND date BETWEEN :startTime AND :endTime")
    suspend fun updateRemarkByDate(
        userKey: String,
        startTime: Long,
        endTime: Long,
        remark: String,
        calendarDbId: Long
    )

    /**
     * Reassigns rows without removing any already stored under newUserKey.
     */
    @Query("UPDATE overtime_standard SET user_key = :newUserKey WHERE user_key = :oldUserKey")
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)
}
