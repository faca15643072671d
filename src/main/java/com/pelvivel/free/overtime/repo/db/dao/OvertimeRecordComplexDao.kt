/*
 * Stores overtime_complex records per user key and tracks their sync state with a server. Rows
 * with is_synced 0 are returned by queryNotSyncedList, and updateRemoteId stores the server id and
 * sets is_synced to 1, so a synced row drops out of the next unsynced query. queryByRemoteId
 * matches a server id back to a local row. updateUserKey moves all rows from one user key to
 * another.
 */
package com.pelvivel.free.overtime.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.model.OvertimeRecordComplexModel
import kotlinx.coroutines.flow.Flow

@Dao
interface OvertimeRecordComplexDao {

    /**
     * Room re-runs this query and emits a new list whenever overtime_complex changes, so
     * collectors see inserts and deletes without polling.
     */
    @Query("SELECT * FROM overtime_complex WHERE user_key=:userKey")
    fun flowData(userKey: String): Flow<List<OvertimeRecordComplexModel>>


    @Query("DELETE FROM overtime_complex WHERE user_key=:userKey")
    suspend fun clear(userKey: String)

    /**
     * Returns the SQLite row id of the written row; on a primary-key clash, REPLACE deletes the
     * old row before inserting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: OvertimeRecordComplexModel): Long

    @Query("DELETE FROM overtime_complex WHERE id=:id")
    suspend fun deleteById(id: Long)

    /**
     * BETWEEN includes both bounds, so a record dated exactly startTime or endTime is returned;
     * the newest comes first.
     */
    @Query(
        "SELECT * FROM overtime_complex " +
            "WHERE user_key=:userKey AND date BETWEEN :startTime AND :endTime ORDER BY date DESC"
    )
    suspend fun queryByDate(userKey: String, startTime: Long, endTime: Long):
        List<OvertimeRecordComplexModel>

    /**
     * Same inclusive range as queryByDate, but the oldest comes first.
     */
    @Query(
        "SELECT * FROM overtime_complex " +
            "WHERE user_key=:userKey AND date BETWEEN :startTime AND :endTime ORDER BY date ASC"
    )
    suspend fun queryByDateAsc(userKey: String, startTime: Long, endTime: Long):
        List<OvertimeRecordComplexModel>

    @Query("SELECT * FROM overtime_complex WHERE id=:id")
    suspend fun queryById(id: Long): OvertimeRecordComplexModel?

    @Query("SELECT * FROM overtime_complex WHERE user_key = :userKey")
    suspend fun getUserAllRecord(userKey: String): List<OvertimeRecordComplexModel>

    /**
     * Returns the rows that updateRemoteId has not yet marked, i.e. is_synced is still 0.
     */
    @Query("SELECT *  FROM  overtime_complex WHERE user_key = :userKey AND is_synced = 0")
    suspend fun queryNotSyncedList(userKey: String): MutableList<OvertimeRecordComplexModel>

    /**
     * Writes the server id and the synced flag in one statement, keyed by the local id.
     */
    @Query("UPDATE overtime_complex SET remote_id = :serverId, is_synced = 1 WHERE id = :localId")
    suspend fun updateRemoteId(localId: Long, serverId: String)

    /**
     * Sorts ascending by date and keeps one row, so this is the user's oldest record, or null when
     * the user has none.
     */
    @Query("SELECT * FROM overtime_complex WHERE user_key=:userKey ORDER BY date ASC LIMIT 1")
    suspend fun queryEarliest(userKey: String): OvertimeRecordComplexModel?

    @Query("SELECT COUNT(*) FROM overtime_complex WHERE user_key=:userKey")
    suspend fun getUserRecordCount(userKey: String): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: MutableList<OvertimeRecordComplexModel>)

    @Query("SELECT * FROM overtime_complex WHERE user_key=:userKey")
    suspend fun queryAll(userKey: String): MutableList<OvertimeRecordComplexModel>

    /**
     * Not limited to a user key; if several rows share the remote id, only one is returned.
     */
    @Query("SELECT * FROM overtime_complex WHERE remote_id=:remoteId")
    suspend fun queryByRemoteId(remoteId: String): OvertimeRecordComplexModel?

    @Query("UPDATE overtime_complex SET remark = :remark, server_calendar_id = :calendarDbId WHERE user_key = :userKey AND date BETWEEN :startTime AND :endTime")
    suspend fun updateRemarkByDate(userKey: String, startTime: Long, endTime: Long, remark: String, calendarDbId: Long)

    /**
     * Rows already under newUserKey stay, so both sets end up under the one key.
     */
    @Query("UPDATE overtime_complex SET user_key = :newUserKey WHERE user_key = :oldUserKey")
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)
}
