/*
 * Keeps salary_complex settings per user key, one row per date. queryDeleteSetting reads, and
 * deleteSetting removes, every setting dated at or after a given date. Sync follows the same
 * pattern as the record DAOs: queryNotSyncedList finds rows with is_synced 0, and updateRemoteId
 * stores the server id and sets the flag to 1. queryList returns a user's settings with the newest
 * date first.
 */
package com.pelvivel.free.overtime.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.model.SalarySettingComplexModel
import kotlinx.coroutines.flow.Flow

@Dao
interface SalarySettingComplexDao {
    @Query("SELECT * FROM salary_complex WHERE user_key=:userKey")
    fun flowData(userKey: String): Flow<List<SalarySettingComplexModel>>

    /**
     * Exact match on date, so a value that differs by even one millisecond-level unit finds
     * nothing and returns null.
     */
    @Query("SELECT * FROM salary_complex WHERE user_key=:userKey AND date=:date")
    suspend fun queryByDate(userKey: String, date: Long): SalarySettingComplexModel?

    @Query("SELECT * FROM salary_complex WHERE user_key=:userKey AND date BETWEEN :date AND  253402271999999")
    suspend fun queryDeleteSetting(userKey: String, date: Long): List<SalarySettingComplexModel>

    /**
     * Removes the same rows that queryDeleteSetting returns for the same arguments: date from
     * :date up to the fixed upper constant, both ends included.
     */
    @Query("DELETE FROM salary_complex WHERE user_key=:userKey AND date BETWEEN :date AND  253402271999999")
    suspend fun deleteSetting(userKey: String, date: Long)

    @Query("DELETE FROM salary_complex WHERE user_key=:userKey")
    suspend fun clear(userKey: String)

    /**
     * Returns the row id; a row with the same primary key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: SalarySettingComplexModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<SalarySettingComplexModel>)

    @Query("DELETE FROM salary_complex WHERE id=:id")
    suspend fun deleteById(id: Long)

    @Query("SELECT * FROM salary_complex WHERE id=:id")
    suspend fun queryById(id: Long): SalarySettingComplexModel?

    @Query("SELECT * FROM salary_complex WHERE user_key = :key ORDER BY date DESC")
    suspend fun queryList(key: String): List<SalarySettingComplexModel>

    @Query("SELECT *  FROM  salary_complex WHERE user_key = :userKey AND is_synced = 0")
    suspend fun queryNotSyncedList(userKey: String): MutableList<SalarySettingComplexModel>

    /**
     * After this call, the row no longer appears in queryNotSyncedList.
     */
    @Query("UPDATE salary_complex SET remote_id = :serverId, is_synced = 1 WHERE id = :localId")
    suspend fun updateRemoteId(localId: Long, serverId: String)

    @Query("SELECT * FROM salary_complex WHERE user_key=:userKey")
    suspend fun queryAll(userKey: String): MutableList<SalarySettingComplexModel>

    /**
     * Looks across all users and returns null when no row has that remote id.
     */
    @Query("SELECT * FROM salary_complex WHERE remote_id=:remoteId")
    suspend fun queryByRemoteId(remoteId: String): SalarySettingComplexModel?

    @Query("UPDATE salary_complex SET user_key = :newUserKey WHERE user_key = :oldUserKey")
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)
}
