/*
 * Holds the app's persisted user settings as properties of one object, each read and written
 * through delegates from SpDelegate under a string key, with a default returned when nothing is
 * stored. Profile, account and online earning data are kept as Gson JSON strings behind private
 * properties and exposed through typed getters and setters. Several setters do more than store.
 * Changing the work type broadcasts a local intent and syncs through Repo. The salary month start
 * is kept separately per work type. Setting the user key or token also updates push, statistics
 * and web storage.
 */
package com.pelvivel.free.overtime.repo.sp.value

import android.content.Intent
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.domain.model.UserAccount
import com.pelvivel.free.overtime.domain.model.UserOnlineEarningData
import com.pelvivel.free.overtime.domain.model.UserProfile
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.utils.ext.webViewWriteLocalStorage
import com.google.gson.Gson
import com.dalredex.common.ProjectXNPlusAPI
import com.dalredex.common.getui.GeTuiInit
import com.tencent.smtt.sdk.WebStorage
import com.quatatec.plus.statistic.plus.XNPlusConfigApi

import java.util.HashMap

import timber.log.Timber

object UserSetting : SpDelegate() {
    /**
     * 是否审核状态
     */
    var isReviewStatus by defaultMmkv("is_review_status", false)

    /**
     * 广告配置
     */
    var adConfig by defaultMmkv("ad_config", "")

    /**
     * 首次启动App
     */
    var isFirstLaunch by defaultMmkv("is_first_launch", true)

    /**
     * 首次进入home
     */
    var isFirstEnterHome by defaultMmkv("is_first_enter_home", true)

    /**
     * 用户协议版本
     */
    var protocolVersion by defaultMmkv("protocol_version", 0)

    /**
     * 用户是否登录
     */
    var isLogin by defaultMmkv("is_user_login", false)

    /**
     * 登录后同步是否完成
     */
    var loginSyncComplete by defaultMmkv("login_sync_complete", false)

    /**
     * 加班记录签到或退出提醒
     */
    var showCheckInTips by defaultMmkv("show_check_in_tips", true)

    /**
     * 提现提醒时间
     */
    var withdrawTipsLastTime by defaultMmkv("withdraw_tips_last_time", 0L)

    /**
     * 提现所用金币
     */
    var withdrawCoinLimit by defaultMmkv("withdraw_coin_limit", 4000)

    /**
     * 是否第一次提现
     */
    var withdrawFirst by defaultMmkv("withdraw_first", true)

    /**
     * 邀请码
     */
    var userInvitationCode by defaultMmkv("user_invitation_code", "")

    /**
     * 被其他人的邀请码
     */
    var fromInviteCode by defaultMmkv("from_invite_code", "")

    /**
     * 被其他人邀请后注册之前先升级登录页
     */
    var fromInviteShowLogin by defaultPreference("from_invite_show_login", false)

    /**
     * 加班日与休息日数据
     */
    var workWeekCycleData by defaultMmkv("work_week_cycle", "")

    /**
     * 是否加班记录
     */
    var isRecord by defaultMmkv("is_overtime_record", false)

    /**
     * 是否第一次保存薪酬记录
     */
    var isFirstSaveSalary by defaultMmkv("is_first_save_salary", false)

    /**
     * 工作日倍数
     */
    var workDayMultiple by defaultMmkv("work_day_multiple", "1.5倍")

    /**
     * 休息日倍数
     */
    var restDayMultiple by defaultMmkv("rest_day_multiple", "2.0倍")

    /**
     * 是否请求过日历权限
     */
    var isRequestCalendarPermissions by defaultMmkv("is_request_calendar_permissions", false)

    /**
     * 是否点击了加班记录
     */
    var isClickOvertimeRecord by defaultMmkv("is_click_overtime_record", false)

    /**
     * 是否当日成功记录
     */
    var isCurrentTodayRecord by defaultMmkv("is_current_today_record_success", 0L)

    /**
     * 工作类别 如标准还是复杂工作制
     * use [WorkType.valueOf(type)]
     */
    private var workType_ by defaultMmkv("user_work_type", WorkType.WORK_NONE.name)
    /**
     * Stored as the enum constant name, with WORK_NONE as the default; the getter parses it with
     * valueOf, which throws if the stored string is not a WorkType name.
     */
    var currentWorkType: WorkType
        get() = WorkType.valueOf(workType_)
        set(value) {
            // Stored first, because the sync call below reads the type back from workType_ rather
            // than from value.
            workType_ = value.name
            LocalBroadcastManager.getInstance(App.instance)
                .sendBroadcast(Intent("action.change.work.type"))
            // Work hour setting data is generated only when the new type is WORK_COMPLEX, and with
            // refresh = false.
            if (WorkType.valueOf(value.name) == WorkType.WORK_COMPLEX) {
                Repo.instance.generateWorkHourSettingData(refresh = false)
            }
            Repo.instance.syncPresenter.syncSelectWorkType(
                WorkType.valueOf(workType_),
                false
            )
        }


