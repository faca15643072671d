/*
 * Supplies the home screen with a month's overtime records, saves new or edited overtime entries
 * and loads banner ads, running each call in viewModelScope so pending work ends when the view
 * model is cleared. A month can be loaded two ways: loadOvertimeRecordMonth pushes the date into
 * the shared HomeDataFlow singleton, while loadOvertimeRecordData queries the repository and
 * publishes the list here. The three insert methods follow one pattern: save the item, set
 * UserSetting.isRecord, then report the record task only when the item's id is 0.
 */
package com.pelvivel.free.overtime.ui.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pelvivel.free.overtime.base.BaseViewModel
import com.pelvivel.free.overtime.domain.annotation.GoldTaskExecuteType
import com.pelvivel.free.overtime.domain.model.BannerItem
import com.pelvivel.free.overtime.domain.model.OvertimeRecordHourItem
import com.pelvivel.free.overtime.domain.model.OvertimeRecordListBean
import com.pelvivel.free.overtime.domain.model.OvertimeRecordStandardItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.repo.value.HomeDataFlow

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class HomeMainViewModel : BaseViewModel() {

    /**
     * 首页广告数据
     */
    val adData = MutableLiveData<List<BannerItem>>()

    /**
     * 加班记录数据
     */
    private val mOvertimeRecordData = MutableLiveData<List<OvertimeRecordListBean>>()
    /**
     * Read-only view of the record list, so only this class can post new values.
     */
    val mOvertimeRecordListData: LiveData<List<OvertimeRecordListBean>> = mOvertimeRecordData

    /***
     * 加载 某月的加班记录
     */
    fun loadOvertimeRecordMonth(date: Long, isFirstLoad: Boolean) {
        viewModelScope.launch {
            // Every load after the first waits 500 ms before updating the shared flow; the first
            // load updates at once.
            if (!isFirstLoad) {
                delay(500)
            }
            HomeDataFlow.getInstance.update(date)
        }
    }

    fun loadOvertimeRecordData(date: Long) {
        viewModelScope.launch {
            val overtimeRecordListBeans = Repo.getInstance().queryOvertimeRecordByDate(date)
            // Assigning value directly relies on viewModelScope running on the main thread.
            mOvertimeRecordData.value = overtimeRecordListBeans
        }
    }

    /**
     * 插入按照固定月收入计算的加班记录
     */
    fun insertOvertimeRecordStandard(item: OvertimeRecordStandardItem) {
        viewModelScope.launch {
            // The converted result is used only in the log line below.
            val result = repo.insertOvertimeStandard(item).toInt()
            UserSetting.isRecord = true
            //首次添加 添加成功 任务完成记录
            if (item.id == 0L) {
                repo.taskComplete(GoldTaskExecuteType.WORK_TIME_RECORD)
            }
            Timber.i("insertOvertimeRecordStandard result：$result")
        }
    }

    /**
     * 插入按照时薪计算加班记录
     */
    fun insertOvertimeHour(item: OvertimeRecordHourItem) {
        viewModelScope.launch {
            val result = repo.insertOvertimeHour(item).toInt()
            UserSetting.isRecord = true
            //首次添加 添加成功 任务完成记录
            if (item.id == 0L) {
                repo.taskComplete(GoldTaskExecuteType.WORK_TIME_RECORD)
            }
            Timber.i("insertOvertimeHour result :$result")
        }
    }

    fun insertOvertimeComplex(item: OvertimeRecordStandardItem) {
        viewModelScope.launch {
            val result = repo.insertOvertimeComplex(item).toInt()
            UserSetting.isRecord = true
            //首次添加 添加成功 任务完成记录
            if (item.id == 0L) {
                repo.taskComplete(GoldTaskExecuteType.WORK_TIME_RECORD)
            }
            Timber.i("insertOvertimeRecordStandard result：$result")
        }
    }

    /**
     * 广告位数据
     */
    fun getHomeAd() {
        viewModelScope.launch {
            val resultEntity = repo.netService.getBannerData(1)
            // Ads are published only when the response succeeded with data; otherwise the previous
            // ads remain and the code and message are logged.
            if (resultEntity.isSuccessNotNull) {
                adData.value = resultEntity.dataNotNull
            } else {
                Timber.e("load ad error:code:" + resultEntity.code + ", message:" + resultEntity.message)
            }
        }
    }

}
