/*
 * Handles overtime records under the hourly pay model: it saves, deletes and queries hour-based
 * records in the local database, and marks the "overtime_record_hour" sync item after writes. Rows
 * read for display go through mapToOvertimeRecordListBean, which fills in a missing hourly rate
 * from the user's hourly salary settings and writes the result back. Home and statistics data
 * cover the salary-month range from DateUtil.getSalaryMonthCycle, with minutes turned into hours
 * at one decimal place. The standard, complex and surcharge operations do not apply to this model,
 * so they throw, do nothing or return empty results.
 */
package com.pelvivel.free.overtime.repo.presentation.overtime.hour

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.domain.model.OvertimeHomeData
import com.pelvivel.free.overtime.domain.model.OvertimeRecordHourItem
import com.pelvivel.free.overtime.domain.model.OvertimeRecordListBean
import com.pelvivel.free.overtime.domain.model.OvertimeRecordStandardItem
import com.pelvivel.free.overtime.domain.model.OvertimeStatisticsData
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.OvertimeRecordHourModel
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel
import com.pelvivel.free.overtime.repo.presentation.overtime.OvertimePresentationImpl
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.utils.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.math.BigDecimal

class OvertimePresentationHour(repo: Repo) : OvertimePresentationImpl(repo) {

    override suspend fun insertOvertimeStandard(item: OvertimeRecordStandardItem): Int {
        //Standard模型不支持
        throw IllegalAccessException("not implementation")
    }

    /**
     * Returns -1 when no hourly salary setting matches recordHourName, otherwise 1. Pay is the
     * minutes divided by 60 and rounded half-up to one decimal, then multiplied by the rate and
     * rounded to two decimals. For example, 100 minutes at a rate of 20 gives 1.7 hours and 34.00.
     */
    override suspend fun insertOvertimeHour(item: OvertimeRecordHourItem): Int {
        //找不到对应的工资项则返回 -1
        val salaryItem = repo.dataBase.salarySettingHourDao().queryByWorkName(
            UserSetting.userKey,
            item.recordHourName
        ) ?: return -1
        // An id of 0 marks a new record, so the current salary setting's rate is used. An existing
        // record keeps the hourly rate it already carries, so a later change to the setting does
        // not reprice it.
        val wageSum = if (item.id == 0L) {
            //这里是根据本地的现有工资项去做价格 更新
            BigDecimal(item.overtimeTime)
                .divide(BigDecimal(60.0), 1, BigDecimal.ROUND_HALF_UP)
                .multiply(BigDecimal.valueOf(salaryItem.wageHour))
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toDouble()
        } else {
            //这里是使用记录中带入的时薪
            BigDecimal(item.overtimeTime)
                .divide(BigDecimal(60.0), 1, BigDecimal.ROUND_HALF_UP)
                .multiply(BigDecimal.valueOf(item.hourSalary))
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toDouble()
        }
        // The stored hourly rate follows the same id rule as wageSum, so the saved rate and the
        // saved pay stay consistent.
        val dbItem = OvertimeRecordHourModel(
            item.id, UserSetting.userKey,
            item.recordTimestamp, item.recordType, item.recordHourName,
            if (item.id == 0L) salaryItem.wageHour.toDouble() else item.hourSalary.toDouble(),
            item.overtimeTime, wageSum, item.remark, -1L
        )
        // The row id returned by insert is handed to the sync item, so this record is flagged for
        // synchronisation.
        val recordId = repo.dataBase.overtimeRecordHourDao().insert(dbItem)
        Repo.instance.syncPresenter.getSyncItem("overtime_record_hour").updateItem(recordId)
        Timber.d("insertOvertimeHour->${dbItem}")
        return 1
    }

    override suspend fun insertOvertimeComplex(item: OvertimeRecordStandardItem): Int {
        //目前没有对应的复合模型
        throw IllegalAccessException("not implementation")
    }


    /**
     * Ids of zero or below are ignored. The remote id is read before the row is deleted, because
     * it cannot be looked up afterwards and the sync deletion needs it.
     */
    override suspend fun deleteOvertimeRecordById(id: Long) {
        if (id <= 0) return
        val recordItem = repo.dataBase.overtimeRecordHourDao().queryById(id)
        val remoteId = recordItem?.remoteId ?: ""
        repo.dataBase.overtimeRecordHourDao().deleteById(id)
        Repo.instance.syncPresenter.getSyncItem("overtime_record_hour").deleteItem(remoteId)
    }

