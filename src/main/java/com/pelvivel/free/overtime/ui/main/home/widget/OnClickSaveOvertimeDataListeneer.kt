/*
 * Callback that receives every field of one overtime record when it is saved.
 */
package com.pelvivel.free.overtime.ui.main.home.widget

/**
 * 保存加班数据事件
 */
interface OnClickSaveOvertimeDataListeneer {

    fun onSaveOvertimeData(
        id:Long,
        recordTimestamp:Long,
        recordHourName:String,
        recordType:Int,
        overtimeTime:Int,
        remark:String,
        hourPrice:Double)
}
