/*
 * Pairs a fixed SurchargeModel reference with a reassignable Double amount.
 */
package com.pelvivel.free.overtime.domain.model

import com.pelvivel.free.overtime.repo.db.model.SurchargeModel

data class SurchargeStatisticsData(
    val data: SurchargeModel,
    var amount: Double
)
