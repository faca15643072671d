/*
 * Keeps one shared source of home-screen overtime data and pushes each reloaded OvertimeHomeData
 * through dispatchValue from BaseDataFlow. On construction it listens for five local broadcasts
 * and collects six DAO flows for the current user key. Any broadcast re-subscribes the flows, and
 * any DAO emission calls update. update queries Repo on the IO dispatcher with the stored time and
 * dispatches the result on the main thread, so a newer request cancels an older one.
 */
package com.pelvivel.free.overtime.repo.value

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.domain.annotation.RecordType
import com.pelvivel.free.overtime.domain.model.OvertimeHomeData
import com.pelvivel.free.overtime.domain.model.OvertimeRecordListBean
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting

import java.util.ArrayList
import java.util.LinkedList

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class HomeDataFlow : BaseDataFlow<OvertimeHomeData>() {
    companion object{
        @JvmStatic
        val getInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeDataFlow()
        }

    }

    /**
     * update replaces this scope each time it runs. Cancelling the old scope drops a query still
     * running, so an older result is not dispatched after a newer request.
     */
    private var updateScope: CoroutineScope =
        MainScope()
    /**
     * Holds the jobs of the current DAO collections, so flowData can cancel them before
     * subscribing again.
     */
    private val flowList = LinkedList<Job>()

    /**
     * 当前时间
     */
    var time = System.currentTimeMillis()
        private set


    init {
        val intentFilter = IntentFilter("action.login.success")
        intentFilter.addAction("action.change.work.type")
        intentFilter.addAction("action.change.attendance.cycle")
        intentFilter.addAction("action.home.refresh")
        intentFilter.addAction("action.cancel.account")
        // Every listed action re-runs flowData, which reads UserSetting.userKey again. After a
        // login broadcast, for example, the flows follow the new user.
        LocalBroadcastManager.getInstance(App.getInstance()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                flowData()
            }
        }, intentFilter)
        flowData()
    }

    fun update(currentTime: Long? = null) {
        // A null or non-positive value keeps the previous time. For example, update(0) reloads
        // with whatever time was last set.
        if (currentTime != null && currentTime > 0) {
            this.time = currentTime
        }
        try {
            // A MainScope stays active until it is cancelled, and it is replaced right after
            // cancelling, so each call cancels the previous scope.
            if (updateScope.isActive) {
                Timber.i("update data cancel")
                updateScope.cancel()
                updateScope =
                    MainScope()
            }
            updateScope.launch {
                val data: OvertimeHomeData = withContext(Dispatchers.IO) {
                    Repo.getInstance().queryOvertimeHomeData(time)
                }
                Timber.i("update data -> $data")
                // When the query returns no records and UserSetting.isRecord is false, two sample
                // entries are shown instead of an empty list.
                if (data.overtimeRecordList.isEmpty() && !UserSetting.isRecord) {
                    data.overtimeRecordList = initDefaultData()
                }
                dispatchValue(data)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun flowData() {
        for (job in flowList) {
            job.cancel()
        }
        flowList.clear()
        // A fresh scope is created on each call, while old collections are stopped through their
        // jobs in flowList.
        val scope =
            MainScope()
        // distinctUntilChanged skips an emission equal to the previous list. The emitted value
        // itself is not used; it only triggers a full reload through update.
        val job1 = Repo.getInstance().dataBase.overtimeRecordHourDao().flowData(UserSetting.userKey).distinctUntilChanged().onEach {
            Timber.i("flow hourDao onEach->${it.size}")
            update()
        }.launchIn(scope)
        flowList.add(job1)
        val job2 =
            Repo.getInstance().dataBase.overtimeRecordStandardDao().flowData(UserSetting.userKey).distinctUntilChanged().onEach {
                Timber.i("flow standardDao onEach->${it.size}")
                update()
            }.launchIn(scope)
        flowList.add(job2)
        val job3 =
            Repo.getInstance().dataBase.overtimeRecordComplexDao().flowData(UserSetting.userKey).distinctUntilChanged().onEach {
                Timber.i("flow complexDao onEach->${it.size}")
                update()
            }.launchIn(scope)
        flowList.add(job3)
        val job4 =
            Repo.getInstance().dataBase.salarySettingStandardDao().flowData(UserSetting.userKey).distinctUntilChanged().onEach {
                Timber.i("flow salaryStandardDao onEach->${it.size}")
                update()
            }.launchIn(scope)
        flowList.add(job4)
        val job5 =
            Repo.getInstance().dataBase.salarySettingHourDao().flowData(UserSetting.userKey).distinctUntilChanged().onEach {
                Timber.i("flow salaryHourDao onEach->${it.size}")
                update()
            }.launchIn(scope)
        flowList.add(job5)
        val job6 =
            Repo.getInstance().dataBase.salarySettingComplexDao().flowData(UserSetting.userKey).distinctUntilChanged().onEach {
                Timber.i("flow salaryHourDao onEach->${it.size}")
                update()
            }.launchIn(scope)
        flowList.add(job6)
        // Loads immediately with the stored time, without waiting for any DAO emission.
        update(time)
    }

    /**
     * Builds two fixed sample records with hard-coded text and -1 ids, returned in a new list on
     * each call.
     */
    fun initDefaultData(): ArrayList<OvertimeRecordListBean> {
        val record1= OvertimeRecordListBean(
            -1L,
            System.currentTimeMillis(),
            "4月7日 星期一",
            R.drawable.icon_home_day_shift_selected,
            RecordType.SHIFT_DAY,
            1001,
            "",
            "今天加班啦",
            90.0,
            3.0,
            0.0,
            -1L,
            0,
            0
        )
        val record2= OvertimeRecordListBean(
            -1L,
            System.currentTimeMillis(),
            "4月6日 星期六",
            R.drawable.icon_home_off_day_selected,
            RecordType.LEAVE_OFF_DAY,
            1000,
            "",
            "今天放假，出去玩了",
            -1.0,
            -1.0,
            0.0,
            -1L,
            0,
            0
        )
        val list=ArrayList<OvertimeRecordListBean>()
        list.add(record1)
        list.add(record2)
        return list
    }
}
