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
    ,var status: Int              //状态
    ,var taskId: String              //任务ID
)
