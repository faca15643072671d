package com.pelvivel.free.overtime.ui.main.home.bean

/**
 * Describe: 格式化时间
 */
data class HomeChooseMonthBean(val year:Int,val bean:ArrayList<HomeChooseMonthItemBean>)
