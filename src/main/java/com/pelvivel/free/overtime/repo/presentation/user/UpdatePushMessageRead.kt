/*
 * Sends the read mark for a push message to the server and, only when the server confirms it,
 * records it locally for the current user.
 */
package com.pelvivel.free.overtime.repo.presentation.user

import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

internal fun UserPresentationImpl.markPushMessageRead(messageId: String) {
    GlobalScope.launch(Dispatchers.Main) {
        val result = repo.netService.markPushMessageRead(messageId)
        if (result.isSuccessNotNull && result.dataNotNull.ok) {
            // The coroutine runs on Main, so the database update is moved to the IO dispatcher.
            withContext(Dispatchers.IO) {
                repo.dataBase.pushMessageDao()
                    .updateMessageRead(UserSetting.userKey, messageId)
            }
        } else {
            Timber.e("updateMessageRead error:${result.code},msg:${result.message}")
        }
    }
}
