/*
 * Implements UserPresentation over Repo, reading and writing per-user settings held in UserSetting
 * and AppSetting and in the DAOs of repo.dataBase, with every query keyed by UserSetting.userKey.
 * Many writers fire and forget on GlobalScope with Dispatchers.IO, so they return before the work
 * finishes. Suspend getters return data directly, and some of them switch to IO themselves.
 * Changes to hourly wages and monthly work-hour rows go to the syncPresenter items
 * "salary_setting_hour" and "work_hour_month_setting", which get local ids to upload or remote ids
 * to delete. Monthly work-hour rows for a year are generated lazily, the first time a query finds
 * none.
 */
package com.pelvivel.free.overtime.repo.presentation.user

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

import com.blankj.utilcode.util.TimeUtils
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.domain.model.PushMessageResult
import com.pelvivel.free.overtime.domain.model.SalarySettingHourItem
import com.pelvivel.free.overtime.domain.model.SalarySettingStandardItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.PushMessageModel
import com.pelvivel.free.overtime.repo.db.model.SalarySettingHourModel
import com.pelvivel.free.overtime.repo.db.model.WorkHourPerMonthSettingModel
import com.pelvivel.free.overtime.repo.sp.value.AppSetting
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.main.home.bean.AgreementConfigModel
import com.pelvivel.free.overtime.utils.DateUtil
import com.pelvivel.free.overtime.utils.HolidayUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.math.BigDecimal
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import timber.log.Timber

class UserPresentationImpl(internal val repo: Repo) : UserPresentation {

    /**
     * In-memory cache of the weekday-to-working map. It is filled by setWorkWeekSettingData and by
     * the default branch of getWorkWeekSettingData, and once it is non-empty the stored JSON is no
     * longer parsed.
     */
    private val workWeekSettingMap = LinkedHashMap<String, Boolean>()
    /**
     * Callable action bound to this instance, invoked by updatePushMessageAllRead.
     */
    private val markAllPushMessageRead = UpdatePushMessageAllReadAction(this)

    override fun clearData() {
    }

    /**
     * Resolves in order: the cache, then the JSON in UserSetting.workWeekCycleData, then the
     * built-in default. A copy of the cache is returned so callers cannot change it. A map parsed
     * from JSON is returned without being cached, so each call parses again until
     * setWorkWeekSettingData fills the cache.
     */
    override fun getWorkWeekSettingData(): LinkedHashMap<String, Boolean> {
        if (workWeekSettingMap.isNotEmpty()) {
            return LinkedHashMap(workWeekSettingMap)
        }
        val json = UserSetting.workWeekCycleData
        return if (TextUtils.isEmpty(json)) {
            val map = createDefaultWorkWeekSettingData()
            workWeekSettingMap.clear()
            workWeekSettingMap.putAll(map)
            map
        } else {
            // The TypeToken keeps the generic type, so Gson builds a LinkedHashMap and the stored
            // key order survives.
            val type = object : TypeToken<LinkedHashMap<String, Boolean>>() {}.type
            val map = Gson().fromJson<LinkedHashMap<String, Boolean>>(json, type)
            // JSON that parses to null or to an empty map falls back to the default weekdays,
            // which are neither cached nor stored.
            if (map.isNullOrEmpty()) {
                createDefaultWorkWeekSettingData()
            } else {
                map
            }
        }
    }

    /**
     * Updates the cache and the persisted JSON together. The cache takes whatever iteration order
     * the passed map has.
     */
    override fun setWorkWeekSettingData(map: HashMap<String, Boolean>) {
        workWeekSettingMap.clear()
        workWeekSettingMap.putAll(map)
        UserSetting.workWeekCycleData = Gson().toJson(map)
    }

    /**
     * 设置薪资&标准工时
     */
    override fun setSalarySettingStandard(item: SalarySettingStandardItem) {
        // The action runs later on IO, so callers cannot await the save or see its failures.
        GlobalScope.launch(Dispatchers.IO) {
            SetSalarySettingStandardAction(this@UserPresentationImpl, item)()
        }
    }

