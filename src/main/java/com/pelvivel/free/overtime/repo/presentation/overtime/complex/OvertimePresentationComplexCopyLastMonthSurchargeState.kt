/*
 * Replaces the current salary cycle's surcharge items of one function group with copies of last
 * month's items. It reads both sets first, then deletes and inserts them together inside one Room
 * transaction.
 */
package com.pelvivel.free.overtime.repo.presentation.overtime.complex

import androidx.room.withTransaction
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.utils.DateUtil
import java.util.Calendar

/**
 * 将上一个月同类型的附加项复制到当前薪资周期，并替换当前周期已有的同类型数据
 */
internal suspend fun OvertimePresentationComplex.copyLastMonthSurchargeStateCoroutine(type: Int, currentTime: Long) {
    val currentMonthCycle = DateUtil.getSalaryMonthCycle(currentTime)
    val currentMonthFirstDayDate = currentMonthCycle[0]
    val dataBase = repo.dataBase

    val currentHasData = dataBase.surchargeComplexDao().queryByDate(UserSetting.userKey, currentMonthFirstDayDate)
        .filter {
            // The high 16 bits hold the function group. For example, a stored type of (3 shl 16)
            // or 1 = 196609 shifts down to 3 and so matches a type of 3.
            it.type.shr(16) == type
        }

    val lastMonthCalendar = Calendar.getInstance()
    lastMonthCalendar.timeInMillis = currentMonthFirstDayDate
    // Calendar clamps the day, so March 31 becomes the last day of February.
    lastMonthCalendar.add(Calendar.MONTH, -1)

    var lastRecords = dataBase.surchargeComplexDao().queryByDate(UserSetting.userKey, lastMonthCalendar.timeInMillis)
        .filter {
            it.type.shr(16) == type
        }

    // If nothing is stored under last month's exact date key, this falls back to searching the
    // whole previous calendar month.
    if (lastRecords.isEmpty()) {
        val firstDayDate = DateUtil.getFirstDayDateOfMonth(lastMonthCalendar.timeInMillis)
        val lastDayDate = DateUtil.getLastDayOfMonth(lastMonthCalendar.timeInMillis)
        lastRecords = dataBase.surchargeComplexDao().queryByDateRange(UserSetting.userKey, firstDayDate, lastDayDate)
        lastRecords = lastRecords.filter {
            it.type.shr(16) == type
        }
    }
    // With no source records, nothing is deleted and the current data stays untouched.
    if (lastRecords.isNotEmpty()) {
        lastRecords.forEach {
            it.id = 0 // 重置 id 存入为新的数据
            it.date = currentMonthFirstDayDate
        }
        // Running both steps in the transaction means a failed insert rolls back the deletes.
        dataBase.withTransaction {
            currentHasData.forEach {
                dataBase.surchargeComplexDao().deleteById(it.id)
            }
            dataBase.surchargeComplexDao().insertList(lastRecords)
        }
    }
}
