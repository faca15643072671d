/*
 * Keeps overtime records and salary surcharges for the current user in the local database, and
 * derives the figures the app shows from them. Every change to a record re-runs the month split in
 * updateMonthList for its salary cycle. That split fills the month's working-hour quota in date
 * order and puts the rest into overtime. The list, home and statistics queries then build
 * per-record wages through mapFromListBean and add the selected subsidies and deductions of the
 * cycle. Changed rows are queued to the sync presenter under the keys "overtime_record_complex"
 * and "salary_surcharge_complex".
 */
package com.pelvivel.free.overtime.repo.presentation.overtime.complex

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.blankj.utilcode.util.TimeUtils
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.domain.annotation.RecordType
import com.pelvivel.free.overtime.domain.model.OvertimeHomeData
import com.pelvivel.free.overtime.domain.model.OvertimeRecordHourItem
import com.pelvivel.free.overtime.domain.model.OvertimeRecordListBean
import com.pelvivel.free.overtime.domain.model.OvertimeRecordStandardItem
import com.pelvivel.free.overtime.domain.model.OvertimeStatisticsData
import com.pelvivel.free.overtime.domain.model.SalarySettingStandardItem
import com.pelvivel.free.overtime.domain.model.SurchargeStatisticsData
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.OvertimeRecordComplexModel
import com.pelvivel.free.overtime.repo.db.model.SurchargeComplexModel
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel
import com.pelvivel.free.overtime.repo.db.model.toComplex
import com.pelvivel.free.overtime.repo.db.model.toModel
import com.pelvivel.free.overtime.repo.presentation.overtime.OvertimePresentationImpl
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.domain.annotation.RecordItemTag
import com.pelvivel.free.overtime.utils.DateUtil
import com.pelvivel.free.overtime.utils.HolidayUtil
import com.pelvivel.free.overtime.utils.OvertimeUtil
import com.pelvivel.free.overtime.utils.Surcharge
import java.math.BigDecimal
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Stores records through overtimeRecordComplexDao and surcharges through surchargeComplexDao, both
 * keyed by UserSetting.userKey, and groups all time ranges by DateUtil.getSalaryMonthCycle, whose
 * element 0 is the cycle start and element 1 the cycle end.
 */
internal class OvertimePresentationComplex(repo: Repo) : OvertimePresentationImpl(repo) {

    /**
     * 从当前工资周期开始，逐月向前重新计算到最早的一条记录所在的周期
     */
    suspend fun updateRecordComplex() {
        // With no record for the user there is nothing to recompute, so the method returns at
        // once.
        val earliestModel = repo.dataBase.overtimeRecordComplexDao()
            .queryEarliest(UserSetting.userKey) ?: return
        val recordTimestamp = earliestModel.recordTimestamp
        var salaryTimeCycleArray = DateUtil.getSalaryMonthCycle(System.currentTimeMillis())
        // Walks back from the cycle holding now and stops at the first cycle that ends before the
        // earliest record, so every cycle that can hold a record is split again once.
        while (salaryTimeCycleArray[1] >= recordTimestamp) {
            Timber.i("updateRecordComplexCycle:${salaryTimeCycleArray[0]}-${salaryTimeCycleArray[1]}")
            updateMonthList(salaryTimeCycleArray[0])
            val calendar = Calendar.getInstance()
            // Moves the cycle start back one calendar month and asks DateUtil for the cycle
            // holding that instant, which yields the previous salary cycle.
            calendar.timeInMillis = salaryTimeCycleArray[0]
            calendar.add(Calendar.MONTH, -1)
            salaryTimeCycleArray = DateUtil.getSalaryMonthCycle(calendar.timeInMillis)
        }
    }

    override suspend fun queryOvertimeRecordDateRangeList(userKey: String,
        startTimestamp: Long,
        endTimestamp: Long): List<OvertimeRecordListBean> {
        // Runs on the IO dispatcher because mapFromListBean runs several database queries for each
        // record.
        return withContext(Dispatchers.IO) {
            val list =
                repo.dataBase.overtimeRecordComplexDao().queryByDate(userKey, startTimestamp, endTimestamp)
            Timber.i("query mode size:" + list.size)
            list.map {
                mapFromListBean(it)
            }
        }
    }

