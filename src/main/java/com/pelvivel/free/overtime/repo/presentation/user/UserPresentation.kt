/*
 * Declares the user-side operations an implementation must provide: config requests, push-message
 * read state, work-week and salary settings, and monthly work-hour settings. Most data-returning
 * methods are suspend functions and need a coroutine caller, while setters such as the salary
 * setters are plain calls.
 */
package com.pelvivel.free.overtime.repo.presentation.user

import androidx.lifecycle.LiveData
import com.pelvivel.free.overtime.domain.model.SalarySettingHourItem
import com.pelvivel.free.overtime.domain.model.SalarySettingStandardItem
import com.pelvivel.free.overtime.repo.db.model.PushMessageModel
import com.pelvivel.free.overtime.repo.db.model.WorkHourPerMonthSettingModel
import java.util.HashMap

interface UserPresentation {
    fun requestAppConfig()
    /**
     * Returned as LiveData, so callers observe list updates instead of reading one snapshot.
     */
    fun observePushMessageList(): LiveData<List<PushMessageModel>>
    fun updatePushMessageAllRead()
    fun updatePushMessageRead(messageId: String)
    fun setWorkWeekSettingData(map: HashMap<String, Boolean>)
    fun getWorkWeekSettingData(): HashMap<String, Boolean>
    suspend fun getSalarySettingComplex(time: Long): SalarySettingStandardItem
    suspend fun getSalarySettingStandard(time: Long): SalarySettingStandardItem
    suspend fun getSalarySettingHourList(): List<SalarySettingHourItem>
    /**
     * Nullable: callers must handle a name that matches no item.
     */
    suspend fun getSalarySettingHourByName(name: String): SalarySettingHourItem?
    suspend fun getUserRecordCount(): Long
    fun setSalarySettingStandard(item: SalarySettingStandardItem)
    fun setSalarySettingComplex(item: SalarySettingStandardItem)
    suspend fun setSalarySettingHour(item: SalarySettingHourItem)
    fun deleteSalarySettingHour(workName: String)
    fun clearData()
    fun updatePushMessage()
    fun requestAdConfig()
    fun generateWorkHourSettingData(refresh: Boolean)
    suspend fun queryWorkHourSettingData(year: String): List<WorkHourPerMonthSettingModel>
    /**
     * Nullable: callers must handle a date with no stored month setting.
     */
    suspend fun queryMonthData(date: String): WorkHourPerMonthSettingModel?
    suspend fun updateWorkHourPerMonthSetting(date: String, hour: String)
    suspend fun checkAgreementUpdate(): Int
}
