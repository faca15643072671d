package com.pelvivel.free.overtime.repo

import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.domain.model.OvertimeRecordHourItem
import com.pelvivel.free.overtime.domain.model.OvertimeRecordStandardItem
import com.pelvivel.free.overtime.domain.model.SalarySettingHourItem
import com.pelvivel.free.overtime.repo.db.model.SalarySettingComplexModel
import com.pelvivel.free.overtime.repo.db.model.SalarySettingStandardModel
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.utils.DateUtil
import com.pelvivel.free.overtime.utils.Surcharge
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** Records, pay and cycle totals through Repo and its presentations over AppDataBase.getDatabase. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val repo get() = Repo.instance

    private fun at(m: Int, d: Int) = Calendar.getInstance().apply { clear(); set(2030, m - 1, d, 9, 0) }.timeInMillis

    @Before
    fun setUp() = runBlocking<Unit>(Dispatchers.IO) {
        repo.dataBase.clearAllTables()
        MMKV.defaultMMKV().encode("salary_month_cycle_start", 1)
        MMKV.defaultMMKV().encode("salary_month_start_complex", 1)
    }

    // the raw key, so the setter's broadcast and work-hour generation stay out of these tests
    private fun workType(type: WorkType) = MMKV.defaultMMKV().encode("user_work_type", type.name)

    private fun standardSetting() = runBlocking<Unit> {
        workType(WorkType.WORK_STANDARD)
        repo.dataBase.salarySettingStandardDao().insert(
            SalarySettingStandardModel(0, UserSetting.userKey, 4350, 25.0, 37.5, 50.0, 75.0, at(1, 1)))
    }

    @Test
    fun standardRecordsArePricedByDayType() = runBlocking<Unit> {
        standardSetting()
        repo.insertOvertimeStandard(OvertimeRecordStandardItem(0, at(3, 4), 1001, 95))  // Monday
        repo.insertOvertimeStandard(OvertimeRecordStandardItem(0, at(3, 9), 1001, 120)) // Saturday
        val monday = repo.queryOvertimeRecordByDate(at(3, 4)).single()
        assertEquals(1001, monday.overtimeType)
        assertEquals(1.6, monday.overtimeHour, 0.0)
        assertEquals(60.0, monday.overtimeWage, 0.001)
        val saturday = repo.queryOvertimeRecordByDate(at(3, 9)).single()
        assertEquals(1002, saturday.overtimeType)
        assertEquals(100.0, saturday.overtimeWage, 0.001)
    }

    @Test
    fun hourRecordIsPricedByItsJob() = runBlocking<Unit> {
        workType(WorkType.WORK_HOUR)
        repo.setSalarySettingHour(SalarySettingHourItem(0, "搬运", 30.0))
        assertEquals(1, repo.insertOvertimeHour(OvertimeRecordHourItem(0, at(3, 4), "搬运", 3001, 95, 0.0, "")))
        assertEquals(-1, repo.insertOvertimeHour(OvertimeRecordHourItem(0, at(3, 4), "无", 3001, 95, 0.0, "")))
        val row = repo.dataBase.overtimeRecordHourDao()
            .queryByDate(UserSetting.userKey, DateUtil.getDayStartTime(at(3, 4)), DateUtil.getDayEndTime(at(3, 4))).single()
        assertEquals(48.0, row.workSalary, 0.001)
        assertEquals(48.0, repo.getOvertimeStatisticsData(at(3, 4)).salarySum, 0.001)
    }

    @Test
    fun hourPayRoundsAHalfCentUp() = runBlocking<Unit> {
        workType(WorkType.WORK_HOUR)
        repo.setSalarySettingHour(SalarySettingHourItem(0, "搬运", 33.33))
        repo.insertOvertimeHour(OvertimeRecordHourItem(0, at(3, 4), "搬运", 3001, 90, 0.0, ""))
        assertEquals(50.0, repo.getOvertimeStatisticsData(at(3, 4)).salarySum, 0.001) // 1.5 h x 33.33 = 49.995
    }

    @Test
    fun complexMonthHoursSplitWorkAndOvertime() = runBlocking<Unit> {
        workType(WorkType.WORK_COMPLEX)
        repo.dataBase.salarySettingComplexDao().insert(
            SalarySettingComplexModel(0, UserSetting.userKey, 3480, 20.0, 30.0, 40.0, 60.0, at(1, 1)))
        repo.queryMonthData("2030-03")
        repo.updateWorkHourPerMonthSetting("2030-03", "10")                               // 600 min quota
        repo.insertOvertimeComplex(OvertimeRecordStandardItem(0, at(3, 4), 1001, 480))
        repo.insertOvertimeComplex(OvertimeRecordStandardItem(0, at(3, 5), 1001, 300))
        val cycle = DateUtil.getSalaryMonthCycle(at(3, 4))
        val (first, second) = repo.dataBase.overtimeRecordComplexDao().queryByDateAsc(UserSetting.userKey, cycle[0], cycle[1])
        assertEquals(listOf(480, 0, 1000), listOf(first.workTime, first.overtimeTime, first.overtimeType))
        assertEquals(listOf(120, 180, 1001), listOf(second.workTime, second.overtimeTime, second.overtimeType))
        assertEquals(160.0, repo.queryOvertimeRecordByDate(at(3, 4)).single().overtimeWage, 0.001)
        assertEquals(130.0, repo.queryOvertimeRecordByDate(at(3, 5)).single().overtimeWage, 0.001)
    }

    @Test
    fun cycleTotalsFollowTheCycleStartDay() = runBlocking<Unit> {
        standardSetting()
        MMKV.defaultMMKV().encode("salary_month_cycle_start", 15)
        repo.insertOvertimeStandard(OvertimeRecordStandardItem(0, at(3, 11), 1001, 60))  // cycle Feb 15 - Mar 14
        repo.insertOvertimeStandard(OvertimeRecordStandardItem(0, at(3, 18), 1001, 120)) // cycle Mar 15 - Apr 14
        val home = repo.queryOvertimeHomeData(at(3, 20))
        assertEquals(at(3, 15) - 9 * 3_600_000L, home.startTime)
        assertEquals(2.0, home.overtimeTimeSum, 0.0)
        assertEquals(4350 + 75.0, home.salarySum, 0.001)
        assertEquals(2, repo.queryOvertimeStateMonthList(at(3, 1)).size)                  // calendar month
    }

    @Test
    fun subsidiesAndDeductionsApplyToTheCycle() = runBlocking<Unit> {
        standardSetting()
        repo.insertOvertimeStandard(OvertimeRecordStandardItem(0, at(3, 4), 1001, 60))
        repo.insertOvertimeStandard(OvertimeRecordStandardItem(0, at(3, 5), 1001, 60))
        repo.insertOvertimeStandard(OvertimeRecordStandardItem(0, at(3, 6), 2002, 120))   // personal leave
        val start = DateUtil.getSalaryMonthCycle(at(3, 4))[0]
        val key = UserSetting.userKey
        repo.dataBase.surchargeDao().insertList(mutableListOf(
            SurchargeModel(0, key, Surcharge.SUBSIDY_DAY_SHIFT, "白班", 1500, Surcharge.TIME_UNIT_DAY, "", start, true),
            SurchargeModel(0, key, 132097, "事假", 1500, Surcharge.TIME_UNIT_HOUR, "", start, true),
            SurchargeModel(0, key, Surcharge.DEDUCTION_CUSTOM, "罚款", 5000, Surcharge.TIME_UNIT_MONTH, "", start, true),
            SurchargeModel(0, key, Surcharge.SUBSIDY_CUSTOM, "未选", 9900, Surcharge.TIME_UNIT_MONTH, "", start, false)))
        val data = repo.getOvertimeStatisticsData(at(3, 4))
        assertEquals(30.0, data.subsidySum, 0.001)                   // 2 day shifts x 15
        assertEquals(80.0, data.deductionSum, 0.001)                 // 2 h leave x 15 + 50
        assertEquals(4350 + 75.0 + 30.0 - 80.0, data.salarySum, 0.001)
    }

    @Test
    fun settingSurvivesANewMmkvInstance() {
        UserSetting.protocolVersion = 7
        assertEquals(7, MMKV.defaultMMKV().decodeInt("protocol_version", 0))
        assertEquals(7, UserSetting.protocolVersion)
    }
}