    /**
     * 查询主页数据
     * @param date 当前时间
     */
    override suspend fun queryOvertimeHomeData(date: Long): OvertimeHomeData {
        //时间范围
        val salaryTimeCycleArray = DateUtil.getSalaryMonthCycle(date)
        val startTime = salaryTimeCycleArray[0]
        val endTime = salaryTimeCycleArray[1]
        //考勤数据
        val recordList = queryOvertimeRecordDateRangeList(UserSetting.userKey, startTime, endTime)
        // salaryFlag is true when the user has at least one salary setting row, of any content.
        val salarySettingList = repo.dataBase.salarySettingComplexDao().queryList(UserSetting.userKey)
        val salaryFlag = salarySettingList.isNotEmpty()
        //统计数据
        val statisticsData = getOvertimeStatisticsData(date)

        // The count covers all records of the user, not just those in this cycle.
        val recordCount =
            repo.dataBase.overtimeRecordComplexDao().getUserRecordCount(UserSetting.userKey)

        return OvertimeHomeData(startTime,
            endTime,
            recordCount,
            salaryFlag,
            statisticsData.overtime,
            statisticsData.salarySum,
            recordList.toMutableList())
    }

    override suspend fun insertOvertimeStandard(
        item: OvertimeRecordStandardItem
    ): Int {
        throw IllegalAccessException(
            "not implementation")
    }

    override suspend fun insertOvertimeHour(
        item: OvertimeRecordHourItem
    ): Int {
        throw IllegalAccessException(
            "not implementation")
    }

    override suspend fun insertOvertimeComplex(
        item: OvertimeRecordStandardItem
    ): Int {
        Timber.i("ComplexInsert start -- $item")
        withContext(Dispatchers.IO) {
            // An id of zero or less always creates a new row, and a positive id that matches no
            // row also creates a new row with that id.
            val model = if (item.id > 0) {
                repo.dataBase.overtimeRecordComplexDao().queryById(item.id)
            } else {
                null
            }?.run {
                recordTimestamp = item.recordTimestamp
                recordType = item.recordType
                overtimeTime = item.overtimeTime
                // All minutes go into overtimeTime and workTime is reset to 0. updateMonthList
                // splits only the sum of the two, so it assigns the real split once the row is
                // stored.
                workTime = 0
                this
            } ?: run {
                // A new model starts with the constant arguments shown, and the later
                // updateMonthList call recomputes its minute split and its overtime type.
                OvertimeRecordComplexModel(item.id,
                    UserSetting.userKey,
                    item.recordTimestamp,
                    item.recordType,
                    1000,
                    item.overtimeTime,
                    0,
                    "",
                    -1L)
            }
            Timber.i("ComplexInsert end->$model")
            repo.dataBase.overtimeRecordComplexDao().insert(model)

            // Recomputes the whole salary cycle of the new timestamp, since one record can move
            // the quota boundary for every later record in that cycle.
            updateMonthList(item.recordTimestamp)
        }

        // Returns 0 whatever was written.
        return 0
    }

    override suspend fun deleteOvertimeRecordById(
        id: Long) {
        // Ids of zero or less and ids that match no row are ignored.
        if (id <= 0) return
        val model = repo.dataBase.overtimeRecordComplexDao().queryById(id) ?: return
        repo.dataBase.overtimeRecordComplexDao().deleteById(id)
        // Runs after the delete, so the remaining records of the cycle share out the freed quota
        // minutes again.
        updateMonthList(model.recordTimestamp)
        // The remote copy is removed through the remoteId read before the delete, because the row
        // can no longer be loaded afterwards.
        Repo.instance.syncPresenter.getSyncItem("overtime_record_complex")
            .deleteItem(model.remoteId)
    }