    /**
     * Fetches the standard salary row that applies at time for the current user. If no row exists,
     * it returns an all-zero item stamped with the current time.
     */
    override suspend fun getSalarySettingStandard(time: Long): SalarySettingStandardItem {
        return withContext(Dispatchers.IO) {
            val data =
                repo.dataBase.salarySettingStandardDao()
                    .queryByDate(
                        UserSetting.userKey,
                        time
                    )
            Timber.i("querySalarySettingStandard->$data")
            // Each overtime wage is divided by the hourly wage and rounded half-up to 2 decimals,
            // giving a multiplier. For example, 30.0 / 20.0 gives 1.50, and 25.0 / 17.0 gives
            // 1.4705… which rounds to 1.47.
            return@withContext data?.let { model ->
                val wageOvertimeDaily = BigDecimal(model.wageOvertimeDaily)
                    .divide(BigDecimal(model.wageHour), 2, BigDecimal.ROUND_HALF_UP).toDouble()

                val wageOvertimeRestDay = BigDecimal(model.wageOvertimeRestDay)
                    .divide(BigDecimal(model.wageHour), 2, BigDecimal.ROUND_HALF_UP).toDouble()

                val wageOvertimeHoliday = BigDecimal(model.wageOvertimeHoliday)
                    .divide(BigDecimal(model.wageHour), 2, BigDecimal.ROUND_HALF_UP).toDouble()

                // The constructor takes each raw overtime wage immediately followed by its
                // computed multiplier.
                SalarySettingStandardItem(
                    model.id,
                    model.wageBasic,
                    model.wageHour,
                    model.wageOvertimeDaily,
                    wageOvertimeDaily,
                    model.wageOvertimeRestDay,
                    wageOvertimeRestDay,
                    model.wageOvertimeHoliday,
                    wageOvertimeHoliday,
                    model.activeDate
                )
            } ?: SalarySettingStandardItem(0L, 0, 0.00, 0.00, 0.0, 0.0, 0.00, 0.00, 0.00, System.currentTimeMillis())
        }
    }

    /**
     * 设置薪资&小时工
     */
    override suspend fun setSalarySettingHour(item: SalarySettingHourItem) {
        // The row is always stored under the current userKey, whatever user the item came from.
        val model = SalarySettingHourModel(
            item.id,
            UserSetting.userKey,
            item.workName,
            item.wageHour
        )
        // The value returned by insert is handed to the sync item's updateItem, so each saved row
        // is queued for upload.
        repo.dataBase.salarySettingHourDao().insert(model).apply {
            repo.syncPresenter.getSyncItem("salary_setting_hour").updateItem(this)
        }
    }

    /**
     * Returns null when the current user has no row with that work name.
     */
    override suspend fun getSalarySettingHourByName(name: String): SalarySettingHourItem? {
        return repo.dataBase.salarySettingHourDao()
            .queryByWorkName(UserSetting.userKey, name)?.run {
                SalarySettingHourItem(id, workName, wageHour)
            }
    }