    override suspend fun queryOvertimeRecordDateRangeList(
        userKey: String,
        startTimestamp: Long,
        endTimestamp: Long
    ): List<OvertimeRecordListBean> {
        // The query runs on the IO dispatcher. Mapping each row may itself write to the database
        // when an hourly rate is backfilled.
        return withContext(Dispatchers.IO) {
            val dbList = repo.dataBase.overtimeRecordHourDao()
                .queryByDate(userKey, startTimestamp, endTimestamp)
            dbList.map { mapToOvertimeRecordListBean(it) }
                .toList()
        }
    }

    /**
     * isSettingSalaryRule is true when more than one hourly setting exists, or when the first
     * setting has a positive rate. A single setting with rate 0 gives false.
     */
    override suspend fun queryOvertimeHomeData(date: Long): OvertimeHomeData {
        //这里读取月份对应的数据
        val loopTimes = DateUtil.getSalaryMonthCycle(date)
        val dataList =
            queryOvertimeRecordDateRangeList(UserSetting.userKey, loopTimes[0], loopTimes[1])
        val hourHotSettingList =
            repo.dataBase.salarySettingHourDao().queryList(UserSetting.userKey)
        val isSettingSalaryRule =
            hourHotSettingList.size > 1 || (hourHotSettingList.isNotEmpty() && hourHotSettingList[0].wageHour > 0)
        // With no records in the cycle, the statistics query is skipped and the count and totals
        // are zero.
        if (dataList.isEmpty()) {
            //这里如果判定无列表数据 复合型数据默认值 (0.0填充及过程
            return OvertimeHomeData(
                loopTimes[0], loopTimes[1], 0L,
                isSettingSalaryRule, 0.0, 0.0, dataList.toMutableList()
            )
        }
        //接下来是做统计那边的逻辑 (前面本月总实报工时&总计工资的部分
        val simpleData = getOvertimeStatisticsData(date)
        //总记录数从表中去查
        val recordCount =
            repo.dataBase.overtimeRecordHourDao().getUserRecordCount(UserSetting.userKey)
        // recordCount comes from getUserRecordCount with only the user key, so it counts all of
        // the user's records, not just this cycle's.
        return OvertimeHomeData(
            loopTimes[0], loopTimes[1], recordCount,
            isSettingSalaryRule, simpleData.overtime, simpleData.salarySum, dataList.toMutableList()
        )
    }