    override suspend fun updateDayRemark(date: Long, remark: String, calendarDbId: Long) {
        val startDayTime = DateUtil.getDayStartTime(date)
        val endDayTime = DateUtil.getDayEndTime(date)
        val userKey = UserSetting.userKey
        // Sets the same remark and calendarDbId on every record of that day, then queues each of
        // those records for sync.
        repo.dataBase.overtimeRecordComplexDao()
            .updateRemarkByDate(userKey, startDayTime, endDayTime, remark, calendarDbId)

        val list = repo.dataBase.overtimeRecordComplexDao()
            .queryByDate(userKey, startDayTime, endDayTime)
        val itemSync = Repo.instance.syncPresenter.getSyncItem("overtime_record_complex")
        list.forEach {
            itemSync.updateItem(it.id)
        }
    }

    override suspend fun getOvertimeStatisticsData(date: Long): OvertimeStatisticsData {
        return withContext(Dispatchers.IO){
            //首先查询考勤数据
            val salaryTimeCycleArray = DateUtil.getSalaryMonthCycle(date)
            val startTime = salaryTimeCycleArray[0]
            val endTime = salaryTimeCycleArray[1]
            val salaryDetailMap = mutableMapOf<String, Double>()
            val overtimeMap = mutableMapOf<String, Double>()

            //考勤数据的统计分为三个
            //1.计算加班工资
            //2.计算工时数据
            //3.计算考勤详情
            var monthOvertimeCharge = 0.0
            var monthOvertimeHour = 0.0

            // Wages and minutes come from the list beans, so each record's wage is the one
            // mapFromListBean derived.
            val overtimeList = queryOvertimeRecordDateRangeList(UserSetting.userKey,startTime,endTime)
            overtimeList.forEach {
                // Only record types from 1000 to 1999 add to the wage and hour totals.
                if (it.recordType / 1000 == 1) {
                    // hourSum is converted from minutes to hours, rounded half up to one decimal:
                    // 95 gives 1.6.
                    val hourSum =
                        BigDecimal(it.hourSum).divide(BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
                            .toDouble()
                    monthOvertimeCharge += it.overtimeWage
                    monthOvertimeHour += hourSum

                    //2.计算工资详情
                    val overtimeTypeStr = OvertimeUtil.getOvertimeTypeString(it.overtimeType)
                    var overtimeWork = overtimeMap["平时上班"] ?: 0.0
                    if (TextUtils.isEmpty(overtimeTypeStr)){
                        var baseWage = salaryDetailMap["上班工资"] ?: 0.0
                        overtimeMap["平时上班"] = overtimeWork + it.overtimeHour
                        //全部金额都是上班加班
                        salaryDetailMap["上班工资"] = baseWage + it.overtimeWage
                    }else{
                        var orTypeHour = overtimeMap[overtimeTypeStr] ?: 0.0
                        overtimeMap[overtimeTypeStr] = orTypeHour + it.overtimeHour

                        var baseWage = salaryDetailMap["加班工资"] ?: 0.0
                        // When the record's total hours exceed its overtime hours, the surplus
                        // counts as "平时上班" and the wage is split. With hourSum 10.0, overtimeHour
                        // 2.0, overtimeHourSalary 30 and overtimeWage 300, "加班工资" gains 60 and
                        // "上班工资" gains 240.
                        if ((hourSum - it.overtimeHour) > 0) {
                            overtimeMap["平时上班"] = overtimeWork + (hourSum - it.overtimeHour)
                            salaryDetailMap["上班工资"] = (salaryDetailMap["上班工资"] ?: 0.0) + (it.overtimeWage - it.overtimeHour * it.overtimeHourSalary)
                            salaryDetailMap["加班工资"] = baseWage + it.overtimeHour * it.overtimeHourSalary
                        }else{
                            // Otherwise the whole wage of the record counts as "加班工资".
                            salaryDetailMap["加班工资"] = baseWage + it.overtimeWage
                        }
                    }
                }
            }

            //获取设置的所有
            val surchargeList =
                repo.dataBase.surchargeComplexDao().queryByDate(UserSetting.userKey, startTime)
                    .map { model ->
                        SurchargeStatisticsData(model.toModel(), 0.0)
                    }

            // Only selected surcharges are kept, and each goes into the subsidy or the deduction
            // list according to Surcharge's type checks. Surcharges matching neither are dropped.
            val subsidyList = mutableListOf<SurchargeStatisticsData>()
            val deductionList = mutableListOf<SurchargeStatisticsData>()
            surchargeList.forEach { data ->
                if (data.data.select) {
                    if (Surcharge.isSubsidy(data.data.type)) {
                        subsidyList.add(data)
                    } else if (Surcharge.isDeduction(data.data.type)) {
                        deductionList.add(data)
                    }
                }
            }

            //查询加班状态，用以计算津贴
            val overtimeModelList =
                repo.dataBase.overtimeRecordComplexDao()
                    .queryByDate(UserSetting.userKey, startTime, endTime)
            Timber.i("TT->总收入，未计算附加费前:$monthOvertimeCharge")

            // Both helpers write each item's computed amount into the list entries, so the lists
            // returned below carry per-item amounts.
            val subsidySum = calculateSubsidy(overtimeModelList,subsidyList)
            val deductionAttendanceSum = calculateLeaveDeduction(overtimeModelList, deductionList)
            monthOvertimeCharge += subsidySum
            monthOvertimeCharge -= deductionAttendanceSum

            //计算社保，公积金，需要用到上班工资
            val baseWage = salaryDetailMap["上班工资"] ?: 0.0
            val baseDeductionSum = calculateOtherDeduction(baseWage, deductionList)
            monthOvertimeCharge -= baseDeductionSum

            // deductionSum combines the leave deduction with the other deductions, and salarySum
            // already has both subtracted and the subsidies added.
            OvertimeStatisticsData(
                startDate = startTime,
                endDate = endTime,
                salarySum = monthOvertimeCharge,
                overtime = monthOvertimeHour,
                salaryDetail = salaryDetailMap,
                overtimeRecordMap = overtimeMap,

                //津贴数据
                subsidySum = subsidySum,
                subsidyList = subsidyList.toList(),

                //扣款
                deductionSum = deductionAttendanceSum + baseDeductionSum,
                deductionList = deductionList.toList()
            )
        }
    }

    override suspend fun queryOvertimeStateMonthList(date: Long): Map<String, Int> {
        // Works per calendar month, not per salary cycle, and gives each yyyy-MM-dd key a bit mask
        // for the dates that have records.
        return withContext(Dispatchers.IO) {
            //时间范围
            val startTime = DateUtil.getFirstDayDateOfMonth(date)
            val endTime = DateUtil.getLastDayOfMonth(date)
            val list = repo.dataBase.overtimeRecordComplexDao()
                .queryByDate(UserSetting.userKey, startTime, endTime)
            val map = HashMap<String, Int>()
            list.forEach {
                // Starts from all four bits set. A 1000–1999 record masks down to 2 and a
                // 2000–2999 record masks down to 1. A day with one of each ends at 2 and 1 = 0,
                // and days with only other types get no entry.
                var state = 1 or 2 or 4 or 8
                val key = TimeUtils.millis2String(it.recordTimestamp,
                    "yyyy-MM-dd")
                var countType: Int = map[key] ?: state
                if (it.recordType / 1000 == 1) {
                    countType = countType and 2
                } else if (it.recordType / 1000 == 2) {
                    countType = countType and 1
                }
                if (countType != state) {
                    map[key] = countType
                }
            }

            map
        }
    }

    override suspend fun checkLastMothSurchargeStateAvailable(type: Int, currentTime: Long): Boolean {
        val salaryTimeCycleArray = DateUtil.getSalaryMonthCycle(currentTime)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = salaryTimeCycleArray[0]
        // Moves one month back from the current cycle start, so the surcharge query below looks at
        // the previous salary cycle.
        calendar.add(Calendar.MONTH, -1)
        Timber.i("checkAvailable first:${calendar.timeInMillis}")
        val userKey = UserSetting.userKey
        val lastList = repo.dataBase.surchargeComplexDao().queryByDate(userKey, calendar.timeInMillis)
        // Matches the requested type against type shr 16. A match whose amount is not -1 in the
        // previous cycle makes the state copyable at once.
        val list = lastList.filter {
            (it.type shr 16) == type && it.amount != -1
        }
        if (list.isNotEmpty()) {
            return true
        }
        //查询是否是月份的自动计算状态
        val start = DateUtil.getFirstDayDateOfMonth(calendar.timeInMillis)
        val end = DateUtil.getLastDayOfMonth(calendar.timeInMillis)
        Timber.i("checkAvailable:start->${start},end->${end}")
        // Otherwise the answer depends on whether the previous calendar month has a matching row
        // with amount -1.
        return repo.dataBase.surchargeComplexDao().queryByDateRange(
            userKey, start, end).filter { model ->
            (model.type shr 16) == type && model.amount == -1
        }.isNotEmpty()
    }

    override fun copyLastMonthSurchargeState(type: Int, currentTime: Long) {
        // Fire-and-forget on GlobalScope, so callers get no result and no completion signal.
        GlobalScope.launch(Dispatchers.IO) {
            //将上个工资周期同类附加费的金额和选中状态复制到当前周期
            val salaryTimeCycleArray = DateUtil.getSalaryMonthCycle(currentTime)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = salaryTimeCycleArray[0]
            calendar.add(Calendar.MONTH, -1)
            val userKey = UserSetting.userKey
            val dao = repo.dataBase.surchargeComplexDao()
            val lastList = dao.queryByDate(userKey, calendar.timeInMillis).filter {
                (it.type shr 16) == type
            }
            val currentList = dao.queryByDate(userKey, salaryTimeCycleArray[0]).filter {
                (it.type shr 16) == type
            }
            // Each current row takes the amount and select flag of the previous-cycle row with the
            // same full type. Rows with no counterpart stay as they are, and nothing happens when
            // the current cycle has no rows of that kind.
            currentList.forEach { current ->
                lastList.find { it.type == current.type }?.let { last ->
                    current.amount = last.amount
                    current.select = last.select
                    // The id returned by insert is the one passed to the sync queue.
                    val localId = dao.insert(current)
                    repo.syncPresenter.getSyncItem("salary_surcharge_complex").updateItem(localId)
                }
            }
        }
    }

    override fun flowSurchargeData(type: Int, date: Long): LiveData<List<SurchargeModel>> {
        val monthCycle = DateUtil.getSalaryMonthCycle(date)
        // Each emission of the DAO's LiveData for the cycle start is mapped again, so later writes
        // to that cycle flow to the observer.
        return Transformations.switchMap(
            repo.dataBase.surchargeComplexDao()
                .flowByDate(UserSetting.userKey, monthCycle[0])
        ) {
            mapSurchargeModelToItem(type, monthCycle[0], it)
        }
    }

    override suspend fun querySurchargeTypeData(
        type: Int, date: Long): List<SurchargeModel> {
        val salaryTimeCycleArray = DateUtil.getSalaryMonthCycle(date)
        val list =
            repo.dataBase.surchargeComplexDao().queryByDate(UserSetting.userKey, salaryTimeCycleArray[0])

        // Unlike flowSurchargeData, this compares the full type, not type shr 16.
        return list.map {
            it.toModel()
        }.filter {
            it.type == type
        }
    }

    override fun updateSurchargeData(model: SurchargeModel) {
        GlobalScope.launch(Dispatchers.IO) {
            // The id returned by insert is handed to the sync queue for upload.
            repo.dataBase.surchargeComplexDao().insert(model.toComplex()).run {
                repo.syncPresenter.getSyncItem("salary_surcharge_complex")
                    .updateItem(this)
            }
        }
    }

    override fun deleteSurchargeItem(id: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            // The remoteId is read before the row is deleted.
            val remoteId = repo.dataBase.surchargeComplexDao().queryById(id)?.remoteId ?: ""
            repo.syncPresenter.getSyncItem("salary_surcharge_complex").deleteItem(remoteId)

            repo.dataBase.surchargeComplexDao().deleteById(id)
        }

    }

