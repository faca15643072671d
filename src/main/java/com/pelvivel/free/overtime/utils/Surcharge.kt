/*
 * Defines the surcharge codes for subsidies and deductions and builds SurchargeModel rows from
 * them. Each code packs its kind above bit 16 and a time unit in bits 8 to 15. isSubsidy,
 * isDeduction and the default-list builders read these fields by shifting and masking. Default
 * rows start with amount -1, one row per named code. Custom rows carry the caller's amount in the
 * month unit and the salary cycle of the given time.
 */
package com.pelvivel.free.overtime.utils

import com.pelvivel.free.overtime.domain.annotation.RecordType
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel
import com.pelvivel.free.overtime.repo.sp.value.UserSetting

/**
 * 16位以上：类型，1 补贴，2 扣款
 *
 * 8~15位：时间单位
 */
object Surcharge {
    const val SUBSIDY_TYPE = 1
    const val DEDUCTION_TYPE = 2

    const val TIME_UNIT_MONTH = 1
    const val TIME_UNIT_DAY = 2
    const val TIME_UNIT_MORD = 3
    const val TIME_UNIT_HOUR = 4

    /**
     * Worked packing example: 65798 is 0x10106, which gives kind 1 (subsidy), unit 1 (month) and
     * low byte 6.
     */
    const val SUBSIDY_JOB = 65798
    const val SUBSIDY_FOOD = 65799
    const val SUBSIDY_LIVING = 65800
    const val SUBSIDY_HIGH_TEMPERATURE = 65801
    const val SUBSIDY_TRANSPORTATION = 65808
    const val SUBSIDY_PERFORMANCE = 65809
    const val SUBSIDY_FULL_ATTENDANCE = 65810
    /**
     * 66305 is 0x10301: kind 1 with unit 3, the TIME_UNIT_MORD value.
     */
    const val SUBSIDY_DAY_SHIFT = 66305
    const val SUBSIDY_EARLY_SHIFT = 66306
    const val SUBSIDY_MID_SHIFT = 66307
    const val SUBSIDY_EVENING_SHIFT = 66308
    const val SUBSIDY_NIGHT_SHIFT = 66309
    const val SUBSIDY_CUSTOM = 66047

    const val DEDUCTION_MEAL = 131331
    const val DEDUCTION_STAY = 131332
    const val DEDUCTION_UTILITY_BILL = 131333
    const val DEDUCTION_TAX = 131334
    const val DEDUCTION_SOCIAL_SECURITY = 131335
    const val DEDUCTION_PROVIDENT_FUND = 131336
    const val DEDUCTION_CUSTOM = 131583
    /**
     * 132097 is 0x20401: kind 2 (deduction) with unit 4, hours.
     */
    const val DEDUCTION_PERSONAL_LEAVE = 132097
    const val DEDUCTION_SICK_LEAVE = 132098


    /**
     * mapOf keeps insertion order, so the default subsidy list comes out in this order.
     */
    private val subsidyTypeStringMap = mapOf(
        Pair(SUBSIDY_DAY_SHIFT, "白班补贴"),
        Pair(SUBSIDY_EARLY_SHIFT, "早班补贴"),
        Pair(SUBSIDY_MID_SHIFT, "中班补贴"),
        Pair(SUBSIDY_EVENING_SHIFT, "晚班补贴"),
        Pair(SUBSIDY_NIGHT_SHIFT, "夜班补贴"),
        Pair(SUBSIDY_JOB, "岗位补贴"),
        Pair(SUBSIDY_FOOD, "伙食补贴"),
        Pair(SUBSIDY_LIVING, "生活补贴"),
        Pair(SUBSIDY_HIGH_TEMPERATURE, "高温补贴"),
        Pair(SUBSIDY_TRANSPORTATION, "交通补贴"),
        Pair(SUBSIDY_PERFORMANCE, "绩效补贴"),
        Pair(SUBSIDY_FULL_ATTENDANCE, "全勤补贴"),
        Pair(SUBSIDY_CUSTOM, "自定义补贴")
    )
    private val deductionTypeStringMap = mapOf(
        Pair(DEDUCTION_PERSONAL_LEAVE, "事假扣款"),
        Pair(DEDUCTION_SICK_LEAVE, "病假扣款"),
        Pair(DEDUCTION_MEAL, "餐费"),
        Pair(DEDUCTION_STAY, "住宿费"),
        Pair(DEDUCTION_UTILITY_BILL, "水电费"),
        Pair(DEDUCTION_TAX, "个税"),
        Pair(DEDUCTION_SOCIAL_SECURITY, "社保"),
        Pair(DEDUCTION_PROVIDENT_FUND, "公积金"),
        Pair(DEDUCTION_CUSTOM, "自定义扣款")
    )

