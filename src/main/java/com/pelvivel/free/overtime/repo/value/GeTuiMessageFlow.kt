/*
 * Tracks whether the current user's stored push messages are all read and sends that Boolean to
 * lifecycle observers. Each change to the repository's push list triggers an IO query whose result
 * reaches observers on the main thread via messageStatusFlow. The main-looper handler takes push
 * SDK messages that refresh the list or mark one read, and login and account-cancel broadcasts
 * attach or detach the list observer.
 */
package com.pelvivel.free.overtime.repo.value

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.PushMessageModel
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.igexin.sdk.message.GTNotificationMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class GeTuiMessageFlow {
    /**
     * Ignores the delivered list and re-queries the DAO for the current user instead.
     */
    private val observer = object : Observer<List<PushMessageModel>> {
        override fun onChanged(t: List<PushMessageModel>) {
            checkMessageAllRead()
        }
    }

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            this@GeTuiMessageFlow.handleMsg(msg)
        }
    }

    /**
     * Re-checks on each new subscription because BaseDataFlow keeps no last value; the result goes
     * to every observer, not just the new one.
     */
    private val messageStatusFlow = object : BaseDataFlow<Boolean>() {
        override fun observe(owner: LifecycleOwner, observer: Observer<Boolean>) {
            super.observe(owner, observer)
            checkMessageAllRead()
        }
    }

    init {
        val intentFilter = IntentFilter("action.login.success")
        intentFilter.addAction("action.cancel.account")
        LocalBroadcastManager.getInstance(App.getInstance()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "action.login.success") {
                    // After login, re-attaches the list observer and asks the repository to
                    // refresh push messages.
                    Repo.getInstance().observePushMessageList().observeForever(observer)
                    Repo.getInstance().updatePushMessage()
                } else if (intent.action == "action.cancel.account") {
                    Repo.getInstance().observePushMessageList().removeObserver(observer)
                    // After account cancellation, observers get true, the same value as when
                    // nothing is unread.
                    messageStatusFlow.dispatchValue(true)
                }
            }
        }, intentFilter)
        // Subscribes at construction, before any login broadcast arrives.
        Repo.getInstance().observePushMessageList().observeForever(observer)
    }

    fun getHandler(): Handler = handler


    fun observeMessageAllStatus(owner: LifecycleOwner, observer: Observer<Boolean>) {
        messageStatusFlow.observe(owner, observer)
    }


    private fun handleMsg(msg: Message) {
        try {
            when (msg.what) {
                // A payload of the wrong type throws a ClassCastException, which the catch below
                // prints.
                4 -> {
                    val message = msg.obj as GTNotificationMessage
                    insertPushMessage(message)
                }
                5 -> {
                    //可以记录点击推送消息
                    val message = msg.obj as GTNotificationMessage
                    readPushMessage(message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun insertPushMessage(message: GTNotificationMessage) {
        Repo.getInstance().updatePushMessage()
    }

    private fun readPushMessage(message: GTNotificationMessage) {
        GlobalScope.launch(Dispatchers.IO) {
            val taskId = message.taskId
            val pushMessageDao = Repo.getInstance().dataBase.pushMessageDao()
            // With no stored row for this task id, nothing is marked read.
            val entity = pushMessageDao.queryByTaskId(taskId) ?: return@launch
            Repo.getInstance().updatePushMessageRead(entity.messageId)
        }
    }

    private fun checkMessageAllRead() {
        GlobalScope.launch(Dispatchers.IO) {
            val pushMessageDao = Repo.getInstance().dataBase.pushMessageDao()
            val userKey = UserSetting.userKey
            // Rows with status 0 make the result false: statuses 1, 0, 1 leave one row, so false
            // is dispatched.
            val allList = pushMessageDao.getList(userKey).filter {
                it.status == 0
            }
            Timber.i("checkMessageAllRead -->${allList.isEmpty()}")
            messageStatusFlow.dispatchValue(allList.isEmpty())
        }
    }

    companion object {

        /**
         * Built once on first access under a lock; construction calls observeForever, which
         * LiveData requires on the main thread.
         */
        @JvmStatic
        val instance: GeTuiMessageFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GeTuiMessageFlow()
        }
    }

}