    /**
     * 更新月份的数据，不包括请假和病假扣除
     */
    private suspend fun updateMonthList(time: Long) {
        Timber.i("updateMonthList start->${time}")
        val salaryTimeCycleArray = DateUtil.getSalaryMonthCycle(time)
        val dataList =
            repo.dataBase.overtimeRecordComplexDao().queryByDateAsc(UserSetting.userKey,
                salaryTimeCycleArray[0],
                salaryTimeCycleArray[1])
        Timber.i("updateMonthList->${salaryTimeCycleArray[0]}-${salaryTimeCycleArray[1]},size:${dataList.size}")
        val currentMonth = TimeUtils.millis2String(salaryTimeCycleArray[0], "yyyy-MM")
        // The quota is the month's hours times 60, so 168 hours allow 10080 working minutes before
        // records count as overtime.
        val workHourMonthModel = repo.queryMonthData(currentMonth)!!
        val monthWorkHour = (workHourMonthModel.hours.toDouble() * 60).toInt()
        var surplus = 0
        // Rows come in ascending date order, so the earliest records of the cycle use up the quota
        // first.
        for (model in dataList) {
            if (model.recordType / 1000 != 1) {
                continue
            }
            var workTime = model.workTime
            var overtimeTime = model.overtimeTime

            var type = HolidayUtil.getOvertimeType(model.recordTimestamp)
            // When HolidayUtil reports 1003, all of the record's minutes count as overtime and
            // workTime becomes 0.
            if (type == 1003) {
                overtimeTime = model.overtimeTime + model.workTime
                workTime = 0
            } else {
                if (surplus <= monthWorkHour) {
                    // Splits the record that crosses the quota. With a quota of 10080, surplus
                    // 10000 and a 120-minute record, workTime is 80 and overtimeTime is 40, and
                    // the type from HolidayUtil is kept.
                    if (surplus + (model.overtimeTime + model.workTime) > monthWorkHour) {
                        workTime = monthWorkHour - surplus
                        overtimeTime = model.overtimeTime + model.workTime - workTime
                    } else {
                        // A record that fits entirely within the quota becomes all work time and
                        // its overtime type is set to 1000.
                        workTime = (model.overtimeTime + model.workTime)
                        overtimeTime = 0
                        type = 1000
                    }
                } else {
                    overtimeTime = model.overtimeTime + model.workTime
                    workTime = 0
                }
            }
            var isChanged = false
            if (workTime != model.workTime) {
                model.workTime = workTime
                isChanged = true
            }
            if (overtimeTime != model.overtimeTime) {
                model.overtimeTime = overtimeTime
                isChanged = true
            }
            if (type != model.overtimeType) {
                model.overtimeType = type
                isChanged = true
            }
            // A row is written and queued for sync when its split or type changed, and also when
            // it has no remoteId yet.
            if (isChanged || TextUtils.isEmpty(model.remoteId)) {
                Timber.i("updateMonthList dst model->$model")
                repo.dataBase.overtimeRecordComplexDao().insert(model)
                repo.syncPresenter.getSyncItem("overtime_record_complex")
                    .updateItem(
                    model.localId())
            }
            // The surplus adds every processed record's minutes, including 1003 records, so those
            // also move the quota boundary for later records.
            surplus += (workTime + overtimeTime)
        }
    }

