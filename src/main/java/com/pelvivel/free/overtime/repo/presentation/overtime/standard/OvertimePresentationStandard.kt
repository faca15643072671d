/*
 * Computes and stores standard-mode overtime data for the current user. It reads overtime records,
 * salary settings and monthly surcharges from the app database, then turns them into list rows,
 * home-screen data and per-cycle pay statistics, and writes edits back. Cycle-based queries start
 * from DateUtil.getSalaryMonthCycle: its first two elements bound the salary month, and the first
 * one also keys surcharge rows. Statistics flow from records through overtime pay and base salary,
 * then add subsidies and subtract leave and other deductions, in that order. Each insert, update
 * or delete also tells the sync presenter which row changed, under "overtime_record_standard" or
 * "salary_surcharge".
 */
package com.pelvivel.free.overtime.repo.presentation.overtime.standard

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
import com.pelvivel.free.overtime.domain.model.SurchargeStatisticsData
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.OvertimeRecordStandardModel
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel
import com.pelvivel.free.overtime.repo.presentation.overtime.OvertimePresentationImpl
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.utils.DateUtil
import com.pelvivel.free.overtime.utils.OvertimeUtil
import com.pelvivel.free.overtime.utils.Surcharge
import java.math.BigDecimal
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Standard-mode implementation; the hour and complex insert entry points throw instead of writing.
 */
class OvertimePresentationStandard(repo: Repo): OvertimePresentationImpl(repo) {

    /**
     * Each DAO row goes through mapFromListBean, which itself queries settings and surcharges per
     * row, so the whole mapping runs on the IO dispatcher.
     */
    override suspend fun queryOvertimeRecordDateRangeList(
        userKey: String,
        startTimestamp: Long,
        endTimestamp: Long
    ): List<OvertimeRecordListBean> = withContext(Dispatchers.IO) {
        repo.dataBase.overtimeRecordStandardDao()
            .queryByDate(userKey, startTimestamp, endTimestamp)
            .map { mapFromListBean(it) }.toList()
    }

    /**
     * The record list and the statistics both use the salary cycle containing date, while the day
     * count comes from the DAO for the user key with no date bounds. hasSalary is true when the
     * user has any standard salary setting at all.
     */
    override suspend fun queryOvertimeHomeData(date: Long): OvertimeHomeData {
        val ls = DateUtil.getSalaryMonthCycle(date)
        val list = queryOvertimeRecordDateRangeList(UserSetting.userKey, ls[0], ls[1])
        val hasSalary = repo.dataBase.salarySettingStandardDao()
            .queryList(UserSetting.userKey).isNotEmpty()
        val data = getOvertimeStatisticsData(date)
        val overallDayCount = repo.dataBase.overtimeRecordStandardDao()
            .getUserRecordCount(UserSetting.userKey)
        return OvertimeHomeData(
            ls[0],
            ls[1],
            overallDayCount,
            hasSalary,
            data.overtime,
            data.salarySum,
            list.toMutableList()
        )
    }

    /**
     * Updates the row with item.id in place when it exists, keeping its other fields, or builds a
     * new row for the current user with an empty string and -1L in its last two fields. The
     * overtime type comes from record type and timestamp unless the duration is 0. The id returned
     * by insert is passed to the sync item, and the method returns 0 in both paths.
     */
    override suspend fun insertOvertimeStandard(item: OvertimeRecordStandardItem): Int {
        Timber.i("insertOvertimeStandard -- $item")
        return withContext(Dispatchers.IO){
            val tempModel = repo.dataBase.overtimeRecordStandardDao().queryById(item.id)
            //加班时长为 0 时记为无效类型 1000
            val overtimeType = if (item.overtimeTime == 0) 1000
                                else OvertimeUtil.getStandardOvertimeType(item.recordType, item.recordTimestamp)
            val model = tempModel?.apply {
                recordTimestamp = item.recordTimestamp
                recordType = item.recordType
                this.overtimeType = overtimeType
                overtimeTime = item.overtimeTime
            } ?: OvertimeRecordStandardModel(
                item.id,
                UserSetting.userKey,
                item.recordTimestamp,
                item.recordType,
                overtimeType,
                item.overtimeTime,
                "",
                -1L)
            Timber.i("insertOvertimeStandard model -> $model")
            val id = repo.dataBase.overtimeRecordStandardDao().insert(model)
            Repo.instance.syncPresenter.getSyncItem("overtime_record_standard").updateItem(id)
            0
        }
    }

