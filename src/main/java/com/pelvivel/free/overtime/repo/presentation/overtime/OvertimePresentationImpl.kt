/*
 * Turns one date into a single-day record query. It takes that day's start and end from DateUtil,
 * adds the current user key from UserSetting, and passes all three to an abstract range query that
 * a subclass must supply. The remaining interface methods are also left to subclasses.
 */
package com.pelvivel.free.overtime.repo.presentation.overtime

import com.pelvivel.free.overtime.domain.model.OvertimeRecordListBean
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.utils.DateUtil
import timber.log.Timber

/**
 * 加班认证
 */
abstract class OvertimePresentationImpl(val repo: Repo) : OvertimePresentation {
    override suspend fun queryOvertimeRecordByDate(date: Long): List<OvertimeRecordListBean> {
        val startTime = DateUtil.getDayStartTime(date)
        val endTime = DateUtil.getDayEndTime(date)
        val uiKey = UserSetting.userKey
        Timber.i("query -> userKey:$uiKey start:$startTime , end:$endTime")
        return queryOvertimeRecordDateRangeList(uiKey, startTime, endTime)
    }

    /**
     * The subclass decides whether the two bounds are matched inclusively.
     */
    abstract suspend fun queryOvertimeRecordDateRangeList(userKey : String , startTimestamp: Long , endTimestamp : Long): List<OvertimeRecordListBean>
}
