/*
 * Keeps salary_standard settings per user key, with at most one lookup result per exact date.
 * queryDeleteSetting and deleteSetting cover every setting dated at or after a given date, so a
 * caller can read those rows before removing them. Sync uses queryNotSyncedList for rows with
 * is_synced 0, and updateRemoteId to store the server id and set the flag to 1. updateUserKey
 * moves all rows to another key.
 */
package com.pelvivel.free.overtime.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.model.SalarySettingStandardModel
import kotlinx.coroutines.flow.Flow

@Dao
interface SalarySettingStandardDao {
    /**
     * Room emits a fresh list whenever salary_standard changes.
     */
    @Query("SELECT * FROM salary_standard WHERE user_key=:userKey")
    fun flowData(userKey: String): Flow<List<SalarySettingStandardModel>>

    /**
     * Exact date match; returns null when no setting has that date.
     */
    @Query("SELECT * FROM salary_standard WHERE user_key=:userKey AND date=:date")
    suspend fun queryByDate(userKey: String, date: Long): SalarySettingStandardModel?

    @Query("SELECT * FROM salary_standard WHERE user_key=:userKey AND date BETWEEN :date AND  253402271999999")
    suspend fun queryDeleteSetting(userKey: String, date: Long): List<SalarySettingStandardModel>

    /**
     * Deletes the same rows that queryDeleteSetting returns for the same arguments; both bounds
     * are inclusive.
     */
    @Query("DELETE FROM salary_standard WHERE user_key=:userKey AND date BETWEEN :date AND  253402271999999")
    suspend fun deleteSetting(userKey: String, date: Long)

    @Query("DELETE FROM salary_standard WHERE user_key=:userKey")
    suspend fun clear(userKey: String)

    /**
     * Returns the row id; a primary-key clash replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: SalarySettingStandardModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<SalarySettingStandardModel>)

    @Query("DELETE FROM salary_standard WHERE id=:id")
    suspend fun deleteById(id: Long)

    @Query("SELECT * FROM salary_standard WHERE id=:id")
    suspend fun queryById(id: Long): SalarySettingStandardModel?

    @Query("SELECT * FROM salary_standard WHERE user_key = :key ORDER BY date DESC")
    suspend fun queryList(key: String): List<SalarySettingStandardModel>

    @Query("SELECT *  FROM  salary_standard WHERE user_key = :userKey AND is_synced = 0")
    suspend fun queryNotSyncedList(userKey: String): MutableList<SalarySettingStandardModel>

    /**
     * The row drops out of queryNotSyncedList once this call runs.
     */
    @Query("UPDATE salary_standard SET remote_id = :serverId, is_synced = 1 WHERE id = :localId")
    suspend fun updateRemoteId(localId: Long, serverId: String)

    @Query("SELECT * FROM salary_standard WHERE user_key=:userKey")
    suspend fun queryAll(userKey: String): MutableList<SalarySettingStandardModel>

    /**
     * Searches all users and returns null when nothing matches.
     */
    @Query("SELECT * FROM salary_standard WHERE remote_id=:remoteId")
    suspend fun queryByRemoteId(remoteId: String): SalarySettingStandardModel?

    @Query("UPDATE salary_standard SET user_key = :newUserKey WHERE user_key = :oldUserKey")
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)
}