    override suspend fun insertOvertimeHour(item: OvertimeRecordHourItem): Int {
        throw IllegalAccessException("not implementation")
    }

    override suspend fun insertOvertimeComplex(item: OvertimeRecordStandardItem): Int {
        throw IllegalAccessException("not implementation")
    }

    /**
     * Ids of zero or below are ignored. The remote id is read before the row is deleted, since it
     * cannot be looked up afterwards; a missing row yields an empty string, which is still handed
     * to deleteItem. Unlike the queries, this runs on the caller's dispatcher.
     */
    override suspend fun deleteOvertimeRecordById(id: Long) {
        if (id <= 0) return
        val remoteId = repo.dataBase.overtimeRecordStandardDao().queryById(id)?.remoteId ?: ""
        repo.dataBase.overtimeRecordStandardDao().deleteById(id)
        Repo.instance.syncPresenter.getSyncItem("overtime_record_standard").deleteItem(remoteId)
    }

    /**
     * The remark and calendar id are written to every record of the user between the start and end
     * of date's day. Those records are then queried again so each id can be marked for sync.
     */
    override suspend fun updateDayRemark(date: Long, remark: String, calendarDbId: Long) {
        val dayStart = DateUtil.getDayStartTime(date)
        val dayEnd = DateUtil.getDayEndTime(date)
        val userKey = UserSetting.userKey
        val dao = repo.dataBase.overtimeRecordStandardDao()
        dao.updateRemarkByDate(userKey, dayStart, dayEnd, remark, calendarDbId)
        val records = dao.queryByDate(userKey, dayStart, dayEnd)
        val syncItem = Repo.instance.syncPresenter.getSyncItem("overtime_record_standard")
        records.forEach {
            syncItem.updateItem(it.id)
        }
    }

