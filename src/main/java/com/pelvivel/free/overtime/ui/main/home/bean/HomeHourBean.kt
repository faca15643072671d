/*
 * Mutable pair of record type and overtime time, both integers.
 */
package com.pelvivel.free.overtime.ui.main.home.bean

data class HomeHourBean(var mRecordType:Int,var overtimeTime:Int)
