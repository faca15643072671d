package com.pelvivel.free.overtime.ui.main.home.bean

/**
 * Describe:选择时间
 */
data class HomeChooseDateBean(val date:String,val timestamp:Long)
