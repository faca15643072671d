/*
 * Marks every push message read by calling the server with a null argument. Only on a successful
 * non-null reply whose ok flag is set are the current user's local messages marked read, on the IO
 * dispatcher. Otherwise it logs the code and message.
 */
package com.pelvivel.free.overtime.repo.presentation.user

import com.pelvivel.free.overtime.repo.sp.value.UserSetting

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

internal class UpdatePushMessageAllReadAction(
    private val impl: UserPresentationImpl
) {

    suspend operator fun invoke() {
        val result = impl.repo.netService.markPushMessageRead(null)
        if (result.isSuccessNotNull && result.dataNotNull.ok) {
            withContext(Dispatchers.IO) {
                impl.repo.dataBase.pushMessageDao()
                    .updateMessageReadAll(UserSetting.userKey)
            }
        } else {
            Timber.e("updatePushMessageAllRead error:${result.code},msg:${result.message}")
        }
    }
}
