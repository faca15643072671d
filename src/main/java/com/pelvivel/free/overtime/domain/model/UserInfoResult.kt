/*
 * Groups the user_stat, user_profie and user_account JSON objects; each is nullable, so any of
 * them may be absent.
 */
package com.pelvivel.free.overtime.domain.model

import com.google.gson.annotations.SerializedName

data class UserInfoResult(
    @SerializedName("user_stat")
    var userOnlineEarningData: UserOnlineEarningData?,
    @SerializedName("user_profie")
    var userProfile: UserProfile?,
    @SerializedName("user_account")
    var userAccount: UserAccount?
)