    /**
     * Totals are kept per work name in LinkedHashMaps, so keys stay in the order first seen. Each
     * record's hours are rounded before they are added. For example, two 20-minute records give
     * 0.3 + 0.3 = 0.6, while 40 minutes as a single record would give 0.7.
     */
    override suspend fun getOvertimeStatisticsData(date: Long): OvertimeStatisticsData {
        return withContext(Dispatchers.IO) {
            //在这里查询是不是有符合当前记录的数据 >>> 并统计汇总后返回对应的实体内容
            val loopTimes = DateUtil.getSalaryMonthCycle(date)
            val dataList =
                repo.dataBase.overtimeRecordHourDao()
                    .queryByDate(UserSetting.userKey, loopTimes[0], loopTimes[1])
            //按工作名汇总工资和加班时长
            val salaryByWorkName = LinkedHashMap<String, Double>()
            val overtimeByWorkName = LinkedHashMap<String, Double>()
            var salarySum = 0.0
            var overtime = 0.0
            if (dataList.isNotEmpty()) {
                dataList.forEach {
                    //这里重复记录则做累加处理
                    val salaryKey = salaryByWorkName[it.workName] ?: 0.0
                    salaryByWorkName[it.workName] = (salaryKey + it.workSalary)
                    //实际加班时长部分的计算
                    val overTimeValue = BigDecimal(it.workTime)
                        .divide(BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
                        .toDouble()
                    val overtimeKey = overtimeByWorkName[it.workName] ?: 0.0
                    overtimeByWorkName[it.workName] = (overtimeKey + overTimeValue)
                    //总合部分
                    salarySum += it.workSalary
                    overtime += overTimeValue
                }
            }
            // The fields after the per-work-name maps are filled with 0.0 and empty lists here.
            return@withContext OvertimeStatisticsData(
                loopTimes[0], loopTimes[1],
                salarySum, overtime, salaryByWorkName, overtimeByWorkName,
                0.0, listOf(), 0.0, listOf()
            )
        }
    }

    /**
     * Uses the calendar month rather than the salary cycle. Every day that has at least one record
     * maps to the value 2, and several records on one day share a single "yyyy-MM-dd" key.
     */
    override suspend fun queryOvertimeStateMonthList(date: Long): Map<String, Int> {
        return withContext(Dispatchers.IO) {
            val startTimeMonth = DateUtil.getFirstDayDateOfMonth(date)
            val endTimeMonth = DateUtil.getLastDayOfMonth(date)
            val dataList =
                repo.dataBase.overtimeRecordHourDao()
                    .queryByDate(UserSetting.userKey, startTimeMonth, endTimeMonth)
            //直接返回 Map数据 key-时间转换 value是STATE (这里统一使用2进行填充
            val dataMap = HashMap<String, Int>()
            dataList.forEach {
                val timeString =
                    TimeUtils.millis2String(it.recordTimestamp, "yyyy-MM-dd")
                dataMap[timeString] = 2
            }
            return@withContext dataMap
        }
    }

    override fun deleteSurchargeItem(id: Long) {
        //加班时长法不使用
    }

    override fun updateSurchargeData(model: SurchargeModel) {
        //加班时长法不使用
    }

    override fun flowSurchargeData(type: Int, date: Long): LiveData<List<SurchargeModel>> {
        //加班时长法不使用
        val liveData = MutableLiveData<List<SurchargeModel>>()
        return liveData
    }

    override suspend fun querySurchargeTypeData(type: Int, date: Long): List<SurchargeModel> {
        //加班时长法不使用
        return listOf()
    }

    /**
     * The remark and calendarDbId are set on every record between the start and end of the given
     * day. The same range is then queried again so each changed record id can be marked for sync.
     */
    override suspend fun updateDayRemark(date: Long, remark: String, calendarDbId: Long) {
        //这里是带着时间 和 备注
        val startTime = DateUtil.getDayStartTime(date)
        val endTime = DateUtil.getDayEndTime(date)
        //修改备注那边 使用时间线匹配 >>> 然后修改ID部分
        val userKey = UserSetting.userKey
        repo.dataBase.overtimeRecordHourDao()
            .updateRemarkByDate(userKey, startTime, endTime, remark, calendarDbId)
        val dbList = repo.dataBase.overtimeRecordHourDao().queryByDate(userKey, startTime, endTime)
        //同步数据那边则同步记录表的 DB部分
        val syncItem = Repo.instance.syncPresenter.getSyncItem("overtime_record_hour")
        for (overtimeRecordHour in dbList) {
            //这里标记对应记录的更新
            syncItem.updateItem(overtimeRecordHour.id)
        }
    }

    override suspend fun checkLastMothSurchargeStateAvailable(type: Int, currentTime: Long): Boolean {
        //加班时长法不使用
        return false
    }

    override fun copyLastMonthSurchargeState(type: Int, currentTime: Long) {
        //加班时长法不使用
    }

    /**
     * Builds the display bean from a row: a month-day title with the weekday string, a default
     * remark string when the remark is empty, and hours rounded to one decimal.
     */
    private suspend fun mapToOvertimeRecordListBean(dbItem: OvertimeRecordHourModel): OvertimeRecordListBean {
        val title =
            TimeUtils.millis2String(dbItem.recordTimestamp, "MM月dd日") + DateUtil.getWeekString(
                dbItem.recordTimestamp
            )
        val remark = if (TextUtils.isEmpty(dbItem.remark)) App.getInstance()
            .getString(R.string.overtime_record_default_remark) else dbItem.remark
        var price = dbItem.workSalary
        var rate = dbItem.hourSalary
        val time =
            BigDecimal(dbItem.workTime).divide(BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP).toDouble()
        //时薪缺失时 根据工资模型补全数据
        if (dbItem.hourSalary <= 0) {
            //匹配对应的工资模型
            val salaryItem = repo.dataBase.salarySettingHourDao().queryByWorkName(
                UserSetting.userKey,
                dbItem.workName
            )
            // A missing rate is filled in only when a matching setting exists with a positive
            // rate. Price is the rounded hours times that rate, so 100 minutes at 20 gives 1.7 ×
            // 20 = 34.00. Both values are written back to the row through insert.
            if (salaryItem != null && salaryItem.wageHour > 0) {
                //如果找到公式 则按照对应的数据录入
                rate = salaryItem.wageHour.toDouble()
                price =
                    BigDecimal(time.toString()).multiply(BigDecimal.valueOf(salaryItem.wageHour))
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                //更新到数据中
                dbItem.workSalary = price
                dbItem.hourSalary = rate
                //这里更新数据内容到数据库中
                repo.dataBase.overtimeRecordHourDao().insert(dbItem)
            }
        }
        return OvertimeRecordListBean(
            dbItem.id, dbItem.recordTimestamp, title,
            R.mipmap.ic_launcher, dbItem.recordType, 1000,
            dbItem.workName, remark, price, time, rate,
            dbItem.calendarDbId, dbItem.workTime, 0
        )
    }
}
