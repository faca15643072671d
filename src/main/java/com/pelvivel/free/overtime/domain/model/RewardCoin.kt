/*
 * Plain value holder of four integer counts, one per named task or invite action.
 */
package com.pelvivel.free.overtime.domain.model

data class RewardCoin(
    val complete_advanced_task: Int,
    val complete_beginner_task: Int,
    val invite_record_work: Int,
    val invite_user: Int
)
