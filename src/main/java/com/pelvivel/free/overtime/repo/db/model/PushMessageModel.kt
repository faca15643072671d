/*
 * Holds one push message received for a user, with its read flag kept in status; the companion
 * names the push_message table and the columns for some of these fields.
 */
package com.pelvivel.free.overtime.repo.db.model

/**
 * 推送消息视图对象
 */
data class PushMessageModel(
    var id: Long = 0
    ,var userKey: String
    ,var messageId: String
    ,var messageType: String       //消息类型
    ,var title: String              //标题
    ,var content: String            //内容
    ,var clickType: String          //点击类型
    ,var clickUri: String              //点击链接
    ,var time: Long              //推送时间
    ,var status: Int              //状态 0 未读 1 已读
    ,var taskId: String              //任务ID
) {
    companion object {
        const val TABLE_NAME = "push_message"
        /**
         * COLUMN_ID names the message_id column, which holds messageId and not the numeric id
         * field.
         */
        const val COLUMN_ID = "message_id"
        const val COLUMN_USER_KEY = "user_key"
        const val COLUMN_READ = "status"
        const val COLUMN_TASK_ID = "task_id"
        /**
         * COLUMN_UPDATED names the time column, which holds the push time.
         */
        const val COLUMN_UPDATED = "time"
    }
}
