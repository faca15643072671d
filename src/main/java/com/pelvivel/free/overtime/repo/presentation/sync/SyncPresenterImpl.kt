/*
 * Synchronizes the user's data with the server after login and logout, table by table, and then
 * two single-value settings: work type and salary month start. Table names map to sync classes,
 * and a fresh instance is created by reflection on every call, so no state is kept between syncs.
 * Each setting is stored remotely as a JSON payload in a table named after its key. With
 * clearLocal false, the local value overwrites the remote one; with true, the remote value
 * replaces the local one. A failed fetch leaves both sides unchanged.
 */
package com.pelvivel.free.overtime.repo.presentation.sync

import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.domain.model.ServiceTableItemMeta
import com.pelvivel.free.overtime.domain.model.ServiceTablePostItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class SyncPresenterImpl: SyncDataPresenter {

    /**
     * Each registered class must have a public no-arg constructor, because newInstance is used.
     * mapOf keeps insertion order, so login and logout walk the tables in the order listed.
     */
    private val tableSyncPresenterMap: Map<String, Class<out SyncItemDataPresenter<out SyncModel>>> = mapOf(
        "overtime_record_standard" to OvertimeRecordStandardSync::class.java,
        "overtime_record_complex" to OvertimeRecordComplexSync::class.java,
        "overtime_record_hour" to OvertimeRecordHourSync::class.java,
        "salary_setting_hour" to SalarySettingHourSync::class.java,
        "salary_setting_standard" to SalarySettingStandardSync::class.java,
        "salary_setting_complex" to SalarySettingComplexSync::class.java,
        "salary_surcharge" to SurchargeStandardSync::class.java,
        "salary_surcharge_complex" to SurchargeComplexSync::class.java,
        "work_hour_month_setting" to WorkHourMonthSettingSync::class.java,
    )

    fun getSyncItem(tableName: String): SyncItemDataPresenter<out SyncModel> {
        // An unregistered name throws IllegalAccessException naming the table. Each call returns a
        // new instance.
        return (tableSyncPresenterMap[tableName] ?: throw IllegalAccessException("未注册表类型:${tableName}")).newInstance()
    }

    /**
     * The steps run one after another in a fixed order: every table first, then work type, then
     * the month cycle. Any exception stops the remaining steps, since nothing here catches it.
     */
    override suspend fun loginSynchronized(clearLocal: Boolean) {
        //全表同步
        for (tableNameItem in tableSyncPresenterMap){
            Timber.tag("同步").i("同步数据库->${tableNameItem.key}")
            val sync = tableNameItem.value.newInstance()
            sync.loginSynchronized(clearLocal)
        }
        //数据类型特殊处理
        Timber.tag("同步").i("同步WorkType")
        // The current local settings are passed in as the values to push, or as the fallback when
        // the server has no row.
        syncWorkType(UserSetting.currentWorkType, clearLocal)
        Timber.tag("同步").i("同步考勤周期")
        syncSalaryMonthData(UserSetting.salaryMonthCycleStart, clearLocal)
    }

    override suspend fun logoutSynchronized() {
        for (tableNameItem in tableSyncPresenterMap){
            val sync = tableNameItem.value.newInstance()
            sync.logoutSynchronized()
        }
    }

    //工种选择发生变更，同步变更
    fun syncSelectWorkType(workType: WorkType, clearLocal: Boolean) {
        // When logged out, the change stays local and is never queued. The launched coroutine is
        // not awaited, and its errors are not handled here.
        if (!UserSetting.isLogin) return
        GlobalScope.launch(Dispatchers.IO) {
            syncWorkType(workType, clearLocal)
        }
    }

    //考勤周期选择发生变更，同步变更
    fun syncSalaryMonth(monthStart: Int, clearLocal: Boolean) {
        if (!UserSetting.isLogin) return
        GlobalScope.launch(Dispatchers.IO) {
            syncSalaryMonthData(monthStart, clearLocal)
        }
    }

    /**
     * Each key serves as both the remote table name and the JSON property name inside the payload.
     */
    private val KEY_CONFIG_WORK_TYPE = "work_type"
    private val KEY_CONFIG_MONTH ="salary_month_start"

    private suspend fun syncWorkType(workType: WorkType, clearLocal: Boolean) {
        val workTypeJsonObject = JsonObject()
        workTypeJsonObject.addProperty(KEY_CONFIG_WORK_TYPE,workType.name)
        val workTypePayload = Gson().toJson(workTypeJsonObject)
        val meta = ServiceTableItemMeta(1)
        val metaPayload = Gson().toJson(meta)
        val postItem = ServiceTablePostItem(KEY_CONFIG_WORK_TYPE,workTypePayload,metaPayload)
        val service = Repo.instance.netService
        val netWork = service.getServiceTableList(KEY_CONFIG_WORK_TYPE, null)
        //网络请求成功
        if (netWork.isSuccessNotNull) {
            val originItem = netWork.dataNotNull
            if (!clearLocal) {//以本地为主
                if (originItem.isEmpty()) {
                    service.postServiceTableItem(postItem)
                }else {
                    // Only the first remote row is overwritten; any further rows are ignored.
                    service.putServiceTableItem(originItem[0].id,postItem)
                }
            }else {//以网络为主
                if (originItem.isNotEmpty()) {
                    val asJsonObject = JsonParser.parseString(originItem[0].payload).asJsonObject
                    val netPayload = asJsonObject[KEY_CONFIG_WORK_TYPE].asString
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // WorkType constant.
                    UserSetting.currentWorkType = WorkType.valueOf(netPayload)
                }else {
                    service.postServiceTableItem(postItem)
                    // During login this writes back the same value that was read from UserSetting.
                    UserSetting.currentWorkType = workType
                }
            }
        }
    }

    /**
     * Follows the same fetch, then post/put/adopt flow as syncWorkType, but stores an Int instead
     * of an enum name.
     */
    private suspend fun syncSalaryMonthData(monthStart: Int, clearLocal: Boolean) {
        val salaryMonthCycleJsonObject = JsonObject()
        salaryMonthCycleJsonObject.addProperty(KEY_CONFIG_MONTH,monthStart)
        val salaryMonthPayload = Gson().toJson(salaryMonthCycleJsonObject)
        val meta = ServiceTableItemMeta(1)
        val metaPayload = Gson().toJson(meta)
        val postItem = ServiceTablePostItem(KEY_CONFIG_MONTH,salaryMonthPayload,metaPayload)
        val service = Repo.instance.netService
        val netWork = service.getServiceTableList(KEY_CONFIG_MONTH, null)
        //网络请求成功
        if (netWork.isSuccessNotNull) {
            val originItem = netWork.dataNotNull
            if (!clearLocal) {//以本地为主
                if (originItem.isEmpty()) {
                    service.postServiceTableItem(postItem)
                }else {
                    service.putServiceTableItem(originItem[0].id,postItem)
                }
            }else {//以网络为主
                if (originItem.isNotEmpty()) {
                    val asJsonObject = JsonParser.parseString(originItem[0].payload).asJsonObject
                    // For example, a payload of {"salary_month_start":21} sets
                    // salaryMonthCycleStart to 21. A missing or non-numeric property throws an
                    // exception here.
                    val netPayload = asJsonObject[KEY_CONFIG_MONTH].asInt
                    UserSetting.salaryMonthCycleStart = netPayload
                }else {
                    service.postServiceTableItem(postItem)
                    UserSetting.salaryMonthCycleStart = monthStart
                }
            }
        }
    }
}
