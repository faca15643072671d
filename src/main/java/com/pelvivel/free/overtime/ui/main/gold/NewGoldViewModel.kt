/*
 * Holds the state of the gold-coin screen: LiveData streams carry check-in records, banner items
 * and one-shot reward events to observers. Construction starts the check-in load, a profile
 * refresh and the banner load. checkIn and completeTask call the network service and, on success,
 * refresh the user profile and post a reward Event. Check-in records come from the server when the
 * user is logged in, otherwise from a bundled JSON asset cached in defaultSignInData.
 */
package com.pelvivel.free.overtime.ui.main.gold

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.base.BaseViewModel
import com.pelvivel.free.overtime.common.Event
import com.pelvivel.free.overtime.domain.model.BannerItem
import com.pelvivel.free.overtime.domain.model.Result
import com.pelvivel.free.overtime.domain.model.SignInResult
import com.pelvivel.free.overtime.domain.model.UserProfile
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.GoldTaskModel
import com.pelvivel.free.overtime.repo.sp.value.AppSetting
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.repo.value.UserStateFlow
import com.pelvivel.free.overtime.utils.ext.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvivel.free.overtime.domain.annotation.GoldTaskCategory

import java.io.InputStreamReader

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 *  desc   : 新版的金币相关
 */
class NewGoldViewModel : BaseViewModel() {

    private val checkInMutableLiveData = MutableLiveData<List<SignInResult>>()
    val checkInLiveData: LiveData<List<SignInResult>> = checkInMutableLiveData

    private val bannerListLiveData = MutableLiveData<List<BannerItem>>()
    val bannerListData: LiveData<List<BannerItem>> = bannerListLiveData

    /**
     * Wrapped in Event so each reward is a one-shot value rather than a replayed state.
     */
    private val goldGetSuccessMutableLiveData = MutableLiveData<Event<Int>>()
    val goldGetSuccessLiveData: LiveData<Event<Int>> = goldGetSuccessMutableLiveData

    /**
     * Cache for the asset-parsed list; it stays empty until defaultSignInData() parses the asset
     * successfully.
     */
    private var defaultSignInData : List<SignInResult> = emptyList()

    init {
        // When logged out this sets the LiveData synchronously before the coroutines below start.
        getCheckInData()
        //更新个人信息
        UserStateFlow.getInstance.update()

        getBannerData()
    }

    //假数据
    fun getFlippingList(): List<UserProfile> {
        val list = mutableListOf<UserProfile>()

        list.add(UserProfile("", "", 1, "用户05487    刚刚提现了0.5元"))
        list.add(UserProfile("", "", 2, " 用户89838    刚刚提现了1元"))
        list.add(UserProfile("", "", 2, " 快乐小猫    刚刚提现了10元"))
        list.add(UserProfile("", "", 2, "晚安    刚刚提现了0.5元"))
        list.add(UserProfile("", "", 1, "星河   刚刚提现了10元"))
        list.add(UserProfile("", "", 1, "（· ·？）  刚刚提现了2元"))

        return list
    }

    /**
     * 获取banner数据，广告位为2
     */
    private fun getBannerData() {
        viewModelScope.launch {
            // Slot 2 feeds the banner list; a failed or null response leaves the previous value
            // untouched.
            val result = repo.netService.getBannerData(2)
            if (result.isSuccess && result.data != null) {
                bannerListLiveData.value = result.data!!
            } else {
                Timber.e("getBannerData error:code:${result.code}, message:${result.message}")
            }
            //签到详情
            val checkInResult = repo.netService.getBannerData(3)
            if (checkInResult.isSuccess && checkInResult.data != null && checkInResult.data.isNotEmpty()) {
                // Only the first item of slot 3 is used, and its link is persisted in AppSetting
                // rather than exposed as LiveData.
                val checkInDetailUrl = checkInResult.data[0].link_url
                AppSetting.checkInDetailUrl = checkInDetailUrl
                Timber.i("checkIn detail url:$checkInDetailUrl")
            } else {
                Timber.e("checkIn detail error:code:${checkInResult.code}, message:${checkInResult.message}")
            }
        }
    }

    /**
     * 点击任务领金币
     */
    fun completeTask(task: GoldTaskModel) {
        viewModelScope.launch {
            val result = when {
                task.appTaskCategory == GoldTaskCategory.NEWCOMER -> {
                    repo.netService.completeNewcomerTask(task.netTaskType)
                }
                task.appTaskCategory == GoldTaskCategory.ADVANCED -> {
                    repo.netService.completeAdvancedTask(task.netTaskType)
                }
                else -> {
                    // Any other category becomes a failed result, so it falls through to the error
                    // log without a network call.
                    Result.Error(0, "类型不匹配")
                }
            }

            if (result.isSuccess) {
                //更新个人信息
                UserStateFlow.getInstance.update()
                //更新任务进度
                Repo.getInstance().getTaskData()
                // The server can report success without ok, in which case the data is refreshed
                // but no reward event is posted; the value -100 is fixed rather than an amount.
                if (result.data != null && result.data.ok) {
                    goldGetSuccessMutableLiveData.value = Event(-100)
                }
            } else {
                Timber.e("completeTask error:${result.code}, msg:${result.message}")
            }
        }
    }

    fun checkIn() {
        viewModelScope.launch {
            val result = repo.netService.completeSignInV2()
            if (result.isSuccess) {
                if (result.data != null && result.data.ok) {
                    val rewardAmt = result.dataNotNull.rewardCoin
                    // A missing reward amount is posted as -1.
                    val rewardCoin = rewardAmt ?: -1
                    goldGetSuccessMutableLiveData.value = Event(rewardCoin)
                    //更新个人金币信息
                    UserStateFlow.getInstance.update()
                    //签到状态刷新
                    getCheckInData()
                } else {
                    showToast("签到失败")
                }
            } else {
                showToast("签到失败")
                Timber.e("complete sign error:${result.message}")
            }
        }
    }

    fun getCheckInData() {
        if (!UserSetting.isLogin) {
            // Logged-out users get the bundled asset list with no network request.
            checkInMutableLiveData.value = defaultSignInData()
            return
        }
        viewModelScope.launch {
            val result = repo.netService.getSignInDataV2()
            if (result.isSuccess) {
                val dataList = result.data
                // A successful response with null data falls back to the cached field, which is
                // empty unless the asset was parsed earlier.
                val standardList = dataList ?: defaultSignInData
                checkInMutableLiveData.value = standardList
            } else {
                Timber.e("get signIn error:${result.message}")
            }
        }
    }

    /**
     * Parses the asset at most once per ViewModel, after which the cache is returned; on a parse
     * or I/O failure it returns an empty list and leaves the cache empty, so the next call tries
     * again.
     */
    private fun defaultSignInData(): List<SignInResult> {
        if (defaultSignInData.isNotEmpty()) {
            return defaultSignInData
        }
        var reader: InputStreamReader? = null
        try {
            val type = object : TypeToken<List<SignInResult>>() {}.type
            reader =
                InputStreamReader(App.getInstance().assets.open("task/sign_in_data_2.json"))
            defaultSignInData= Gson().fromJson(reader, type)
            return defaultSignInData
        } catch (e: Exception) {
            Timber.e(e, "parse sign_data error")
        } finally {
            // Closes the stream on both success and failure.
            reader?.close()
        }
        return emptyList()
    }

}
