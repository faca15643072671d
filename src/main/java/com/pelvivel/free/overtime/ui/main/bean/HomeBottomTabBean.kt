/*
 * Immutable bottom-tab description whose selection flag alone can change.
 */
package com.pelvivel.free.overtime.ui.main.bean

data class HomeBottomTabBean(
    val key: String,
    val tabName: Int,
    val selectedIcon: Int,
    var isSelected: Boolean,
    val isNormal:Boolean
)
