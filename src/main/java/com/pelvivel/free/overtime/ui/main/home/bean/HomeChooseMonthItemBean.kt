/*
 * Month entry with year, month, timestamp and a mutable selection flag.
 */
package com.pelvivel.free.overtime.ui.main.home.bean

data class HomeChooseMonthItemBean(var year:Int,var month:Int,var timestamp:Long,var isSelect:Boolean)
