/*
 * Replaces one type's surcharge records at the current salary cycle start with copies of last
 * month's records of that type, in one transaction.
 */
package com.pelvivel.free.overtime.repo.presentation.overtime.standard

import androidx.room.withTransaction
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.utils.DateUtil
import java.util.Calendar

internal suspend fun OvertimePresentationStandard.copyLastMonthSurchargeState(currentTime: Long, type: Int) {
    val monthCycle = DateUtil.getSalaryMonthCycle(currentTime)
    val surchargeDao = repo.dataBase.surchargeDao()

    // The upper 16 bits of a record's type hold the compared value; for example 0x20003 shr 16 is
    // 2.
    val currentList = surchargeDao.queryByDate(UserSetting.userKey, monthCycle[0]).filter {
        it.type shr 16 == type
    }

    val calendar = Calendar.getInstance()
    calendar.timeInMillis = monthCycle[0]
    calendar.add(Calendar.MONTH, -1)
    val lastMonthTime = calendar.timeInMillis
    val list = surchargeDao.queryByDate(UserSetting.userKey, lastMonthTime).filter {
        it.type shr 16 == type
    }.ifEmpty {
        val start = DateUtil.getFirstDayDateOfMonth(lastMonthTime)
        val end = DateUtil.getLastDayOfMonth(lastMonthTime)
        surchargeDao.queryByDateRange(UserSetting.userKey, start, end).filter {
            it.type shr 16 == type
        }
    }
    // With nothing to copy, current records stay untouched.
    if (list.isEmpty().not()) {
        list.forEach {
            it.id = 0
            it.date = monthCycle[0]
        }

        // Delete and insert succeed or fail together.
        repo.dataBase.withTransaction {
            currentList.forEach {
                repo.dataBase.surchargeDao().deleteById(it.id)
            }
            repo.dataBase.surchargeDao().insertList(list)
        }


    }
}