    /**
     * Builds a salary cycle's figures from date. Base salary comes from the setting in force at
     * date or, if there is none, from the first record whose setting has a positive basic wage.
     */
    override suspend fun getOvertimeStatisticsData(date: Long): OvertimeStatisticsData = withContext(Dispatchers.IO){
        val ls = DateUtil.getSalaryMonthCycle(date)
        var countTotal = 0.0
        var countOverTime = 0.0
        val countSalaryDetail = linkedMapOf<String, Double>()
        val countOvertimeDetail = linkedMapOf<String, Double>()

        val salarySettingStandardModel = repo.dataBase.salarySettingStandardDao()
            .queryByDate(UserSetting.userKey, date)
        // 基本工资 is written only while it is missing or not positive, so the first positive basic
        // wage found wins; a setting with wage 0 leaves 0.0, and a later record's setting can
        // replace it.
        salarySettingStandardModel?.apply {
            if ((countSalaryDetail["基本工资"] ?: 0.0) <= 0){
                countSalaryDetail.put("基本工资", wageBasic.toDouble())
            }
        }

        val recordModelList = repo.dataBase.overtimeRecordStandardDao()
            .queryByDate(UserSetting.userKey, ls[0], ls[1])
        //计算加班工资
        val countOvertimeSalaryDetail = when {
            recordModelList.isEmpty() -> null
            else -> {
                var detailAmount = 0.0
                recordModelList.forEach {
                    val recordSalarySetting = repo.dataBase.salarySettingStandardDao()
                        .queryByDate(UserSetting.userKey, it.recordTimestamp)
                    //插入基本工资
                    recordSalarySetting?.apply {
                        if ((countSalaryDetail["基本工资"] ?: 0.0) <= 0){
                            countSalaryDetail.put("基本工资", wageBasic.toDouble())
                        }
                    }

                    if (it.overtimeType != 1000) {
                        // Minutes become hours rounded half up to one decimal: 95 minutes gives
                        // 1.5833, stored as 1.6. Hours are summed per type string and into
                        // countOverTime, and each sum is rounded again to one decimal.
                        val hourValue = BigDecimal.valueOf(it.overtimeTime.toLong())
                            .divide(BigDecimal(60.0.toString()), 1, BigDecimal.ROUND_HALF_UP)
                            .toDouble()
                        val typeString = OvertimeUtil.getOvertimeTypeString(it.overtimeType)
                        val oldValue = countOvertimeDetail[typeString] ?: 0.0
                        countOvertimeDetail[typeString] = BigDecimal(oldValue.toString())
                            .add(BigDecimal(hourValue.toString()))
                            .setScale(1, BigDecimal.ROUND_HALF_UP)
                            .toDouble()
                        countOverTime = BigDecimal(countOverTime.toString())
                            .add(BigDecimal(hourValue.toString()))
                            .setScale(1, BigDecimal.ROUND_HALF_UP)
                            .toDouble()
                        recordSalarySetting?.apply{
                            // The rate is chosen by overtime type, and any other type pays 0.0.
                            // Pay is hours times rate at two decimals, so 1.6 hours at 30.0 gives
                            // 48.00. Records with no salary setting in force still count toward
                            // hours but add no pay.
                            val payRate = when(it.overtimeType){
                                1001 -> wageOvertimeDaily
                                1002 -> wageOvertimeRestDay
                                1003 -> wageOvertimeHoliday
                                else -> 0.0
                            }
                            //计算工资明细
                            val overtimeSalary = BigDecimal(hourValue.toString())
                                .multiply(BigDecimal(payRate.toString()))
                                .setScale(2, BigDecimal.ROUND_HALF_UP)
                            detailAmount = BigDecimal(detailAmount.toString())
                                .add(overtimeSalary)
                                .setScale(2, BigDecimal.ROUND_HALF_UP)
                                .toDouble()
                        }
                    }
                }
                detailAmount
            }
        }
        countOvertimeSalaryDetail?.let {
            countSalaryDetail.put("加班工资", it)
        }
        // countTotal sums every salary-detail entry, base and overtime pay, rounding to two
        // decimals after each addition.
        countSalaryDetail.forEach {
            countTotal = BigDecimal(countTotal.toString())
                .add(BigDecimal(it.value.toString())).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        }

        // Surcharges keyed at the cycle start are wrapped with a computed amount of 0.0. Only
        // selected ones are sorted into the subsidy or deduction list, and a selected one that is
        // neither is dropped.
        val surchargeModelList = repo.dataBase.surchargeDao()
            .queryByDate(UserSetting.userKey, ls[0])
                .map { SurchargeStatisticsData(it, 0.0) }
                .toList()
        val subsidyList = mutableListOf<SurchargeStatisticsData>()
        val deductionList = mutableListOf<SurchargeStatisticsData>()
        surchargeModelList.forEach{
            if (it.data.select){
                when{
                    Surcharge.isSubsidy(it.data.type) -> {
                        subsidyList.add(it)
                    }
                    Surcharge.isDeduction(it.data.type)  -> {
                        deductionList.add(it)
                    }
                }
            }
        }

        Timber.i("TT->总收入，未计算附加费前:$countTotal")
        //累加附加费
        //补贴
        val countSubsidy = calculateSubsidy(recordModelList, subsidyList)
        //扣款(缺卡卡和事假)
        val countLeaveDeduction = calculateLeaveDeduction(recordModelList, deductionList)
        // Leave deductions are taken before other deductions so calculateOtherDeduction can skip
        // those two types; both deduction totals are added together in the returned figure.
        countTotal = countTotal + countSubsidy - countLeaveDeduction

        //其他类型的扣款(百分比和固定金额都需要先折算为固定金额)
        val countOtherDeduction = calculateOtherDeduction(countSalaryDetail["基本工资"] ?: 0.0, deductionList)
        countTotal -= countOtherDeduction

        // The subsidy and deduction lists are returned with the amounts the calculate methods
        // wrote into each entry.
        return@withContext OvertimeStatisticsData(
            ls[0],
            ls[1],
            countTotal,
            countOverTime,
            countSalaryDetail,
            countOvertimeDetail,
            countSubsidy,
            subsidyList.toList(),
            countLeaveDeduction + countOtherDeduction,
            deductionList.toList()
        )
    }

    /**
     * Works per calendar day of date's month, not the salary cycle.
     */
    override suspend fun queryOvertimeStateMonthList(date: Long): Map<String, Int> = withContext(Dispatchers.IO){
        val dateStart = DateUtil.getFirstDayDateOfMonth(date)
        val dateEnd = DateUtil.getLastDayOfMonth(date)
        val list = repo.dataBase.overtimeRecordStandardDao()
            .queryByDate(UserSetting.userKey, dateStart, dateEnd)
        val rangeData = hashMapOf<String, Int>()
        //15 表示当天无记录，按记录类型清除标志位
        list.forEach {
            val dateString = TimeUtils.millis2String(it.recordTimestamp, "yyyy-MM-dd")
            var dateRecordType = rangeData[dateString] ?: 15
            // Each day's flag starts from 15 and is narrowed by bitwise and: a group-1 record
            // leaves 2, a group-2 record leaves 1, and both on one day leave 0. Days whose records
            // fall into neither group keep 15 and are not put in the map.
            when(it.recordType / 1000){
                1 -> {
                    dateRecordType = dateRecordType and 2
                }
                2 -> {
                    dateRecordType = dateRecordType and 1
                }
            }
            if (dateRecordType != 15){
                rangeData[dateString] = dateRecordType
            }
        }
        rangeData
    }



