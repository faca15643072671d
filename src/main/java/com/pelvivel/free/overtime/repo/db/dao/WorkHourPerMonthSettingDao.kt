/*
 * Keeps one monthly-hours row per user and date string in work_hour_per_month_setting. Rows are
 * written in bulk with REPLACE, changed in place through update, and read by exact date, by a LIKE
 * pattern or in full. updateRemoteId sets only remote_id.
 */
package com.pelvivel.free.overtime.repo.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.model.WorkHourPerMonthSettingModel

@Dao
interface WorkHourPerMonthSettingDao {

    /**
     * Rows with a clashing primary key are replaced rather than duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: MutableList<WorkHourPerMonthSettingModel>)

    @Query("DELETE FROM work_hour_per_month_setting WHERE user_key=:userKey")
    suspend fun clear(userKey: String)

    /**
     * Changes only monthly_hours and never inserts; if no row has this date and user, nothing
     * happens.
     */
    @Query("UPDATE work_hour_per_month_setting SET monthly_hours=:hour WHERE date=:date AND user_key=:userKey")
    suspend fun update(userKey: String, date: String, hour: String)

    /**
     * date is a string here, so it matches only when the text is exactly equal.
     */
    @Query("SELECT * FROM work_hour_per_month_setting WHERE date=:date AND user_key=:userKey")
    suspend fun queryMonthData(userKey: String, date: String): WorkHourPerMonthSettingModel?

    @Query("SELECT * FROM work_hour_per_month_setting WHERE date like:year AND user_key=:userKey")
    suspend fun queryYearList(userKey: String, year: String): MutableList<WorkHourPerMonthSettingModel>

    @Query("SELECT * FROM work_hour_per_month_setting WHERE user_key = :userKey")
    suspend fun queryAll(userKey: String): List<WorkHourPerMonthSettingModel>

    @Query("SELECT * FROM work_hour_per_month_setting WHERE id=:id")
    suspend fun queryById(id: Long): WorkHourPerMonthSettingModel?

    @Delete(entity = WorkHourPerMonthSettingModel::class)
    suspend fun deleteAll(list: MutableList<WorkHourPerMonthSettingModel>)

    /**
     * Writes only remote_id; no other column changes.
     */
    @Query("UPDATE work_hour_per_month_setting SET remote_id = :remoteId WHERE id = :localId")
    suspend fun updateRemoteId(localId: Long, remoteId: String)

    /**
     * Moves every row of oldUserKey to newUserKey and keeps the rows already under the new key.
     */
    @Query("UPDATE work_hour_per_month_setting SET user_key = :newUserKey WHERE user_key = :oldUserKey")
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)
}