    private var userProfileJson by defaultMmkv("user_profile_json", "")
    var userProfile: UserProfile
        get() {
            val json = userProfileJson
            // An empty stored string yields a blank UserProfile without calling Gson. Otherwise
            // the JSON is parsed into a new object on each read, so changes to the returned object
            // are not kept until it is assigned back.
            return if (TextUtils.isEmpty(json)) {
                UserProfile(null, "", 0, null)
            } else {
                Gson().fromJson(json, UserProfile::class.java)
            }
        }
        set(value) {
            // Each assignment serializes and stores the whole profile.
            userProfileJson = Gson().toJson(value)
        }


    private var userAccountJson by defaultMmkv("user_account_json", "")
    var userAccount: UserAccount?
        get() {
        val json = userAccountJson
        return if (TextUtils.isEmpty(json)) {
            UserAccount("", "", "", "", -1)
        } else {
            Gson().fromJson(json, UserAccount::class.java)
        }
    }

        set(userAccount) {
        // Assigning null stores an empty string, so the next read returns the UserAccount with
        // empty strings and -1, not null.
        userAccountJson = if (userAccount == null) {
            ""
        } else {
            Gson().toJson(userAccount)
        }
    }

    private var userOnlineEarningDataJson by defaultMmkv("user_online_earning_json", "")
    var userOnlineEarningData: UserOnlineEarningData
        get() {
            val json = userOnlineEarningDataJson
            return if (TextUtils.isEmpty(json)) {
                UserOnlineEarningData(0, 0, 0)
            } else {
                Gson().fromJson(json, UserOnlineEarningData::class.java)
            }
        }
        set(value) {
            userOnlineEarningDataJson = Gson().toJson(value)
        }

    /**
     * Each work type keeps its own start day. WORK_STANDARD and WORK_COMPLEX read their own stored
     * value, which defaults to 1, and any other type reads 1.
     */
    var salaryMonthCycleStart: Int
        get() = when (currentWorkType) {
            WorkType.WORK_STANDARD -> salaryMonthCycleStartStandard
            WorkType.WORK_COMPLEX -> salaryMonthCycleStartComplex
            else -> 1
        }
        set(value) {
            // For a type other than these two nothing is stored, yet the value is still synced
            // below. Example: with WORK_COMPLEX and a stored start of 1, setting 15 calls
            // generateWorkHourSettingData(refresh = true) before 15 is stored, then
            // syncSalaryMonth(15, false); setting 15 again skips the regeneration.
            when (currentWorkType) {
                WorkType.WORK_STANDARD -> {
                    salaryMonthCycleStartStandard = value
                }
                WorkType.WORK_COMPLEX -> {
                    if (salaryMonthCycleStartComplex != value) {
                        Repo.instance.generateWorkHourSettingData(refresh = true)
                    }
                    salaryMonthCycleStartComplex = value
                }
                else -> {

                }
            }
            Repo.instance.syncPresenter.syncSalaryMonth(
                value,
                false
            )
        }

    //标准工作制当前选中
    private var salaryMonthCycleStartStandard by defaultMmkv(
        "salary_month_cycle_start",
        1
    )

    //复杂工作制当前选中
    private var salaryMonthCycleStartComplex by defaultMmkv(
        "salary_month_start_complex",
        1
    )

    private var userKey_ by defaultMmkv("user_key", "0")
    var userKey: String
        get() = userKey_
        set(value) {
            // After storing the key, the setter passes it as the user id to XNPlusConfigApi, calls
            // onLogin with an empty map and binds the key as the GeTui alias. Until a key is set,
            // the getter returns "0".
            userKey_ = value
            XNPlusConfigApi.getInstance().setUserId(value)
            ProjectXNPlusAPI.instance.onLogin(HashMap<String, String>())
            GeTuiInit.bindAlias(App.instance, value, false);
        }

    private var authorToken_ by defaultMmkv("author_token", "")
    var authorToken: String
        get() = authorToken_
        set(value) {
            authorToken_ = value
            Timber.i("localStorage token set")
            // An empty token deletes all WebStorage data. Any other value only triggers
            // webViewWriteLocalStorage, which is called without the token as an argument.
            if (TextUtils.isEmpty(value)) {
                WebStorage.getInstance().deleteAllData()
            } else {
                webViewWriteLocalStorage()
            }
        }
}