    private suspend fun mapFromListBean(model: OvertimeRecordComplexModel): OvertimeRecordListBean {

        // The salary setting for the record's date is cast to SalarySettingStandardItem, and a
        // setting of any other type throws here.
        val setting = repo.getSalarySettingComplex(model.recordTimestamp) as
            SalarySettingStandardItem

        val weekDate = TimeUtils.millis2String(model.recordTimestamp,
            "MM月dd日") + DateUtil.getWeekString(model.recordTimestamp)
        val remark = if (TextUtils.isEmpty(model.remark)) {
            App.instance.getString(R.string.overtime_record_default_remark)
        } else {
            model.remark
        }
        val timeCycle = DateUtil.getSalaryMonthCycle(model.recordTimestamp)
        // Only selected surcharges of the record's salary cycle feed the wage and the subsidy tag.
        val surchargeList = repo.dataBase.surchargeComplexDao()
            .queryByDate(UserSetting.userKey, timeCycle[0])
            .filter {
                it.select
            }

        val salary =
            OvertimeUtil.calculateSalaryComplex(model, setting, surchargeList)
        // For 1000–1999 types the hours shown are overtimeTime when it is above 0, otherwise
        // workTime, in hours rounded to one decimal: 150 minutes show as 2.5. For 2000–2999 types
        // other than LEAVE_OFF_DAY they are overtimeTime, and every other case shows -1.0.
        val hour = when {
            model.recordType / 1000 == 1 -> {
                if (model.overtimeTime > 0) {
                    BigDecimal(model.overtimeTime).divide(BigDecimal(
                        60), 1, BigDecimal.ROUND_HALF_UP).toDouble()
                } else {
                    BigDecimal(model.workTime).divide(BigDecimal(60),
                        1,
                        BigDecimal.ROUND_HALF_UP).toDouble()
                }
            }
            model.recordType / 1000 == 2 && model.recordType != RecordType.LEAVE_OFF_DAY -> {
                BigDecimal(model.overtimeTime).divide(BigDecimal(60),
                    1,
                    BigDecimal.ROUND_HALF_UP).toDouble()
            }
            else -> -1.0
        }
        val finalRecordType = Surcharge.mapRecordType(model.recordType)
        // The subsidy tag is set only when the mapped record type is positive and a selected
        // surcharge has exactly that type.
        val hasSurcharge = finalRecordType > 0 && surchargeList.find {
            it.type == finalRecordType
        } != null
        return OvertimeRecordListBean(model.id,
            model.recordTimestamp,
            weekDate,
            R.mipmap.ic_launcher,
            model.recordType,
            model.overtimeType,
            "",
            remark,
            salary[0],
            hour,
            salary[1],
            model.calendarDbId,
            model.overtimeTime + model.workTime,
            if (hasSurcharge) RecordItemTag.SUBSIDY_TAG else RecordItemTag.TAG_NONE)
    }

