package com.pelvivel.free.overtime.repo.presentation.overtime

import androidx.lifecycle.LiveData
import com.pelvivel.free.overtime.domain.model.OvertimeHomeData
import com.pelvivel.free.overtime.domain.model.OvertimeRecordHourItem
import com.pelvivel.free.overtime.domain.model.OvertimeRecordListBean
import com.pelvivel.free.overtime.domain.model.OvertimeRecordStandardItem
import com.pelvivel.free.overtime.domain.model.OvertimeStatisticsData
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel

/**
 * 加班认证
 */
interface OvertimePresentation {

    /**
     * 查询对应日期的加班记录
     */
    suspend fun queryOvertimeRecordByDate(date: Long): List<OvertimeRecordListBean>

    /**
     * 主页默认展示数据汇总查询
     */
    suspend fun queryOvertimeHomeData(date: Long): OvertimeHomeData

    /**
     * 加班统计模块汇总数据请求
     */
    suspend fun getOvertimeStatisticsData(date: Long): OvertimeStatisticsData

    /**
     * 加班数据存储 小时加班
     *
     * 1 小时加班 (标准时薪*加班时长)
     */
    suspend fun insertOvertimeHour(item: OvertimeRecordHourItem): Int

    /**
     * 加班数据存储 (标准加班费)
     *
     * 2 标准加班 (标准时薪*加班时长)*1.5
     */
    suspend fun insertOvertimeStandard(item: OvertimeRecordStandardItem): Int

    /**
     * 加班数据存储 (按8收费)
     * 3 计算复杂加班
     */
    suspend fun insertOvertimeComplex(item : OvertimeRecordStandardItem): Int

    suspend fun updateDayRemark(date : Long ,remark:String , calendarDbId:Long)

    suspend fun queryOvertimeStateMonthList(date :Long) : Map<String,Int>

    /**
     * type:
     *
     * 手动同步 - FUNCTION_SURCHARGE_SETTING shl 16 or PAY_TYPE_MANUAL
     * 复制上月 - FUNCTION_SURCHARGE_SETTING shl 16 or PAY_TYPE_LAST_MONTH
     * 五险一金 - FUNCTION_SURCHARGE_DEDUCT shl 16 or PAY_TYPE_SURCHARGE_1_WELFARE
     * 加班补贴 - FUNCTION_SURCHARGE_PAY shl 16 or PAY_TYPE_SURCHARGE_3_OVERTIME_COMPLEX
     *          FUNCTION_SURCHARGE_PAY shl 16 or PAY_TYPE_SURCHARGE_1_OVERTIME_STANDARD
     *
     *
     * 手动添加 - FUNCTION_SURCHARGE_PAY shl 16 or PAY_TYPE_MANUAL
     * 手动扣款 - FUNCTION_SURCHARGE_DEDUCT shl 16 or PAY_TYPE_MANUAL
     */

    fun flowSurchargeData(type: Int, date: Long): LiveData<List<SurchargeModel>>

    /**
     * Uses the same type encoding as flowSurchargeData (function shl 16 or pay type), but returns
     * a one-time list instead of LiveData.
     */
    suspend fun querySurchargeTypeData(type : Int , date :Long) : List<SurchargeModel>

    /**
     * Not suspend and returns nothing, so callers cannot await completion or check the result.
     */
    fun updateSurchargeData(model:SurchargeModel)

    suspend fun deleteOvertimeRecordById(id: Long)

    /**
     * Returns only a Boolean. The copy itself is done separately by copyLastMonthSurchargeState.
     */
    suspend fun checkLastMothSurchargeStateAvailable(type : Int , currentTime : Long):Boolean

    /**
     * Not suspend and returns nothing, so callers cannot tell whether any rows were copied.
     */
    fun copyLastMonthSurchargeState(type : Int , currentTime : Long)

    fun deleteSurchargeItem(id : Long)
}
