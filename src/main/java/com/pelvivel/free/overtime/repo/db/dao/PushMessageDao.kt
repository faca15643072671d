package com.pelvivel.free.overtime.repo.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvivel.free.overtime.repo.db.model.PushMessageModel

/**
 * Room DAO for push messages. status: 0 = unread, 1 = read (as the server and the message list use).
 */
@Dao
interface PushMessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(model: MutableList<PushMessageModel>)

    /**
     * Only changes status from 0 to 1, and only for this user's message with this id.
     * Rows already at 1 are untouched, so calling again changes nothing.
     */
    @Query("UPDATE ${PushMessageModel.TABLE_NAME} SET ${PushMessageModel.COLUMN_READ}=1 WHERE ${PushMessageModel.COLUMN_USER_KEY}=:userKey AND ${PushMessageModel.COLUMN_ID}=:messageId AND ${PushMessageModel.COLUMN_READ}=0")
    suspend fun updateMessageRead(userKey: String, messageId: String)

    /**
     * Not filtered by user. Returns null when no message has this task id.
     */
    @Query("SELECT * FROM ${PushMessageModel.TABLE_NAME} WHERE ${PushMessageModel.COLUMN_TASK_ID}=:taskId")
    suspend fun queryByTaskId(taskId: String): PushMessageModel?

    @Query("SELECT * FROM ${PushMessageModel.TABLE_NAME} WHERE ${PushMessageModel.COLUMN_USER_KEY}=:userKey ORDER BY ${PushMessageModel.COLUMN_UPDATED} DESC")
    fun observeList(userKey: String): LiveData<List<PushMessageModel>>

    /**
     * Same filter and order as observeList, but read once instead of observed.
     */
    @Query("SELECT * FROM ${PushMessageModel.TABLE_NAME} WHERE ${PushMessageModel.COLUMN_USER_KEY}=:userKey ORDER BY ${PushMessageModel.COLUMN_UPDATED} DESC")
    suspend fun getList(userKey: String): MutableList<PushMessageModel>

    /**
     * Bulk form of updateMessageRead: every message of the user with status 0 moves to 1.
     */
    @Query("UPDATE ${PushMessageModel.TABLE_NAME} SET ${PushMessageModel.COLUMN_READ}=1 WHERE ${PushMessageModel.COLUMN_USER_KEY}=:userKey AND ${PushMessageModel.COLUMN_READ}=0")
    suspend fun updateMessageReadAll(userKey: String)
}
