package com.pelvivel.free.overtime.common.broadcast

/**
 * 登陆成功广播
 */
const val ACTION_LOGIN_SUCCESS = "action.login.success"

/**
 * 绑定手机号成功广播
 */
const val ACTION_BIND_PHONE_SUCCESS = "action.bind_phone_success"

/**
 * 修改工作计酬模式成功广播
 */
const val ACTION_CHANGE_WORK_TYPE = "action.change.work.type"

/**
 * 完成签到（完成任务）广播
 */
const val ACTION_COMPLETE_TASK: String = "action.complete.task"

/**
 * 账号注销广播
 */
const val ACTION_CANCEL_ACCOUNT = "action.cancel.account"

/**
 * 修改记录周期广播
 */
const val ACTION_CHANGE_ATTENDANCE_CYCLE: String = "action.change.attendance.cycle"

/**
 * 刷新首页数据
 */
const val ACTION_HOME_DATA_REFRESH: String = "action.home.refresh"

/**
 * 闪验登录action
 */
const val ACTION_SHANYAN_LOGIN = "action.shanYan.login"

/**
 * 更新首页数据
 */
const val ACTION_UPDATE_HOMEPAGE_DATA: String = "action.update.homepage.data"