    /**
     * Builds one row per subsidy except the custom one; each row holds the code, its label, amount
     * -1, the unit taken from the code, and the given date.
     */
    @JvmStatic
    fun generateSubsidyDefaultList(date: Long): MutableList<SurchargeModel> {
        val list = mutableListOf<SurchargeModel>()
        subsidyTypeStringMap.forEach {
            if (it.key != SUBSIDY_CUSTOM) {
                //补贴金额和扣款金额初始从-1开始
                val type = ((it.key and 0x0000ff00) shr 8).let {
                    // Unit 3 is stored as TIME_UNIT_DAY. For 66305, (0x10301 and 0xff00) shr 8
                    // gives 3, which is saved as 2. Month codes such as 65798 keep 1.
                    if (it == 3) 2 else it
                }
                list.add(SurchargeModel(0, UserSetting.userKey, it.key, it.value, -1, type, "", date, false))
            }
        }
        return list
    }

    @JvmStatic
    fun generateDeductionDefaultList(date: Long): MutableList<SurchargeModel> {
        val list = mutableListOf<SurchargeModel>()
        deductionTypeStringMap.forEach {
            if (it.key != DEDUCTION_CUSTOM) {
                //补贴金额和扣款金额初始从-1开始
                val type = (it.key and 0x0000ff00) shr 8
                list.add(SurchargeModel(0, UserSetting.userKey, it.key, it.value, -1, type, "", date, false))
            }
        }
        return list
    }

    @JvmStatic
    fun newCustomSubsidyMode(name: String, amount: Int, time: Long): SurchargeModel {
        //计算出当前时间归属薪资周期，然后根据周期初始化month
        val month = DateUtil.getSalaryMonthCycle(time)[0]
        return SurchargeModel(
            0,
            UserSetting.userKey,
            SUBSIDY_CUSTOM,
            name,
            amount,
            TIME_UNIT_MONTH,
            "",
            month,
            false
        )
    }

    /**
     * Same as newCustomSubsidyMode, but coded DEDUCTION_CUSTOM.
     */
    @JvmStatic
    fun newCustomDeductionMode(name: String, amount: Int, time: Long): SurchargeModel {
        //计算出当前时间归属薪资周期，然后根据周期初始化month
        val month = DateUtil.getSalaryMonthCycle(time)[0]
        return SurchargeModel(
            0,
            UserSetting.userKey,
            DEDUCTION_CUSTOM,
            name,
            amount,
            TIME_UNIT_MONTH,
            "",
            month,
            false
        )
    }

    /**
     * Compares only the bits above 16: 132097 shr 16 gives 2, so it is a deduction, and a negative
     * value never matches either kind.
     */
    @JvmStatic
    fun isDeduction(value: Int) = DEDUCTION_TYPE == value shr 16

    @JvmStatic
    fun isSubsidy(value: Int) = SUBSIDY_TYPE == value shr 16

    /**
     * Maps each of the five shift record types to its shift subsidy code; every other value gives
     * -1.
     */
    @JvmStatic
    fun mapRecordType(recordType: Int): Int {
        return when (recordType) {
            RecordType.SHIFT_DAY -> SUBSIDY_DAY_SHIFT
            RecordType.SHIFT_MORNING -> SUBSIDY_EARLY_SHIFT
            RecordType.SHIFT_MIDDLE -> SUBSIDY_MID_SHIFT
            RecordType.SHIFT_NIGHT -> SUBSIDY_EVENING_SHIFT
            RecordType.SHIFT_NIGHT_LATE -> SUBSIDY_NIGHT_SHIFT
            else -> -1
        }
    }


}