    /**
     * Each emission of the DAO LiveData for the cycle start is switched to a new LiveData from
     * mapSurchargeModelToItem, which filters by category or seeds defaults.
     */
    override fun flowSurchargeData(type: Int, date: Long): LiveData<List<SurchargeModel>> {
        val dates = DateUtil.getSalaryMonthCycle(date)
        return Transformations.switchMap(repo.dataBase.surchargeDao().flowByDate(
            UserSetting.userKey, dates[0])) { mapSurchargeModelToItem(type, dates[0], it) }
    }

    /**
     * Matches the full type value exactly, while the other surcharge methods compare only type shr
     * 16.
     */
    override suspend fun querySurchargeTypeData(type: Int, date: Long): List<SurchargeModel> {
        return DateUtil.getSalaryMonthCycle(date).let{ dates ->
            repo.dataBase.surchargeDao()
                .queryByDate(UserSetting.userKey, dates[0])
                .filter {
                    it.type == type
                }
                .toList()
        }
    }

    /**
     * Launched on GlobalScope, so the call returns before the write; the id from insert is what
     * gets marked for sync.
     */
    override fun updateSurchargeData(model: SurchargeModel) {
        GlobalScope.launch(Dispatchers.IO) {
            val id = repo.dataBase.surchargeDao().insert(model)
            repo.syncPresenter.getSyncItem("salary_surcharge").updateItem(id)
        }
    }

