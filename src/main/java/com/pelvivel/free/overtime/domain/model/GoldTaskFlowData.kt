/*
 * Carries two read-only lists of GoldTaskModel, mixTaskList and dailyTaskList, together as one
 * immutable value.
 */
package com.pelvivel.free.overtime.domain.model

import com.pelvivel.free.overtime.repo.db.model.GoldTaskModel

data class GoldTaskFlowData(
    val mixTaskList: List<GoldTaskModel>,
    val dailyTaskList: List<GoldTaskModel>
)
