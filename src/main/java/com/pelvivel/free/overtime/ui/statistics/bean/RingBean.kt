/*
 * Pairs a color int, a name and a float value immutably.
 */
package com.pelvivel.free.overtime.ui.statistics.bean

data class RingBean(
    val color: Int,
    val name: String,
    val value: Float
)