    private fun mapSurchargeModelToItem(
        shr: Int,
        currentTime: Long,
        modelList: List<SurchargeComplexModel>): LiveData<List<SurchargeModel>> {

        return liveData {
            // Keeps the stored rows whose type shr 16 equals shr, and emits them if any exist.
            var list =
                if (modelList.isEmpty()) emptyList<SurchargeModel>() else modelList.map {
                    it.toModel()
                }.filter {
                    (it.type shr 16) == shr
                }
            if (list.isNotEmpty()) {
                emit(list)
                return@liveData
            }
            // Only 1 and 2 produce a default list. Any other value ends the block without
            // emitting.
            list = when (shr) {
                1 -> {
                    //数据库中没有，创建，返回默认值
                    Surcharge.generateSubsidyDefaultList(currentTime)
                }
                2 -> {
                    Surcharge.generateDeductionDefaultList(currentTime)
                }
                else -> return@liveData
            }

            // The defaults are emitted before they are stored, so the observer gets them without
            // waiting for the insert.
            emit(list)

            repo.dataBase.surchargeComplexDao().insertList(list.map {
                it.toComplex()
            })
        }
    }


    /**
     * 计算补贴
     */
    private fun calculateSubsidy(overtimeList:List<OvertimeRecordComplexModel>,
        subsidyList: MutableList<SurchargeStatisticsData>): Double {
        //按打卡类型1001~1005分别计数
        val recordCounts = IntArray(5)
        overtimeList.forEach {
            when (it.recordType) {
                RecordType.SHIFT_DAY -> recordCounts[0]++
                RecordType.SHIFT_MORNING -> recordCounts[1]++
                RecordType.SHIFT_MIDDLE -> recordCounts[2]++
                RecordType.SHIFT_NIGHT -> recordCounts[3]++
                RecordType.SHIFT_NIGHT_LATE -> recordCounts[4]++
            }
        }

        var subsidySum = 0.0

        //遍历计算补贴的累加
        subsidyList.forEach {
            // The stored amount is scaled by 0.01: 2000 becomes 20.0.
            val subsidy = it.data.amount * 0.01
            // With timeUnit 1 the scaled amount is a flat sum for the cycle.
            if (it.data.timeUnit == 1) {
                it.amount = subsidy
                subsidySum += subsidy
                return@forEach
            }

            //按次的按照各自打卡次数进行增长
            if (it.data.timeUnit == 2) {
                // With timeUnit 2 the scaled amount is paid per matching shift record: 20.0 with
                // three day-shift records gives 60.0. Subsidy types with no shift counter are
                // skipped, and other timeUnit values add nothing.
                when (it.data.type) {
                    Surcharge.SUBSIDY_DAY_SHIFT -> it.amount = subsidy * recordCounts[0]
                    Surcharge.SUBSIDY_EARLY_SHIFT -> it.amount = subsidy * recordCounts[1]
                    Surcharge.SUBSIDY_MID_SHIFT -> it.amount = subsidy * recordCounts[2]
                    Surcharge.SUBSIDY_EVENING_SHIFT -> it.amount = subsidy * recordCounts[3]
                    Surcharge.SUBSIDY_NIGHT_SHIFT -> it.amount = subsidy * recordCounts[4]
                    else -> return@forEach
                }
                subsidySum += it.amount
            }
        }

        return subsidySum
    }

