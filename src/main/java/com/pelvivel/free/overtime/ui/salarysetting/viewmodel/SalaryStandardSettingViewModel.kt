/*
 * Loads one SalarySettingStandardItem from the repository in either of two ways and publishes it
 * through a single LiveData. Both loaders write the same field, so observers see the result of
 * whichever call finished last.
 */
package com.pelvivel.free.overtime.ui.salarysetting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pelvivel.free.overtime.base.BaseViewModel
import com.pelvivel.free.overtime.domain.model.SalarySettingStandardItem

import kotlinx.coroutines.launch

class SalaryStandardSettingViewModel : BaseViewModel() {

    private val _salarySettingStandardItemLiveData = MutableLiveData<SalarySettingStandardItem>()
    val salarySettingStandardItem: LiveData<SalarySettingStandardItem>
        get() = _salarySettingStandardItemLiveData

    /**
     * 获取 模式1 模式2 列表信息 只取其一项
     */
    fun getSalarySettingStandardItemData() {
        viewModelScope.launch {
            val salarySettingItem = repo.getSalarySettingStandard()
            // Replaces any item set earlier by getSalarySettingComplexItemData.
            _salarySettingStandardItemLiveData.value = salarySettingItem
        }
    }

    /**
     * 获取复杂模式列表信息
     */
    fun getSalarySettingComplexItemData() {
        viewModelScope.launch {
            // The current epoch time in milliseconds is the only input passed to the complex
            // lookup.
            val millis = System.currentTimeMillis()
            val salarySettingItem = repo.getSalarySettingComplex(millis)
            _salarySettingStandardItemLiveData.value = salarySettingItem
        }
    }
}
