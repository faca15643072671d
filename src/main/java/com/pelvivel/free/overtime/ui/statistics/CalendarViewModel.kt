/*
 * Supplies the calendar screen with overtime statistics, overtime records, a month marker map and
 * salary settings, each held in LiveData for the UI to observe. Every public method launches a
 * coroutine in viewModelScope, sometimes waits 500 ms, queries the repository and assigns the
 * result to its LiveData. Deleting a record waits for the repository delete to return, then
 * reloads the day's records and the month's markers.
 */
package com.pelvivel.free.overtime.ui.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pelvivel.free.overtime.base.BaseViewModel
import com.pelvivel.free.overtime.domain.model.OvertimeRecordListBean
import com.pelvivel.free.overtime.domain.model.OvertimeStatisticsData
import com.pelvivel.free.overtime.domain.model.SalarySettingHourItem
import com.pelvivel.free.overtime.domain.model.SalarySettingStandardItem
import com.pelvivel.free.overtime.repo.Repo

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class CalendarViewModel : BaseViewModel() {
    val mStatisticsData: MutableLiveData<OvertimeStatisticsData> = MutableLiveData()
    val salarySettingHourItemList: MutableLiveData<List<SalarySettingHourItem>?> = MutableLiveData()
    val mSettingStandardItem: MutableLiveData<SalarySettingStandardItem?> = MutableLiveData()

    // 加班记录数据
    private var mOvertimeData = MutableLiveData<List<OvertimeRecordListBean>>()
    val mCalendarOvertimeData: LiveData<List<OvertimeRecordListBean>> = mOvertimeData

    // 大日历打点数据
    private val mPointerData = MutableLiveData<MutableMap<String, Int>?>()
    /**
     * Read-only view of the marker map filled by setRecord.
     */
    val mCalendarPointerData: LiveData<MutableMap<String, Int>?> get() = mPointerData

    private var _mSettingComplexData = MutableLiveData<SalarySettingStandardItem>()
    val mSettingComplexData: LiveData<SalarySettingStandardItem> get() = _mSettingComplexData


    /**
     * With isDelay true the query starts after 500 ms; each call replaces the previous statistics
     * value.
     */
    fun loadStatisticalData(date: Long, isDelay: Boolean) {
        viewModelScope.launch {
            if (isDelay) delay(500)
            val task = repo.getOvertimeStatisticsData(date)
            mStatisticsData.value = task
        }
    }

    /**
     * Always waits 500 ms first; the stored list may be null.
     */
    fun getSalarySettingHourList() {
        viewModelScope.launch {
            delay(500)
            val result = repo.getSalarySettingHourList()
            salarySettingHourItemList.value = result
            Timber.i("insertOvertimeHour result :" + result)
        }
    }

    fun getSalarySettingStandard() {
        viewModelScope.launch {
            delay(500)
            val result = repo.getSalarySettingStandard()
            mSettingStandardItem.value = result
        }
    }

    fun getSalarySettingComplex() {
        viewModelScope.launch {
            delay(500)
            // Queries with the current time rather than a caller-supplied date.
            val result = repo.getSalarySettingComplex(System.currentTimeMillis())
            _mSettingComplexData.value = result
        }
    }

    fun setRecord(date: Long, isDelay: Boolean) {
        viewModelScope.launch {
            if (isDelay) delay(500)
            val map = Repo.getInstance().queryOvertimeStateMonthList(date)
            // toMutableMap copies the repository result into a new map, so the LiveData holds its
            // own mutable map.
            mPointerData.value = map.toMutableMap()
        }
    }


    fun getOvertimeData(date: Long, isDelay: Boolean) {
        viewModelScope.launch {
            if (isDelay) delay(500)
            val data = Repo.getInstance().queryOvertimeRecordByDate(date)
            mOvertimeData.value = data
        }
    }


    /**
     * pos is used as the id of the record to delete.
     */
    fun deleteCalendarOvertimeData(pos: Long, currentTime: Long) {
        viewModelScope.launch {
            Repo.getInstance().deleteOvertimeRecordById(pos)
            // Both reloads start only after the delete returns, each in its own coroutine with a
            // 500 ms delay.
            getOvertimeData(currentTime, true)
            setRecord(currentTime, true)
        }
    }
}