    override fun deleteSalarySettingHour(workName: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val dao = repo.dataBase.salarySettingHourDao()
            // Deletes the local row by id, then asks the sync item to delete its remoteId. If the
            // name is not found, nothing happens.
            dao.queryByWorkName(UserSetting.userKey, workName)?.run {
                dao.deleteById(id)
                repo.syncPresenter.getSyncItem("salary_setting_hour")
                    .deleteItem(remoteId)
            }
        }
    }

    override suspend fun getSalarySettingHourList(): List<SalarySettingHourItem> {
        val salarySettingHourList =
            repo.dataBase.salarySettingHourDao().queryList(UserSetting.userKey)
        // Rows found in the database are mapped one to one; only an empty table triggers the
        // seeding below.
        if (salarySettingHourList.isNotEmpty()) {
            return salarySettingHourList.map { hourModel ->
                SalarySettingHourItem(
                    hourModel.id,
                    hourModel.workName,
                    hourModel.wageHour
                )
            }
        } else {
            // Seeds one default hourly-work row with wage 0.00 so the list is never empty. This
            // seed is not queued for sync.
            val defaultModel =
                SalarySettingHourModel(
                    0,
                    UserSetting.userKey,
                    "\u5c0f\u65f6\u5de5",
                    0.00
                )
            repo.dataBase.salarySettingHourDao().insert(defaultModel)
            // The result is built from defaultModel, so its id is the 0 passed in above, not
            // anything returned by insert.
            return arrayListOf(defaultModel).map { model ->
                SalarySettingHourItem(
                    model.id,
                    model.workName,
                    model.wageHour
                )
            }
        }
    }

    override suspend fun getUserRecordCount(): Long {
        // Counts only the record table that matches the current work type; any other type yields
        // 0.
        return when (UserSetting.currentWorkType) {
            WorkType.WORK_HOUR -> {
                repo.dataBase.overtimeRecordHourDao()
                    .getUserRecordCount(UserSetting.userKey)
            }
            WorkType.WORK_STANDARD -> {
                repo.dataBase.overtimeRecordStandardDao()
                    .getUserRecordCount(UserSetting.userKey)
            }
            WorkType.WORK_COMPLEX -> {
                repo.dataBase.overtimeRecordComplexDao()
                    .getUserRecordCount(UserSetting.userKey)
            }
            else -> 0L
        }
    }

    override fun requestAppConfig() {
        GlobalScope.launch(Dispatchers.IO) {
            // Config 1 is expected to be a JSON object holding a review_versions array and
            // refresh.on_pause.
            val result = repo.netService.getConfigData(1)
            if (result.isSuccessNotNull) {
                try {
                    val data = result.dataNotNull.toString()
                    val json = JSONObject(data)
                    val arrays = json.getJSONArray("review_versions")
                    val len = arrays.length()
                    var isReviewStatus = false
                    // The review flag becomes true only if some non-null array entry equals the
                    // literal string. Otherwise it stays false.
                    for (i in 0 until len) {
                        if (!arrays.isNull(i) && "1.0.4" == arrays.get(i)) {
                            isReviewStatus = true
                            break
                        }
                    }
                    // The flag is written before refresh is read, so a missing or malformed
                    // refresh object still keeps the new review flag; the catch only skips the
                    // refresh time.
                    UserSetting.isReviewStatus = isReviewStatus
                    Timber.i("isReviewStatus:${UserSetting.isReviewStatus}")

                    val refresh = json.getJSONObject("refresh")
                    val time = refresh.getInt("on_pause")
                    AppSetting.appBackgroundRefreshTime = time
                    Timber.i("appBackgroundRefreshTime:${AppSetting.appBackgroundRefreshTime}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Timber.e("requestConfig error:${result.code}, msg:${result.message}")
            }
        }
    }

    override fun requestAdConfig() {
        GlobalScope.launch(Dispatchers.IO) {
            val result = repo.netService.getConfigData(3)
            if (result.isSuccessNotNull) {
                // Config 3 is stored as its raw string, with no parsing here.
                UserSetting.adConfig = result.dataNotNull.toString()
                Timber.i("adConfig-->${UserSetting.adConfig}")
            } else {
                Timber.e("requestConfig 3 error:${result.code}, msg:${result.message}")
            }
        }
    }

    /**
     * 查看协议是否有更新
     */
    override suspend fun checkAgreementUpdate(): Int {
        // -1 means the version is unknown: the request failed, parsing threw, or Gson returned
        // null.
        var latestVersion = -1
        return withContext(Dispatchers.IO) {
            try {
                //获取最新协议版本
                val result = repo.netService.getConfigData(4)
                if (result.isSuccessNotNull) {
                    val data = result.dataNotNull.toString()
                    // Gson maps the config 4 payload onto AgreementConfigModel, and only
                    // agreement_update_version is read from it.
                    val model = Gson().fromJson<AgreementConfigModel?>(
                        data,
                        AgreementConfigModel::class.java
                    )
                    if (model != null) {
                        latestVersion = model.agreement_update_version
                    }
                } else {
                    Timber.e("requestConfig 3 error:${result.code}, msg:${result.message}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return@withContext latestVersion
        }
    }

    override fun updatePushMessage() {
        // Pages through push messages. The cursor starts null, and the last id of each page
        // becomes the next cursor. Fetching stops on an empty page or a failed result, and the
        // pages collected so far are still saved. An exception discards everything collected.
        GlobalScope.launch(Dispatchers.Main) {
            val localResults = arrayListOf<PushMessageResult>()
            var cursor: String? = null
            try {
                while (true) {
                    val result = repo.netService.getPushMessageData(cursor)
                    if (result.isSuccess) {
                        // Data that is not a list becomes empty, which ends the loop.
                        val data = result.data as? List<PushMessageResult> ?: arrayListOf()
                        if (data.isEmpty()) {
                            break
                        } else {
                            cursor = data[data.size - 1].id
                            localResults.addAll(data)
                        }
                    } else {
                        break
                    }
                }
                // Pages are written only when at least one message was collected.
                if (localResults.isNotEmpty()) {
                    updateLocalPushData(localResults)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * distinctUntilChanged drops emissions whose list equals the previous one, so observers do not
     * redraw for identical query results.
     */
    override fun observePushMessageList(): LiveData<List<PushMessageModel>> {
        return repo.dataBase.pushMessageDao().observeList(UserSetting.userKey)
            .distinctUntilChanged()
    }

    override fun updatePushMessageAllRead() {
        GlobalScope.launch(Dispatchers.Main) {
            markAllPushMessageRead()
        }
    }

    /**
     * Marks a single message on IO. All-read, above, instead starts from Main.
     */
    override fun updatePushMessageRead(messageId: String) {
        GlobalScope.launch(Dispatchers.IO) {
            markPushMessageRead(messageId)
        }
    }

    /**
     * Converts server results to local rows and inserts them on IO. Each row gets local id 0L, and
     * created_at is parsed with the pattern "yyyy-MM-dd HH:mm:ss". A missing extra or pushTaskId
     * becomes an empty string.
     */
    private fun updateLocalPushData(data: List<PushMessageResult>) {
        GlobalScope.launch(Dispatchers.IO) {
            val localData = data.map { m ->
                PushMessageModel(
                    0L,
                    UserSetting.userKey,
                    m.id,
                    m.type,
                    m.title,
                    m.content,
                    m.click_type,
                    m.click_uri,
                    TimeUtils.string2Millis(m.created_at, "yyyy-MM-dd HH:mm:ss"),
                    m.status,
                    m.extra?.pushTaskId ?: ""
                )
            }
            repo.dataBase.pushMessageDao().insertAll(localData.toMutableList())
        }
    }

    /**
     * With refresh, the current year's rows are deleted, regenerated and queued for sync, and then
     * repo.updateRecordComplex runs. Without refresh, rows are generated only if the year has
     * none.
     */
    override fun generateWorkHourSettingData(refresh: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val dao = repo.dataBase.workHourPerMonthSettingDao()
            val data = dao.queryYearList(UserSetting.userKey, "$year")
            if (refresh) {
                if (data.isNotEmpty()) {
                    if (UserSetting.isLogin) {
                        data.forEach {
                            // Remote deletion is requested only for logged-in users and only for
                            // rows that already have a remoteId. Local rows are deleted either
                            // way.
                            if (!TextUtils.isEmpty(it.remoteId)) {
                                Repo.getInstance().syncPresenter.getSyncItem("work_hour_month_setting").deleteItem(it.remoteId)
                            }
                        }
                    }
                    dao.deleteAll(data)
                }
                dao.insertList(generateWorkHourPerMonthData(year))
                checkSyncWorkHourSetting()
                repo.updateRecordComplex()
            } else {
                if (data.isEmpty()) {
                    dao.insertList(generateWorkHourPerMonthData(year))
                    checkSyncWorkHourSetting()
                }
            }
        }
    }

    /**
     * Generates the year's rows when it has none, then queries again so the returned rows carry
     * the ids the database assigned.
     */
    override suspend fun queryWorkHourSettingData(year: String): List<WorkHourPerMonthSettingModel> {
        val dao = repo.dataBase.workHourPerMonthSettingDao()
        val data = dao.queryYearList(UserSetting.userKey, year)
        if (data.isEmpty()) {
            dao.insertList(generateWorkHourPerMonthData(year.toInt()))
            checkSyncWorkHourSetting()
        }
        return repo.dataBase.workHourPerMonthSettingDao().queryYearList(UserSetting.userKey, year)
    }

    /**
     * date must have its year before the first "-", as in the "yyyy-MM" labels generated below; a
     * date without "-" makes substring throw. If the row is still missing after the whole year is
     * generated, the non-null assertion throws.
     */
    override suspend fun queryMonthData(date: String): WorkHourPerMonthSettingModel {
        val dao = repo.dataBase.workHourPerMonthSettingDao()
        var data = dao.queryMonthData(UserSetting.userKey, date)
        if (data == null) {
            val index = date.indexOf("-")
            val substring = date.substring(0, index)
            Timber.i("substring year:$substring")
            dao.insertList(generateWorkHourPerMonthData(substring.toInt()))
            checkSyncWorkHourSetting()
        }
        data = repo.dataBase.workHourPerMonthSettingDao().queryMonthData(UserSetting.userKey, date)
        return data!!
    }

    /**
     * 更新指定月份的工时
     */
    override suspend fun updateWorkHourPerMonthSetting(date: String, hour: String) {
        withContext(Dispatchers.IO) {
            val dao = repo.dataBase.workHourPerMonthSettingDao()
            dao.queryMonthData(UserSetting.userKey, date)?.run {
                dao.update(UserSetting.userKey, date, hour)
                Repo.getInstance().updateRecordComplex()
                Repo.getInstance().syncPresenter.getSyncItem("work_hour_month_setting").updateItem(localId())
            }
        }
    }

    /**
     * 计算每个月工时
     */
    private fun generateWorkHourPerMonthData(year: Int): MutableList<WorkHourPerMonthSettingModel> {
        val monthData = arrayListOf<WorkHourPerMonthSettingModel>()
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        for (i in 0..11) { //每年12个月
            calendar.set(Calendar.MONTH, i)
            calendar.set(
                Calendar.DAY_OF_MONTH,
                UserSetting.salaryMonthCycleStart.toInt()
            )
            val cycle = DateUtil.getSalaryMonthCycle(calendar.timeInMillis)
            //通过计算节假日计算出每个月的工作总时长
            var days = 0
            var begin = cycle[0]
            while (begin <= cycle[1]) {
                when (HolidayUtil.getOvertimeType(begin)) {
                    1001 -> {
                        days++
                    }
                }
                // Steps one day at a time, since 86400000 ms is 24 hours.
                begin += 86400000L
            }
            val workHour = "${8 * days}" //每天8小时
            // The label comes from the calendar after the day was set, so it reflects that
            // adjusted date.
            val date = TimeUtils.date2String(calendar.time, "yyyy-MM")
            val data =
                WorkHourPerMonthSettingModel(
                    0,
                    UserSetting.userKey,
                    date,
                    "${year}",
                    workHour
                )
            monthData.add(data)
        }
        return monthData
    }

    /**
     * Runs only for logged-in users, and queues every row of this user, across all years, whose
     * remoteId is still empty.
     */
    internal suspend fun checkSyncWorkHourSetting() {
        if (!UserSetting.isLogin) {
            return
        }
        val monthSettingModels = repo.dataBase.workHourPerMonthSettingDao()
            .queryAll(UserSetting.userKey)
        val noSyncList = monthSettingModels.filter {
            TextUtils.isEmpty(it.remoteId)
        }
        if (noSyncList.isNullOrEmpty()) {
            return
        }
        noSyncList.forEach {
            repo.syncPresenter.getSyncItem("work_hour_month_setting").updateItem(it.localId())
        }
    }

    /**
     * 标准加班计薪
     */
    override fun setSalarySettingComplex(item: SalarySettingStandardItem) {
        // Same fire-and-forget pattern as the standard setter, but through the complex action.
        GlobalScope.launch(Dispatchers.IO) {
            SetSalarySettingComplexAction(this@UserPresentationImpl, item)()
        }
    }

    /**
     * Mirrors getSalarySettingStandard using the complex DAO, with the same half-up multipliers
     * and the same zero fallback.
     */
    override suspend fun getSalarySettingComplex(time: Long): SalarySettingStandardItem {
        return withContext(Dispatchers.IO) {
            val data =
                repo.dataBase.salarySettingComplexDao()
                    .queryByDate(
                        UserSetting.userKey,
                        time
                    )
            Timber.i("querySalarySettingComplex->$data")
            return@withContext data?.let { model ->
                val wageOvertimeDaily = BigDecimal(model.wageOvertimeDaily)
                    .divide(BigDecimal(model.wageHour), 2, BigDecimal.ROUND_HALF_UP).toDouble()

                val wageOvertimeRestDay = BigDecimal(model.wageOvertimeRestDay)
                    .divide(BigDecimal(model.wageHour), 2, BigDecimal.ROUND_HALF_UP).toDouble()

                val wageOvertimeHoliday = BigDecimal(model.wageOvertimeHoliday)
                    .divide(BigDecimal(model.wageHour), 2, BigDecimal.ROUND_HALF_UP).toDouble()

                SalarySettingStandardItem(
                    model.id,
                    model.wageBasic,
                    model.wageHour,
                    model.wageOvertimeDaily,
                    wageOvertimeDaily,
                    model.wageOvertimeRestDay,
                    wageOvertimeRestDay,
                    model.wageOvertimeHoliday,
                    wageOvertimeHoliday,
                    model.activeDate
                )
            } ?: SalarySettingStandardItem(0,0,0.00, 0.00, 0.0,
                0.0, 0.00, 0.00, 0.00, System.currentTimeMillis(),)
        }
    }

    /**
     * 获取一周是否上班情况
     */
    private fun createDefaultWorkWeekSettingData(): LinkedHashMap<String, Boolean> {
        val workContinueMap = LinkedHashMap<String, Boolean>()
        for (index in DateUtil.weeks.indices) {
            val week = DateUtil.weeks[index]
            workContinueMap[week] = (index != 0 && index != 6)
        }
        return workContinueMap
    }
}
