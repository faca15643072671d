/*
 * List item with an id, a name, a varwageHour value and a selection flag.
 */
package com.pelvivel.free.overtime.ui.main.home.bean

data class HomeOvertimeHourBean(var id:Long,var workName:String,val varwageHour:Double,var isSelect:Boolean)
