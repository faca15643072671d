/*
 * Keeps one shared GoldTaskFlowData, built from guide and daily tasks for the current user key,
 * and pushes it to observers through dispatchValue from BaseDataFlow. On construction it collects
 * the DAO flow for the user key and calls update on each distinct emission. Local broadcasts for
 * login, task completion and account cancellation restart that collection with the key current at
 * that time, then call Repo.getTaskData. Each update cancels the previous query scope, so only the
 * latest query dispatches.
 */
package com.pelvivel.free.overtime.repo.value

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.domain.model.GoldTaskFlowData
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.GoldTaskModel
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class GoldTaskDataFlow  constructor():BaseDataFlow<GoldTaskFlowData>() {

    companion object {

        @JvmStatic
        val getInstance: GoldTaskDataFlow by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            GoldTaskDataFlow()
        }

    }

    /**
     * Replaced by a fresh MainScope whenever update cancels it.
     */
    private var updateScope = MainScope()

    private var flowJob:Job


    init {

        // UserSetting.userKey is read only here and in flowData, so a key change is picked up only
        // after a broadcast rebuilds the job.
        flowJob = Repo.instance.dataBase.goldTaskDao().flowData(UserSetting.userKey)
            .distinctUntilChanged().onEach{
                update()
            }
            .launchIn(scope = MainScope())


        val mess= IntentFilter(
            "action.login.success"
        )
        mess.addAction("action.complete.task")
        mess.addAction("action.cancel.account")
        LocalBroadcastManager.getInstance(App.instance)
            .registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {

                    // All three actions end up here, and the intent's contents are never read.
                    flowData()

                }

            }, mess)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<GoldTaskFlowData>) {
        super.observe(owner, observer)
        // Queries again, so a new observer gets data even if the DAO flow has not emitted since.
        update()
    }


    private  fun  flowData(){
        // Cancelling first stops the collector for the old key from calling update.
        flowJob.cancel()

        flowJob = Repo.instance.dataBase.goldTaskDao().flowData(UserSetting.userKey)
            .distinctUntilChanged().onEach{
                update()

            }
            .launchIn(scope = MainScope())
        Repo.instance.getTaskData()
    }

    private fun update() {
        try {
            // A MainScope is active until cancelled, and a cancelled one is replaced at once, so
            // each call cancels any query still running.
            if (updateScope.isActive) {
                Timber.i("update data cancel")
                updateScope.cancel()
                updateScope = MainScope()
            }
            updateScope.launch(Dispatchers.Main) {
                Timber.i("taskData update real request scope")
                var findAll = withContext(Dispatchers.IO) {

                    var daily: List<GoldTaskModel> =
                        Repo.instance.dataBase.goldTaskDao().queryByCategory(UserSetting.userKey, 3)
                    // No daily tasks for this user: use the default ones
                    if (daily.isEmpty()) {
                        // Falls back to the rows stored under key "0".
                        daily = Repo.instance.dataBase.goldTaskDao().queryByCategory("0", 3)

                    }

                    var guide: List<GoldTaskModel> = Repo.instance.dataBase.goldTaskDao()
                        .queryByCategory(UserSetting.userKey, 1)

                    // All category 1 tasks done: show open category 2 tasks, or none
                    if (guide.filter {
                            it.taskStatus == 0
                        }.toList().isEmpty()) {
                        guide =
                            Repo.instance.dataBase.goldTaskDao()
                                .queryByCategory(UserSetting.userKey, 2)

                        if (guide.filter {
                                it.taskStatus == 0
                            }.toList().isEmpty()) {
                            guide = emptyList()
                        }
                    }
                    GoldTaskFlowData(guide, daily)
                }
                // Runs on Main after the IO work returns; a query cancelled by a newer update
                // never reaches this line.
                dispatchValue(findAll)
                Timber.i("goldTaskDispatch->$findAll")
            }

        } catch (e: Exception) {
            // Only catches errors thrown by cancel or launch, not errors thrown inside the
            // launched coroutine.
            e.printStackTrace()
        }
    }
}