    /**
     * Also fire-and-forget. The remote id is read and sent to sync before the local row is
     * deleted, and a missing row sends an empty string.
     */
    override fun deleteSurchargeItem(id: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            val remoteId = repo.dataBase.surchargeDao().queryById(id)?.remoteId ?: ""
            repo.syncPresenter.getSyncItem("salary_surcharge").deleteItem(remoteId)
            repo.dataBase.surchargeDao().deleteById(id)
        }
    }

    //检测上个月是否有可复制的附加费记录
    override suspend fun checkLastMothSurchargeStateAvailable(
        type: Int,
        currentTime: Long
    ): Boolean {
        // The previous cycle's key date is this cycle's start moved back one calendar month.
        // Returns true when that key holds a row of the category (type shr 16) whose amount is not
        // -1. Otherwise it searches the whole calendar month of that date for rows of the category
        // with amount -1.
        val dates = DateUtil.getSalaryMonthCycle(currentTime)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dates[0]
        calendar.add(Calendar.MONTH, -1)
        Timber.i("checkAvailable first:${calendar.timeInMillis}")
        //先检测上个月是否有启用的
        val available = repo.dataBase.surchargeDao()
            .queryByDate(UserSetting.userKey, calendar.timeInMillis)
            .filter {
                it.type shr 16 == type && it.amount != -1
            }
            .isNotEmpty()
        if (available) return true
        //如果当前没有，找上个月是否有初始化的数据
        val _start = DateUtil.getFirstDayDateOfMonth(calendar.timeInMillis)
        val _end = DateUtil.getLastDayOfMonth(calendar.timeInMillis)
        Timber.i("checkAvailable:start->$_start,end->$_end")
        val result = repo.dataBase.surchargeDao()
            .queryByDateRange(UserSetting.userKey, _start, _end)
            .filter {
                it.type shr 16 == type && it.amount == -1
            }
        return result
            .isNotEmpty()
    }

    //将上个月的经录复制到下月
    override fun copyLastMonthSurchargeState(type: Int, currentTime: Long) {
        // Reads the previous cycle's rows by calendar-month range, as
        // checkLastMothSurchargeStateAvailable does. onEach changes the rows in place and apply
        // passes that same list to insertList, so rows of other categories go in unchanged.
        GlobalScope.launch(Dispatchers.IO) {
            val dates = DateUtil.getSalaryMonthCycle(currentTime)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = dates[0]
            calendar.add(Calendar.MONTH, -1)
            val _start = DateUtil.getFirstDayDateOfMonth(calendar.timeInMillis)
            val _end = DateUtil.getLastDayOfMonth(calendar.timeInMillis)
            //将每条记录的最近更新时间和 id 更新为  0
            repo.dataBase.surchargeDao().queryByDateRange(UserSetting.userKey, _start, _end)
                .onEach {
                    it.apply {
                        // Clearing id, remoteId and updateTimestamp and moving the date to this
                        // cycle writes rows of this category as this cycle's own (REPLACE on
                        // date and name), separate from last month's.
                        if (this.type shr 16 == type){
                            updateTimestamp = 0
                            id = 0
                            remoteId = ""
                            date = dates[0]
                        }
                    }
                }
                .apply {
                    repo.dataBase.surchargeDao().insertList(this)
                }
        }
    }

    /**
     * Builds one list row from the date text with its weekday, the remark or the default string
     * when empty, and pay from OvertimeUtil.calculateSalaryStandard. That pay uses the salary
     * setting at the record time and the selected surcharges of its cycle, and elements 0 and 1 of
     * the result fill two fields.
     */
    private suspend fun mapFromListBean(model: OvertimeRecordStandardModel): OvertimeRecordListBean = with(model){
        val setting = repo.getSalarySettingStandard(recordTimestamp)
        val itemDateString = TimeUtils.millis2String(recordTimestamp, "MM月dd日") + DateUtil.getWeekString(recordTimestamp)
        val itemDeclaration = if (TextUtils.isEmpty(remark)) App.instance.getString(R.string.overtime_record_default_remark) else remark
        val surchargeList = repo.dataBase.surchargeDao()
            .queryByDate(UserSetting.userKey, DateUtil.getSalaryMonthCycle(recordTimestamp)[0])
            .filter { it.select }
            .toList()
        val salary = OvertimeUtil.calculateSalaryStandard(model, setting, surchargeList)
        val overtimeRecordListBean = OvertimeRecordListBean(
            id,
            recordTimestamp,
            itemDateString,
            R.mipmap.ic_launcher,
            recordType,
            overtimeType,
            "",
            itemDeclaration,
            salary[0],
            when (recordType / 1000) {
                // Hours are shown only for group-1 records and for group-2 records other than
                // LEAVE_OFF_DAY, as minutes over 60 at one decimal half up (90 gives 1.5); every
                // other case uses -1.0.
                1 -> BigDecimal(overtimeTime).divide(BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP).toDouble()
                2 -> if (recordType != RecordType.LEAVE_OFF_DAY) BigDecimal(overtimeTime).divide(BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP).toDouble() else -1.0
                else -> -1.0
            },
            salary[1],
            calendarDbId,
            overtimeTime,
            Surcharge.mapRecordType(recordType).run {
                // The last field is 1 when the record type maps to a positive surcharge type that
                // is among the selected surcharges, else 0.
                if (this > 0 && surchargeList.any { it.type == this }){
                    1
                } else 0
            }
        )
        overtimeRecordListBean
    }

    /**
     * Keeps rows whose type shr 16 equals the category. When none are left, type 1 or 2 gets a
     * generated default list for date, which is emitted before it is stored; any other type emits
     * nothing.
     */
    private fun mapSurchargeModelToItem(type: Int,
                                        date: Long,
                                        modelList: List<SurchargeModel>): LiveData<List<SurchargeModel>> = liveData {
        val surchargeList = if (modelList.isEmpty()){
            emptyList<SurchargeModel>()
        } else  {
            modelList.filter {
                it.type shr 16 == type
            }.toList()
        }
        if (surchargeList.isNotEmpty()){
            emit(surchargeList)
        } else {
            when(type){
                1 -> {
                    val defaultList = Surcharge.generateSubsidyDefaultList(date)
                    emit(defaultList)
                    repo.dataBase.surchargeDao().insertList(defaultList)
                }
                2 -> {
                    val defaultList = Surcharge.generateDeductionDefaultList(date)
                    emit(defaultList)
                    repo.dataBase.surchargeDao().insertList(defaultList)
                }
            }
        }
    }

    /**
     * Counts records per shift record type, then prices each subsidy. The amount is scaled by 0.01
     * and, with timeUnit 2, multiplied by the count tied to its subsidy type, so 500 with three
     * matching records gives 15.0; timeUnit 1 adds the scaled amount once. Other time units, and
     * timeUnit 2 types with no count, keep amount 0.0 and add nothing. Sums are plain doubles,
     * without BigDecimal rounding.
     */
    private fun calculateSubsidy(recordModelList: List<OvertimeRecordStandardModel>, subsidyList: List<SurchargeStatisticsData>): Double{
        var countOvertimeWeekDay = 0 //周日加班
        var countOvertimeHoliday = 0 //法定加班
        var countOvertimeDay = 0 //平日加班
        var countLeaveLate = 0 //迟到
        var countLeaveEarly = 0 //早退
        recordModelList.forEach {
            when (it.recordType){
                RecordType.SHIFT_DAY -> {
                    countOvertimeDay ++
                }
                RecordType.SHIFT_MORNING -> {
                    countOvertimeWeekDay ++
                }
                RecordType.SHIFT_MIDDLE -> {
                    countOvertimeHoliday ++
                }
                RecordType.SHIFT_NIGHT -> {
                    countLeaveLate ++
                }
                RecordType.SHIFT_NIGHT_LATE -> {
                    countLeaveEarly ++
                }
            }
        }
        var total = 0.0
        subsidyList.forEach {
            val moneyItem = it.data.amount * 0.01
            when(it.data.timeUnit){
                2 -> { //计算次数
                    val countValue = when(it.data.type){
                        Surcharge.SUBSIDY_DAY_SHIFT -> countOvertimeDay
                        Surcharge.SUBSIDY_EARLY_SHIFT -> countOvertimeWeekDay
                        Surcharge.SUBSIDY_MID_SHIFT -> countOvertimeHoliday
                        Surcharge.SUBSIDY_EVENING_SHIFT -> countLeaveLate
                        Surcharge.SUBSIDY_NIGHT_SHIFT -> countLeaveEarly
                        else -> null
                    }
                    if (countValue != null){
                        it.amount = moneyItem * countValue
                        total += it.amount
                    }
                }
                1 -> { //按月算
                    it.amount = moneyItem
                    total += it.amount
                }
            }
        }
        return total
    }

    //事假 & 缺卡
    private fun calculateLeaveDeduction(recordModelList: List<OvertimeRecordStandardModel>, deductionList: List<SurchargeStatisticsData>): Double{
        var countLessCard = 0   //缺卡
        var countLeaveTime = 0  //事假
        recordModelList.forEach {
            when(it.recordType){
                RecordType.LEAVE_PERSONAL -> { //事假, 按小时算，四舍五入
                    countLeaveTime += it.overtimeTime
                }
                RecordType.LEAVE_SICK -> { //故意缺卡, 按小时算，四舍五入
                    countLessCard += it.overtimeTime
                }
            }
        }
        var total = 0.0
        deductionList.forEach {
            val currentItemCount = when(it.data.type){
                Surcharge.DEDUCTION_PERSONAL_LEAVE -> countLeaveTime
                Surcharge.DEDUCTION_SICK_LEAVE -> countLessCard
                else -> null
            }
            if (currentItemCount != null){
                val moneyValue = it.data.amount * 0.01
                val money = BigDecimal.valueOf(currentItemCount.toLong())
                    .divide(BigDecimal(60.0.toString()), 1, BigDecimal.ROUND_HALF_UP)
                    .multiply(BigDecimal(moneyValue.toString()))
                    .toDouble()
                it.amount = money
                total += it.amount
            }
        }
        return total
    }

    //除上面两个之外，是补贴就是补贴，不是补贴就是扣款(可能是百分比或者固定数值）
    //百分比需要基于基本工资进行计算，固定数值直接累加
    private fun calculateOtherDeduction(basicSalary: Double, deductionList: List<SurchargeStatisticsData>): Double{
        var total = 0.0
        deductionList.forEach {
            it.amount = when(it.data.type){
                Surcharge.DEDUCTION_SOCIAL_SECURITY, Surcharge.DEDUCTION_PROVIDENT_FUND -> {
                    //有固定金额时按固定金额，否则按基本工资的百分比扣款
                    if (it.data.amount > 0) it.data.amount * 0.01 else it.data.amountAddition.toDouble() * basicSalary
                }
                Surcharge.DEDUCTION_PERSONAL_LEAVE, Surcharge.DEDUCTION_SICK_LEAVE -> { //已在 calculateLeaveDeduction 中计算
                    return@forEach
                }
                else -> {
                    it.data.amount * 0.01
                }
            }
            total += it.amount
        }
        return total
    }

}
