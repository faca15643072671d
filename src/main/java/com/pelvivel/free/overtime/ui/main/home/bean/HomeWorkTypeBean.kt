package com.pelvivel.free.overtime.ui.main.home.bean

/**
 * 首页工作类型
 */
data class HomeWorkTypeBean(val workTypeName: String, val workTypeImg: Int, var isSelected: Boolean, val recordType: Int)
