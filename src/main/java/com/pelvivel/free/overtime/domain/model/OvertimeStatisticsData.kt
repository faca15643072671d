/*
 * Bundles statistics for startDate to endDate: the income total and breakdown, overtime per key,
 * and subsidy and deduction totals with their item lists.
 */
package com.pelvivel.free.overtime.domain.model

data class OvertimeStatisticsData (
    var startDate: Long,
    var endDate: Long,
    var salarySum: Double, // 收入共计
    var overtime: Double, // 加班时长
    var salaryDetail: Map<String,Double>, // 收入详细
    var overtimeRecordMap: Map<String,Double>, // 加班详细
    var subsidySum: Double, // 补助金额
    var subsidyList: List<SurchargeStatisticsData>,
    var deductionSum: Double, // 扣款金额
    var deductionList: List<SurchargeStatisticsData>
)
