/*
 * Stores overtime_hour records per user key, with a live query, date-range reads and upserts. A
 * sync cycle uses queryNotSyncedList to find rows with is_synced 0, then updateRemoteId to record
 * the server id and set is_synced to 1. queryByRemoteId maps server ids back to local rows, and
 * updateUserKey reassigns every row of one key to another.
 */
package com.pelvivel.free.overtime.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.model.OvertimeRecordHourModel
import kotlinx.coroutines.flow.Flow

@Dao
interface OvertimeRecordHourDao {

    /**
     * Room re-queries and emits a fresh list whenever overtime_hour changes.
     */
    @Query("SELECT * FROM overtime_hour WHERE user_key=:userKey")
    fun flowData(userKey: String): Flow<MutableList<OvertimeRecordHourModel>>

    @Query("DELETE FROM overtime_hour WHERE user_key=:userKey")
    suspend fun clear(userKey: String)

    /**
     * Returns the new row id; a primary-key clash replaces the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: OvertimeRecordHourModel): Long

    @Query("DELETE FROM overtime_hour WHERE id=:id")
    suspend fun deleteById(id: Long)

    @Query("SELECT * FROM overtime_hour  WHERE id =:id")
    suspend fun queryById(id: Long): OvertimeRecordHourModel?

    @Query(
        "SELECT * FROM overtime_hour " +
            "WHERE user_key=:userKey AND date BETWEEN :startTime AND :endTime ORDER BY date DESC"
    )
    /**
     * Both bounds are inclusive; results run from the newest date to the oldest.
     */
    suspend fun queryByDate(userKey: String, startTime: Long, endTime: Long):
        List<OvertimeRecordHourModel>

    @Query("SELECT * FROM overtime_hour WHERE user_key = :userKey")
    suspend fun getUserRecordAll(userKey: String): MutableList<OvertimeRecordHourModel>

    /**
     * A row stays in this list until updateRemoteId sets its is_synced to 1.
     */
    @Query("SELECT *  FROM  overtime_hour WHERE user_key = :userKey AND is_synced = 0")
    suspend fun queryNotSyncedList(userKey: String): MutableList<OvertimeRecordHourModel>

    @Query("UPDATE overtime_hour SET remote_id = :serverId, is_synced = 1 WHERE id = :localId")
    suspend fun updateRemoteId(localId: Long, serverId: String)

    @Query("SELECT COUNT(*) FROM overtime_hour WHERE user_key=:userKey")
    suspend fun getUserRecordCount(userKey: String): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: MutableList<OvertimeRecordHourModel>)

    @Query("SELECT * FROM overtime_hour WHERE user_key =:userKey")
    suspend fun queryAll(userKey: String): MutableList<OvertimeRecordHourModel>

    /**
     * Searches across all user keys; with several matches, only one row comes back.
     */
    @Query("SELECT * FROM overtime_hour WHERE remote_id=:remoteId")
    suspend fun queryByRemoteId(remoteId: String): OvertimeRecordHourModel?

    @Query("UPDATE overtime_hour SET remark = :remark, server_calendar_id = :calendarDbId WHERE user_key = :userKey AND date BETWEEN :startTime AND :endTime")
    suspend fun updateRemarkByDate(userKey: String, startTime: Long, endTime: Long, remark: String, calendarDbId: Long)

    /**
     * Rows already under newUserKey are kept as well, so the two sets merge.
     */
    @Query("UPDATE overtime_hour SET user_key = :newUserKey WHERE user_key = :oldUserKey")
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)
}
