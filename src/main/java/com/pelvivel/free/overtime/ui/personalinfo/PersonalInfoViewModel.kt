/*
 * Sends an edited profile's nickname, gender and birthday to the network service. On success it
 * stores the returned profile, or the submitted one, in local settings and refreshes the shared
 * user state flow.
 */
package com.pelvivel.free.overtime.ui.personalinfo

import com.pelvivel.free.overtime.base.BaseViewModel
import com.pelvivel.free.overtime.domain.model.UserProfile
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.repo.value.UserStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class PersonalInfoViewModel : BaseViewModel() {

    fun modifyPersonalInfo(userProfile: UserProfile) {
        // GlobalScope is not tied to this ViewModel, so clearing the ViewModel does not cancel the
        // request or the save that follows it.
        GlobalScope.launch(Dispatchers.Main) {
            val result = repo.netService.updateUserInfo(userProfile.nickName, userProfile.gender, userProfile.birthday)
            if (result.isSuccess) {
                // A success without data stores the profile that was just submitted.
                UserSetting.userProfile = result.data ?: userProfile
                UserStateFlow.getInstance.update()
            } else {
                // A failure is only logged with its code and message; nothing here reverts the
                // rows the activity already updated.
                Timber.e("modify personal info code:  " + result.code + "  message :" + result.message)
            }
        }
    }
}
