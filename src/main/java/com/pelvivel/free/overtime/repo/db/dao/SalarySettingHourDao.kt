/*
 * Keeps salary_hour settings per user key, addressed by work name rather than by date. It offers a
 * live query, a lookup and delete by work name, and upserts. The sync helpers follow the usual
 * pattern: rows with is_synced 0 come from queryNotSyncedList, and updateRemoteId stores the
 * server id and sets the flag to 1.
 */
package com.pelvivel.free.overtime.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.model.SalarySettingHourModel
import kotlinx.coroutines.flow.Flow

@Dao
interface SalarySettingHourDao {
    /**
     * Room re-emits the user's list whenever salary_hour changes.
     */
    @Query("SELECT * FROM salary_hour WHERE user_key=:userKey")
    fun flowData(userKey: String): Flow<List<SalarySettingHourModel>>

    /**
     * Returns a single row or null; if a work name occurs more than once for a user, only one row
     * is returned.
     */
    @Query("SELECT * FROM salary_hour WHERE user_key=:userKey AND work_name=:name")
    suspend fun queryByWorkName(userKey: String, name: String): SalarySettingHourModel?

    @Query("DELETE FROM salary_hour WHERE user_key=:userKey AND work_name=:name")
    suspend fun deleteByWorkName(userKey: String, name: String)

    /**
     * Deletes all salary_hour rows for the user, whatever their work name.
     */
    @Query("DELETE FROM salary_hour WHERE user_key=:userKey")
    suspend fun clear(userKey: String)

    /**
     * Returns the row id; REPLACE overwrites a row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: SalarySettingHourModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<SalarySettingHourModel>)

    @Query("DELETE FROM salary_hour WHERE id=:id")
    suspend fun deleteById(id: Long)

    @Query("SELECT * FROM salary_hour WHERE id=:id")
    suspend fun queryById(id: Long): SalarySettingHourModel?

    @Query("SELECT * FROM salary_hour WHERE user_key = :key")
    suspend fun queryList(key: String): List<SalarySettingHourModel>

    @Query("SELECT *  FROM  salary_hour WHERE user_key = :userKey AND is_synced = 0")
    suspend fun queryNotSyncedList(userKey: String): MutableList<SalarySettingHourModel>

    /**
     * Setting is_synced to 1 here removes the row from queryNotSyncedList.
     */
    @Query("UPDATE salary_hour SET remote_id = :serverId, is_synced = 1 WHERE id = :localId")
    suspend fun updateRemoteId(localId: Long, serverId: String)

    @Query("SELECT * FROM salary_hour WHERE user_key=:userKey")
    suspend fun queryAll(userKey: String): MutableList<SalarySettingHourModel>

    /**
     * Not scoped to a user key.
     */
    @Query("SELECT * FROM salary_hour WHERE remote_id=:remoteId")
    suspend fun queryByRemoteId(remoteId: String): SalarySettingHourModel?

    @Query("UPDATE salary_hour SET user_key = :newUserKey WHERE user_key = :oldUserKey")
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)
}
