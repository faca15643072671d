/*
 * Holds the bind-phone request code and the reset used when logging out. clearUserProfile writes
 * logged-out defaults into UserSetting: login flag, profile, earning data, token, key, invite
 * data, and work and salary settings. After this runs, UserStateFlow.update finds isLogin false
 * and re-sends the cleared earning data rather than calling the network.
 */
@file:JvmName("AccountSecurityActivityKt")

package com.pelvivel.free.overtime.ui.accountsecurity

import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.domain.model.UserOnlineEarningData
import com.pelvivel.free.overtime.domain.model.UserProfile
import com.pelvivel.free.overtime.repo.sp.value.UserSetting

const val REQUEST_CODE_TO_BIND_PHONE = 2

/**
 * 清空用户信息
 */
fun clearUserProfile() {
    UserSetting.isLogin = false
    UserSetting.userProfile = UserProfile(null, "", 0, null)
    // Null fields here, unlike the zeros UserStateFlow uses for missing server data.
    UserSetting.userOnlineEarningData =   UserOnlineEarningData(null, null, null)
    UserSetting.currentWorkType = WorkType.WORK_NONE
    UserSetting.authorToken = ""
    UserSetting.userKey = "0"
    UserSetting.userInvitationCode = ""
    UserSetting.fromInviteCode = ""
    UserSetting.fromInviteShowLogin = false

    UserSetting.salaryMonthCycleStart = 1
    UserSetting.workWeekCycleData = ""
    UserSetting.isRecord = false
    UserSetting.isFirstSaveSalary = false
    UserSetting.workDayMultiple = "1.5倍"
    UserSetting.restDayMultiple = "2.0倍"
    UserSetting.isRequestCalendarPermissions = false
    UserSetting.isCurrentTodayRecord = 0
}
