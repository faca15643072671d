/*
 * Exposes saved hourly salary entries to the UI and forwards inserts and deletes to the inherited
 * repo. Each call runs in a viewModelScope coroutine, which is cancelled when the ViewModel is
 * cleared.
 */
package com.pelvivel.free.overtime.ui.salarysetting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pelvivel.free.overtime.base.BaseViewModel
import com.pelvivel.free.overtime.domain.model.SalarySettingHourItem

import kotlinx.coroutines.launch

class SalaryHourSettingViewModel : BaseViewModel() {

    private val _salarySettingHourItemLiveData = MutableLiveData<List<SalarySettingHourItem>>()
    val salarySettingHourList: LiveData<List<SalarySettingHourItem>>
        get() = _salarySettingHourItemLiveData

    /**
     * 获取time段列表信息
     */
    fun getSalarySettingHourListData() {
        viewModelScope.launch {
            val salarySettingHourList = repo.getSalarySettingHourList()
            // viewModelScope runs on the main thread, so setting value directly, rather than using
            // postValue, is allowed.
            _salarySettingHourItemLiveData.value = salarySettingHourList
        }
    }

    /**
     * 插入 SalarySettingHourItem 信息
     * @param salarySettingHourItem SalarySettingHourItem
     */
    fun insertSalarySettingHourData(salarySettingHourItem: SalarySettingHourItem) {
        viewModelScope.launch {
            // Nothing here refreshes the LiveData, so the list stays stale until
            // getSalarySettingHourListData is called again.
            repo.setSalarySettingHour(salarySettingHourItem)
        }
    }

    /**
     * 删除 SalarySettingHourItem 信息
     * @param salarySettingHourItem SalarySettingHourItem
     */
    fun deleteSalarySettingHourData(salarySettingHourItem: SalarySettingHourItem) {
        viewModelScope.launch {
            // Only workName reaches the repository, so the item's other fields are not used here.
            repo.deleteSalarySettingHour(salarySettingHourItem.workName)
        }
    }
}