    private fun calculateLeaveDeduction(
        list:List<OvertimeRecordComplexModel>,
        deductionList:
        MutableList<SurchargeStatisticsData>):
            Double {
        //只有病假和事假扣

        var leave = 0
        var sickLeave = 0
        // Adds up the minutes stored in overtimeTime for the personal-leave and sick-leave
        // records.
        list.forEach {
            if (it.recordType == RecordType.LEAVE_PERSONAL) {
                leave += it.overtimeTime
            } else if (it.recordType == RecordType.LEAVE_SICK) {
                sickLeave += it.overtimeTime
            }
        }

        var leaveDeductionSum = 0.0
        deductionList.forEach {
            if (it.data.type == Surcharge.DEDUCTION_PERSONAL_LEAVE) {
                val amount = it.data.amount * 0.01
                // Minutes become hours rounded half up to one decimal and are multiplied by the
                // scaled rate: 270 minutes at amount 5000 give 4.5 × 50.0 = 225.0. Building
                // BigDecimal from strings keeps the doubles' short decimal forms rather than their
                // binary expansions.
                BigDecimal(leave.toLong()).divide(BigDecimal(60.0.toString()), 1,
                    BigDecimal.ROUND_HALF_UP).multiply(BigDecimal(amount.toString())).toDouble()
                    .apply {
                        leaveDeductionSum += this
                        it.amount = this
                    }
            } else if (it.data.type == Surcharge.DEDUCTION_SICK_LEAVE) {
                val amount = it.data.amount * 0.01
                BigDecimal(sickLeave.toLong()).divide(BigDecimal(60.0.toString()),
                    1,
                    BigDecimal.ROUND_HALF_UP).multiply(BigDecimal(amount.toString())).toDouble()
                    .apply {
                        leaveDeductionSum += this
                        it.amount = this
                    }
            }
        }
        return leaveDeductionSum
    }

