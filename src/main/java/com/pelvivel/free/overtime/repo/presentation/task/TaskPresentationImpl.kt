/*
 * Loads the user's gold tasks into the local Room database and marks them complete. When signed
 * out, getTaskData loads bundled JSON assets; when signed in, it fetches three task categories at
 * the same time, and each successful non-null list replaces that category's stored rows through
 * insertTask. taskComplete reads the stored tasks for an execute type and checks local overtime
 * records for two daily task types. It then reports completion to the server by category, saves
 * status 1 and sends a local broadcast. Both public methods launch on GlobalScope and return at
 * once, so callers get no result.
 */
package com.pelvivel.free.overtime.repo.presentation.task

import android.content.Intent
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.withTransaction

import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.domain.model.GoldTaskCompleteResult
import com.pelvivel.free.overtime.domain.model.GoldTaskResult
import com.pelvivel.free.overtime.domain.model.Result
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.GoldTaskModel
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.repo.value.UserStateFlow
import com.pelvivel.free.overtime.ui.main.gold.widget.CheckInLayout
import com.pelvivel.free.overtime.utils.GoldTaskUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class TaskPresentationImpl(private val repo: Repo) : TaskPresentation {

    override fun getTaskData() {
        // The three requests run as async children, but they are awaited in the order newcomer,
        // advanced, daily, so a slow newcomer request delays the other inserts.
        GlobalScope.launch(Dispatchers.Main) {
            // Signed-out users get the default tasks from assets and no network request is made.
            if (!UserSetting.isLogin) {
                insertDefaultTask()
                return@launch
            }
            val newcomerDeferred = async { repo.netService.getNewcomerTask() }
            val advancedDeferred = async { repo.netService.getAdvancedTask() }
            val dailyDeferred = async { repo.netService.getDailyTask() }

            // A failure is only logged, and a success with null data inserts nothing, so the
            // stored rows of that category stay as they were.
            val newcomerResult = newcomerDeferred.await()
            if (newcomerResult.isSuccess) {
                newcomerResult.data?.also {
                    insertTask(it)
                }
            } else {
                Timber.e("newcomerTask error:${newcomerResult.code}, ${newcomerResult.message}")
            }

            val advancedResult = advancedDeferred.await()
            if (advancedResult.isSuccess) {
                advancedResult.data?.also {
                    insertTask(it)
                }
            } else {
                Timber.e("advancedTask error:${advancedResult.code}, ${advancedResult.message}")
            }

            val dailyResult = dailyDeferred.await()
            if (dailyResult.isSuccess) {
                dailyResult.data?.also {
                    insertTask(it)
                }
            } else {
                Timber.e("dailyTask error:${dailyResult.code}, ${dailyResult.message}")
            }
        }

    }

    override fun taskComplete(executeTaskType: Int) {
        // Signed-out calls return before any database access.
        if (!UserSetting.isLogin) {
            return
        }

        GlobalScope.launch(Dispatchers.IO) {
            repo.dataBase.goldTaskDao().queryByappExecuteTaskType(UserSetting.userKey, executeTaskType)
                    .forEach {

                        // Status 1 means the task is already done, so it is broadcast again and
                        // counts as complete without a server call. If the local check passes,
                        // complete is true even when the server request fails. In that case the
                        // status stays unchanged and no broadcast is sent, so a later call retries
                        // it.
                        val complete = if (it.taskStatus == 1) {
                            LocalBroadcastManager.getInstance(App.instance).sendBroadcast(Intent("action.complete.task"))
                            true
                        } else {
                            if (checkTaskComplete(it)) {
                                if (requestCompleteTask(it)) {
                                    it.taskStatus = 1
                                    repo.dataBase.goldTaskDao().insert(it)
                                    LocalBroadcastManager.getInstance(App.instance).sendBroadcast(Intent("action.complete.task"))
                                }
                                true
                            } else {
                                false
                            }

                        }
                        if (complete) {
                            if (it.netTaskType == "DAILY_RECORD_WORK") {
                                CheckInLayout.todayOvertimeStateFlow.value = true
                            }
                        }
                    }
            // Runs after every matching task is handled, even when the query returned none.
            UserStateFlow.getInstance.update()
        }
    }

    private suspend fun requestCompleteTask(data: GoldTaskModel): Boolean {
        return try {
            // Categories 1, 2 and 3 go to the newcomer, advanced and daily endpoints. Any other
            // value gives an error result and false without a network call.
            val result: Result<GoldTaskCompleteResult> = when (data.appTaskCategory) {
                1 -> repo.netService.completeNewcomerTask(data.netTaskType)
                2 -> repo.netService.completeAdvancedTask(data.netTaskType)
                3 -> repo.netService.completeDailyTask(data.netTaskType)
                else -> Result.Error(0, "类型不匹配")
            }
            // Both a success result and ok == true are needed. A null data field or a thrown
            // exception gives false.
            result.isSuccess && result.data?.ok == true

        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private suspend fun insertDefaultTask() {
        // Each asset is parsed on its own, so one unreadable file is printed and skipped while the
        // others still load.
        arrayOf("task/newcomer_task.json", "task/advanced_task.json", "task/daily_task.json").forEach { path ->
            try {
                App.instance.assets.open(path).use { inputStream ->
                    val dataList: List<GoldTaskResult> = Gson().fromJson(InputStreamReader(inputStream), object : TypeToken<List<GoldTaskResult>>() {}.type)
                    Timber.i("insert default task:$path")
                    insertTask(dataList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private suspend fun insertTask(list: List<GoldTaskResult>) {
        withContext(Dispatchers.IO) {
            val localList = list.map { mapToModel(it) }.toList()
            Timber.i("insert gold task:${localList.size}")
            // An empty list returns before the delete, so existing tasks are not wiped.
            if (localList.isEmpty()) {
                return@withContext
            }
            // Replace the stored tasks of this category with the new list
            repo.dataBase.withTransaction {
                // The category comes from the first element only, so the list is expected to hold
                // a single category. Doing the delete and insert in one transaction means readers
                // never see that category empty.
                repo.dataBase.goldTaskDao().deleteByCategory(UserSetting.userKey, localList[0].appTaskCategory)
                repo.dataBase.goldTaskDao().insertAll(localList)
            }
        }
    }

    private fun mapToModel(result: GoldTaskResult): GoldTaskModel {
        // The execute type and category are both derived from the server type string, and the
        // server status is copied in as taskStatus.
        return GoldTaskModel(userKey = UserSetting.userKey,
            taskName = result.name,
            netTaskType = result.type,
            taskIcon = result.icon,
            taskCoin = result.coin,
            extras = result.extras,
            taskStatus = result.status,
            appTaskExecuteType = GoldTaskUtil.getTaskExecuteType(result.type),
            appTaskCategory = GoldTaskUtil.getTaskCategory(result.type)
        )
    }

    private suspend fun checkTaskComplete(task: GoldTaskModel): Boolean {
        return when {
            // Passes only when today's first record has a non-empty mark that differs from the
            // default remark. For example, a mark equal to the default string gives false.
            task.netTaskType == "DAILY_RECORD_REMARK" -> {
                val defRemark = App.instance.getString(R.string.overtime_record_default_remark)
                val localList = repo.queryOvertimeRecordByDate(System.currentTimeMillis())
                localList.isNotEmpty()
                        && !TextUtils.isEmpty(localList[0].mark)
                        && defRemark != localList[0].mark
            }
            // Any record for today passes, and it also sets the check-in flow to true as a side
            // effect.
            task.netTaskType == "DAILY_RECORD_WORK" -> {
                val localList = repo.queryOvertimeRecordByDate(System.currentTimeMillis())
                if (localList.isNotEmpty()) {
                    CheckInLayout.todayOvertimeStateFlow.value = true
                }
                localList.isNotEmpty()
            }
            else -> true
        }
    }
}
