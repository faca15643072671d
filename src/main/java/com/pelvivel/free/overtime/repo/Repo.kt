/*
 * Acts as the app-wide entry point for overtime records, salary settings, user data and tasks, and
 * hands each call to a helper object. Overtime and surcharge calls read
 * UserSetting.currentWorkType on every call and route to the standard, hour or complex
 * presentation. User-setting calls go to the user presentation and task calls go to the task
 * presentation, with no branching. Every helper, the database and the network service are built
 * lazily on first access and then shared, and the three overtime presentations and the user and
 * task presentations all receive this Repo. Because the work type is read per call, switching it
 * takes effect on the next call, with no need to rebuild anything.
 */
package com.pelvivel.free.overtime.repo

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.domain.model.OvertimeHomeData
import com.pelvivel.free.overtime.domain.model.OvertimeRecordHourItem
import com.pelvivel.free.overtime.domain.model.OvertimeRecordListBean
import com.pelvivel.free.overtime.domain.model.OvertimeRecordStandardItem
import com.pelvivel.free.overtime.domain.model.OvertimeStatisticsData
import com.pelvivel.free.overtime.domain.model.SalarySettingHourItem
import com.pelvivel.free.overtime.domain.model.SalarySettingStandardItem
import com.pelvivel.free.overtime.repo.db.AppDataBase
import com.pelvivel.free.overtime.repo.db.model.PushMessageModel
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel
import com.pelvivel.free.overtime.repo.db.model.WorkHourPerMonthSettingModel
import com.pelvivel.free.overtime.repo.net.NetModule
import com.pelvivel.free.overtime.repo.net.api.ApiService
import com.pelvivel.free.overtime.repo.net.interceptor.AuthorInterceptor
import com.pelvivel.free.overtime.repo.net.interceptor.ResponseInterceptor
import com.pelvivel.free.overtime.repo.presentation.net.NetPresentation
import com.pelvivel.free.overtime.repo.presentation.net.NetPresentationImpl
import com.pelvivel.free.overtime.repo.presentation.overtime.OvertimePresentation
import com.pelvivel.free.overtime.repo.presentation.overtime.complex.OvertimePresentationComplex
import com.pelvivel.free.overtime.repo.presentation.overtime.hour.OvertimePresentationHour
import com.pelvivel.free.overtime.repo.presentation.overtime.standard.OvertimePresentationStandard
import com.pelvivel.free.overtime.repo.presentation.sync.SyncPresenterImpl
import com.pelvivel.free.overtime.repo.presentation.task.TaskPresentation
import com.pelvivel.free.overtime.repo.presentation.task.TaskPresentationImpl
import com.pelvivel.free.overtime.repo.presentation.user.UserPresentation
import com.pelvivel.free.overtime.repo.presentation.user.UserPresentationImpl
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.utils.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import org.json.JSONObject
import timber.log.Timber

/**
 * Singleton, since the private constructor leaves the companion's lazy instance as the only way to
 * get one. It implements the three presentation interfaces itself, so callers hold one object
 * whatever the current work type is.
 */
class Repo private constructor() : OvertimePresentation, UserPresentation, TaskPresentation {
    /**
     * Built on first network use only. The two interceptors are passed to NetModule in this order:
     * AuthorInterceptor first, then ResponseInterceptor.
     */
    private val apiService by lazy {
        val interceptorList = arrayOf<Interceptor>(
            AuthorInterceptor(),
            ResponseInterceptor(),
        )
        NetModule
            .instance
            .createApi(ApiService::class.java, interceptorList)
    }

    /**
     * The standard, hour and complex presentations below are each created once on first use and
     * receive this Repo. They keep their state across work-type switches instead of being rebuilt.
     */
    private val overtimePresentationStandard by lazy {
        OvertimePresentationStandard(this)
    }

    private val overtimePresentationHour by lazy {
        OvertimePresentationHour(this)
    }