    /**
     * 计算顺序：社保公积金，个人所得税，其他
     */
    private fun calculateOtherDeduction(
        baseWage:Double, deductionList: MutableList<SurchargeStatisticsData>): Double {
        var deductionSum = 0.0
        //遍历基本扣除数据
        deductionList.forEach {
            // Each branch stores the computed value in the item and adds it to the sum.
            deductionSum += when (it.data.type) {
                Surcharge.DEDUCTION_SOCIAL_SECURITY -> {
                    // A positive amount is a fixed value scaled by 0.01. Otherwise amountAddition
                    // is a factor of baseWage: 0.08 on 5000.0 gives 400.0.
                    if (it.data.amount > 0) {
                        it.amount = it.data.amount * 0.01
                    } else {
                        it.amount = it.data.amountAddition.toDouble() * baseWage
                    }
                    it.amount
                }
                Surcharge.DEDUCTION_PROVIDENT_FUND -> {
                    if (it.data.amount > 0) {
                        it.amount = it.data.amount * 0.01
                    } else {
                        it.amount = it.data.amountAddition.toDouble() * baseWage
                    }
                    it.amount
                }
                // Returning from the lambda here skips the addition, so leave deductions are not
                // counted twice.
                Surcharge.DEDUCTION_PERSONAL_LEAVE, Surcharge.DEDUCTION_SICK_LEAVE -> {
                    //请假扣款已经单独计算过，这里忽略
                    return@forEach
                }
                else -> {
                    // Any other deduction type is a fixed value scaled by 0.01.
                    it.amount = it.data.amount * 0.01
                    it.amount
                }
            }
        }
        return deductionSum
    }
}
