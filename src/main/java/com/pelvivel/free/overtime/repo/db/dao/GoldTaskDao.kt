/*
 * Reads and writes gold_task rows, each scoped by a user key. flowData is a live view that Room
 * re-runs whenever the table changes, and the suspend methods do one-shot lookups, upserts and
 * deletes.
 */
package com.pelvivel.free.overtime.repo.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.model.GoldTaskModel
import kotlinx.coroutines.flow.Flow

@Dao
interface GoldTaskDao {
    @Query("SELECT * FROM gold_task WHERE user_key=:userKey")
    fun flowData(userKey: String): Flow<List<GoldTaskModel>>

    @Query("SELECT * FROM gold_task WHERE user_key=:userKey AND app_execute_task_type=:executeType")
    suspend fun queryByappExecuteTaskType(userKey: String, executeType: Int): List<GoldTaskModel>

    @Query("SELECT * FROM gold_task WHERE user_key=:userKey AND category=:category")
    suspend fun queryByCategory(userKey: String, category: Int): List<GoldTaskModel>

    /**
     * With REPLACE, a row whose primary key already exists is deleted and rewritten, so saving the
     * same key twice leaves only the latest row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(modelList: List<GoldTaskModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: GoldTaskModel)

    /**
     * Rows are matched by primary key only.
     */
    @Delete
    suspend fun delete(modelList: List<GoldTaskModel>)

    /**
     * Clears one category for one user and leaves every other category and user as it is.
     */
    @Query("DELETE FROM gold_task WHERE user_key=:userKey AND category=:category")
    suspend fun deleteByCategory(userKey: String, category: Int)
}