    private val overtimePresentationComplex by lazy {
        OvertimePresentationComplex(this)
    }

    private val userPresentation by lazy {
        UserPresentationImpl(this)
    }

    private val taskPresentation by lazy {
        TaskPresentationImpl(this)
    }

    /**
     * Public so that the presentations holding this Repo can reach the Room database. It is opened
     * against the application instance on first access.
     */
    val dataBase by lazy {
        AppDataBase.getDatabase(App.getInstance())
    }

    /**
     * Wraps apiService, so the first access to netService also builds the API client and its
     * interceptor chain.
     */
    val netService: NetPresentation by lazy {
        NetPresentationImpl(apiService)
    }

    val syncPresenter by lazy {
        SyncPresenterImpl()
    }

    companion object {
        /**
         * Java callers see this getter as instanceOf(), and getInstance() below gives them the
         * conventional static name. SYNCHRONIZED ensures that concurrent first calls still create
         * a single Repo.
         */
        @get:JvmName("instanceOf")
        val instance: Repo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Repo()
        }

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * 登录之后更新表的user key
     */
    fun loginUpdateData() {
        // Runs on the IO dispatcher in GlobalScope, so the call returns at once and the work is
        // not cancelled with any screen. UserSetting.userKey is read when the coroutine runs, not
        // when this method is called.
        GlobalScope.launch(Dispatchers.IO) {
            // Rows saved before login carry user key "0", and each DAO reassigns those rows to the
            // current key. The transaction keeps all nine tables consistent: either every table is
            // rebound or, on failure, none is.
            dataBase.withTransaction {
                // 标准计时的薪资设置
                dataBase.salarySettingStandardDao().updateUserKey("0", UserSetting.userKey)
                // 计件计时的薪资设置
                dataBase.salarySettingHourDao().updateUserKey("0", UserSetting.userKey)
                // 复杂计时设置
                dataBase.salarySettingComplexDao().updateUserKey("0", UserSetting.userKey)
                // 标准计时记录表
                dataBase.overtimeRecordStandardDao().updateUserKey("0", UserSetting.userKey)
                // 计时记录表
                dataBase.overtimeRecordHourDao().updateUserKey("0", UserSetting.userKey)
                // 复杂计时记录表
                dataBase.overtimeRecordComplexDao().updateUserKey("0", UserSetting.userKey)
                // 加班 加班费 数据表 标准模式
                dataBase.surchargeDao().updateUserKey("0", UserSetting.userKey)
                // 加班费复杂模式表
                dataBase.surchargeComplexDao().updateUserKey("0", UserSetting.userKey)
                // 工时设置-月
                dataBase.workHourPerMonthSettingDao().updateUserKey(
                    "0",
                    UserSetting.userKey
                )
            }
            // Runs only after the transaction commits, so task and push-message refreshes see the
            // rebound rows. This calls the user presentation directly and skips the isLogin check
            // that Repo.updatePushMessage applies.
            taskPresentation.getTaskData()
            userPresentation.updatePushMessage()
        }
    }

    /**
     * 检测日期是否有加班记录
     */
    suspend fun checkOvertimeExists(date: Long): Boolean {
        // Bounds of the calendar day that contains date, computed by DateUtil. The query in each
        // branch uses these bounds together with the current user key.
        val startTime = DateUtil.getDayStartTime(date)
        val endTime = DateUtil.getDayEndTime(date)
        // Only the record table of the active work type is queried.
        return if (UserSetting.currentWorkType == WorkType.WORK_STANDARD) {
            dataBase.overtimeRecordStandardDao()
                .queryByDate(UserSetting.userKey, startTime, endTime)
                .isNotEmpty()
        } else if (UserSetting.currentWorkType == WorkType.WORK_HOUR) {
            dataBase.overtimeRecordHourDao()
                .queryByDate(UserSetting.userKey, startTime, endTime)
                .isNotEmpty()
        } else if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX) {
            dataBase.overtimeRecordComplexDao()
                .queryByDate(UserSetting.userKey, startTime, endTime)
                .isNotEmpty()
        } else {
            // 未知计时类型时依次检查全部记录表
            dataBase.overtimeRecordStandardDao()
                .queryByDate(UserSetting.userKey, startTime, endTime)
                .isNotEmpty() ||
                    dataBase.overtimeRecordHourDao()
                        .queryByDate(UserSetting.userKey, startTime, endTime)
                        .isNotEmpty() ||
                    dataBase.overtimeRecordComplexDao()
                        .queryByDate(UserSetting.userKey, startTime, endTime)
                        .isNotEmpty()
        }
    }

    /**
     * Delegates by work type. An unknown work type gets an empty result built from the first two
     * entries of the salary cycle for date, with zero amounts, false and an empty list.
     */
    override suspend fun queryOvertimeHomeData(date: Long): OvertimeHomeData {
        return if (UserSetting.currentWorkType == WorkType.WORK_STANDARD) {
            overtimePresentationStandard.queryOvertimeHomeData(date)
        } else if (UserSetting.currentWorkType == WorkType.WORK_HOUR) {
            overtimePresentationHour.queryOvertimeHomeData(date)
        } else if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX) {
            overtimePresentationComplex.queryOvertimeHomeData(date)
        } else {
            val salaryCycle = DateUtil.getSalaryMonthCycle(date)
            OvertimeHomeData(
                salaryCycle[0],
                salaryCycle[1],
                0L,
                false,
                0.0,
                0.0,
                mutableListOf(),
            )
        }
    }

    /**
     * An unknown work type returns an empty list rather than querying any table.
     */
    override suspend fun queryOvertimeRecordByDate(
        date: Long,
    ): List<OvertimeRecordListBean> {
        return if (UserSetting.currentWorkType == WorkType.WORK_STANDARD) {
            overtimePresentationStandard.queryOvertimeRecordByDate(date)
        } else if (UserSetting.currentWorkType == WorkType.WORK_HOUR) {
            overtimePresentationHour.queryOvertimeRecordByDate(date)
        } else if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX) {
            overtimePresentationComplex.queryOvertimeRecordByDate(date)
        } else {
            emptyList()
        }
    }

    /**
     * The three insert methods ignore currentWorkType, so the caller chooses the mode through the
     * method it calls. insertOvertimeComplex takes the standard item type.
     */
    override suspend fun insertOvertimeStandard(item: OvertimeRecordStandardItem): Int {
        return overtimePresentationStandard.insertOvertimeStandard(item)
    }

    override suspend fun insertOvertimeHour(item: OvertimeRecordHourItem): Int {
        return overtimePresentationHour.insertOvertimeHour(item)
    }

    override suspend fun insertOvertimeComplex(item: OvertimeRecordStandardItem): Int {
        return overtimePresentationComplex.insertOvertimeComplex(item)
    }

    /**
     * With an unknown work type this does nothing, and no exception is thrown.
     */
    override suspend fun deleteOvertimeRecordById(id: Long) {
        if (UserSetting.currentWorkType == WorkType.WORK_STANDARD) {
            overtimePresentationStandard.deleteOvertimeRecordById(id)
        } else if (UserSetting.currentWorkType == WorkType.WORK_HOUR) {
            overtimePresentationHour.deleteOvertimeRecordById(id)
        } else if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX) {
            overtimePresentationComplex.deleteOvertimeRecordById(id)
        }
    }

    /**
     * Like delete, a remark update is silently skipped for an unknown work type.
     */
    override suspend fun updateDayRemark(date: Long, remark: String, calendarDbId: Long) {
        if (UserSetting.currentWorkType == WorkType.WORK_STANDARD) {
            overtimePresentationStandard.updateDayRemark(date, remark, calendarDbId)
        } else if (UserSetting.currentWorkType == WorkType.WORK_HOUR) {
            overtimePresentationHour.updateDayRemark(date, remark, calendarDbId)
        } else if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX) {
            overtimePresentationComplex.updateDayRemark(date, remark, calendarDbId)
        }
    }

    /**
     * The fallback mirrors queryOvertimeHomeData. It keeps the salary-cycle entries and fills
     * every amount with 0.0 and every map and list with an empty instance.
     */
    override suspend fun getOvertimeStatisticsData(
        date: Long,
    ): OvertimeStatisticsData {
        return if (UserSetting.currentWorkType == WorkType.WORK_STANDARD) {
            overtimePresentationStandard.getOvertimeStatisticsData(date)
        } else if (UserSetting.currentWorkType == WorkType.WORK_HOUR) {
            overtimePresentationHour.getOvertimeStatisticsData(date)
        } else if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX) {
            overtimePresentationComplex.getOvertimeStatisticsData(date)
        } else {
            val salaryCycle = DateUtil.getSalaryMonthCycle(date)
            OvertimeStatisticsData(
                salaryCycle[0],
                salaryCycle[1],
                0.0,
                0.0,
                emptyMap(),
                emptyMap(),
                0.0,
                mutableListOf(),
                0.0,
                mutableListOf(),
            )
        }
    }

    /**
     * An unknown work type gives an empty map, so callers receive no per-day states for that
     * month.
     */
    override suspend fun queryOvertimeStateMonthList(
        date: Long,
    ): Map<String, Int> {
        return if (UserSetting.currentWorkType == WorkType.WORK_STANDARD) {
            overtimePresentationStandard.queryOvertimeStateMonthList(date)
        } else if (UserSetting.currentWorkType == WorkType.WORK_HOUR) {
            overtimePresentationHour.queryOvertimeStateMonthList(date)
        } else if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX) {
            overtimePresentationComplex.queryOvertimeStateMonthList(date)
        } else {
            emptyMap()
        }
    }

    /**
     * The routing differs from the record methods. Standard and complex are checked explicitly,
     * and every other work type, hour or unknown, gets the hour presentation's LiveData.
     */
    override fun flowSurchargeData(
        type: Int,
        date: Long,
    ): LiveData<List<SurchargeModel>> {
        return if (UserSetting.currentWorkType == WorkType.WORK_STANDARD) {
            overtimePresentationStandard.flowSurchargeData(type, date)
        } else if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX){
            overtimePresentationComplex.flowSurchargeData(type, date)
        }else {
            overtimePresentationHour.flowSurchargeData(type, date)
        }
    }

    /**
     * The hour and unknown work types both return an empty list here. The flow, update, delete and
     * copy surcharge methods route those same types to the hour presentation.
     */
    override suspend fun querySurchargeTypeData(
        type: Int,
        date: Long,
    ): List<SurchargeModel> {
        return if (UserSetting.currentWorkType == WorkType.WORK_STANDARD) {
            overtimePresentationStandard.querySurchargeTypeData(type, date)
        }else if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX){
            overtimePresentationComplex.querySurchargeTypeData(type, date)
        } else {
            emptyList()
        }
    }

    /**
     * Not suspend, so the presentation decides where the write runs. Hour and unknown work types
     * both go to the hour presentation.
     */
    override fun updateSurchargeData(model: SurchargeModel) {
        if (UserSetting.currentWorkType == WorkType.WORK_STANDARD) {
            overtimePresentationStandard.updateSurchargeData(model)
        } else if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX){
            overtimePresentationComplex.updateSurchargeData(model)
        }else {
            overtimePresentationHour.updateSurchargeData(model)
        }
    }

    /**
     * Same routing as updateSurchargeData: the else branch covers both the hour and the unknown
     * work types.
     */
    override fun deleteSurchargeItem(id: Long) {
        if (UserSetting.currentWorkType == WorkType.WORK_STANDARD) {
            overtimePresentationStandard.deleteSurchargeItem(id)
        } else if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX){
            overtimePresentationComplex.deleteSurchargeItem(id)
        }
        else {
            overtimePresentationHour.deleteSurchargeItem(id)
        }
    }

    /**
     * For an unknown work type this returns whatever the hour presentation reports.
     */
    override suspend fun checkLastMothSurchargeStateAvailable(type: Int, currentTime: Long): Boolean {
        return if (UserSetting.currentWorkType == WorkType.WORK_STANDARD) {
            overtimePresentationStandard.checkLastMothSurchargeStateAvailable(type, currentTime)
        } else if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX){
            overtimePresentationComplex.checkLastMothSurchargeStateAvailable(type, currentTime)
        }
        else {
            overtimePresentationHour.checkLastMothSurchargeStateAvailable(type, currentTime)
        }
    }

    /**
     * Same routing as checkLastMothSurchargeStateAvailable. A caller can check availability with
     * that method first, under the same work type.
     */
    override fun copyLastMonthSurchargeState(type: Int, currentTime: Long) {
        if (UserSetting.currentWorkType == WorkType.WORK_STANDARD) {
            overtimePresentationStandard.copyLastMonthSurchargeState(type, currentTime)
        } else if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX){
            overtimePresentationComplex.copyLastMonthSurchargeState(type, currentTime)
        }
        else {
            overtimePresentationHour.copyLastMonthSurchargeState(type, currentTime)
        }
    }

    /**
     * From here to the task methods, calls pass straight to the user presentation, whatever the
     * work type.
     */
    override fun getWorkWeekSettingData(): LinkedHashMap<String, Boolean> {
        return userPresentation.getWorkWeekSettingData()
    }

    override fun setWorkWeekSettingData(map: HashMap<String, Boolean>) {
        return userPresentation.setWorkWeekSettingData(map)
    }

    override fun setSalarySettingStandard(item: SalarySettingStandardItem) {
        userPresentation.setSalarySettingStandard(item)
    }

    /**
     * Convenience overload that asks for the standard setting in effect at the current wall-clock
     * time.
     */
    suspend fun getSalarySettingStandard(): SalarySettingStandardItem {
        return userPresentation.getSalarySettingStandard(System.currentTimeMillis())
    }

    override suspend fun getSalarySettingStandard(time: Long): SalarySettingStandardItem {
        return userPresentation.getSalarySettingStandard(time)
    }

    override suspend fun setSalarySettingHour(item: SalarySettingHourItem) {
        userPresentation.setSalarySettingHour(item)
    }

    override suspend fun getSalarySettingHourByName(name: String): SalarySettingHourItem? {
        return userPresentation.getSalarySettingHourByName(name)
    }

    override fun deleteSalarySettingHour(workName: String) {
        userPresentation.deleteSalarySettingHour(workName)
    }

    override suspend fun getSalarySettingHourList(): List<SalarySettingHourItem> {
        return userPresentation.getSalarySettingHourList()
    }

    override suspend fun getUserRecordCount(): Long {
        return userPresentation.getUserRecordCount()
    }

    override fun clearData() {
        userPresentation.clearData()
    }

    override fun requestAppConfig() {
        userPresentation.requestAppConfig()
    }

    override fun requestAdConfig() {
        userPresentation.requestAdConfig()
    }

    override suspend fun checkAgreementUpdate(): Int {
        return userPresentation.checkAgreementUpdate()
    }

    /**
     * Guards on the login flag. loginUpdateData calls the user presentation directly, so it does
     * not pass through this check.
     */
    override fun updatePushMessage() {
        if (UserSetting.isLogin) {
            userPresentation.updatePushMessage()
        }
    }

    override fun observePushMessageList(): LiveData<List<PushMessageModel>> {
        return userPresentation.observePushMessageList()
    }

    override fun updatePushMessageAllRead() {
        userPresentation.updatePushMessageAllRead()
    }

    override fun updatePushMessageRead(messageId: String) {
        userPresentation.updatePushMessageRead(messageId)
    }

    override fun generateWorkHourSettingData(refresh: Boolean) {
        userPresentation.generateWorkHourSettingData(refresh)
    }

    override suspend fun queryWorkHourSettingData(year: String): List<WorkHourPerMonthSettingModel> {
        return userPresentation.queryWorkHourSettingData(year)
    }

    override suspend fun queryMonthData(date: String): WorkHourPerMonthSettingModel? {
        return userPresentation.queryMonthData(date)
    }

    override suspend fun updateWorkHourPerMonthSetting(
        date: String,
        hour: String
    ) {
        userPresentation.updateWorkHourPerMonthSetting(date, hour)
    }

    override fun setSalarySettingComplex(item: SalarySettingStandardItem) {
        userPresentation.setSalarySettingComplex(item)
    }

    override suspend fun getSalarySettingComplex(time: Long): SalarySettingStandardItem {
        return userPresentation.getSalarySettingComplex(time)
    }

    override fun getTaskData() {
        taskPresentation.getTaskData()
    }

    override fun taskComplete(executeTaskType: Int) {
        taskPresentation.taskComplete(executeTaskType)
    }

    /**
     * Sets the minimum coin amount for a withdrawal from two requests. The wallet request decides
     * whether this is a first withdrawal, and the config request supplies the thresholds.
     */
    internal suspend fun requestWithdrawTipsConfig() {
        val data = netService.queryUserWallet()
        // Stays true when the wallet request fails. In that case the first-withdrawal threshold is
        // applied, and UserSetting.withdrawFirst keeps its old value.
        var firstWithdrawal = true

        if (data.isSuccessNotNull) {
            // 收益数据请求成功
            //未提现为首次提现
            val userWallet = data.dataNotNull
            // First withdrawal only when both withdraw and withdrawn are zero or below. For
            // example, withdraw 0 and withdrawn 0 give true, while withdrawn 20 gives false.
            firstWithdrawal =
                !(userWallet.withdraw > 0 || userWallet.withdrawn > 0)
            UserSetting.withdrawFirst = firstWithdrawal
        }

        val withdrawConfig = netService.getConfigData(2)
        if (withdrawConfig.isSuccessNotNull) {
            // A missing key or malformed JSON throws here. The catch then leaves withdrawCoinLimit
            // unchanged, and does the same for an empty allow_coin_list, where allowList[0]
            // throws.
            try {
                val configJson = withdrawConfig.dataNotNull.toString()
                val withdrawCoinConfig = JSONObject(configJson).getJSONObject("withdraw_coin")
                if (firstWithdrawal) {
                    val first = withdrawCoinConfig.getInt("first_threshold")
                    UserSetting.withdrawCoinLimit = first
                    Timber.i("limit- $first")
                } else {
                    val list = withdrawCoinConfig.getJSONArray("allow_coin_list")
                    val allowList = ArrayList<Int>()
                    //遍历copy
                    for (i in 0 until list.length()) {
                        allowList.add(list.getInt(i))
                    }
                    // Sorting ascending makes the smallest allowed amount the limit. For example,
                    // [50, 10, 30] sorts to [10, 30, 50] and the limit becomes 10.
                    allowList.sort()
                    UserSetting.withdrawCoinLimit = allowList[0]
                    Timber.i("limit-"+allowList[0])
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            // Only the config failure is logged. A failed wallet request above produces no log of
            // its own.
            Timber.e("request withdraw config error:${withdrawConfig.code},${withdrawConfig.message}")
        }
    }

    /**
     * Always goes to the complex presentation, whatever currentWorkType is.
     */
    internal suspend fun updateRecordComplex(){
        overtimePresentationComplex.updateRecordComplex()
    }

}
