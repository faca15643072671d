package com.pelvivel.free.overtime.domain.model

import com.google.gson.annotations.SerializedName

/**
 * 在线活动
 */
data class UserOnlineEarningData(
    @SerializedName("balance")
    var totalCoin: Int?,
    @SerializedName("record_day")
    var checkInDay: Int?,
    @SerializedName("invite_user")
    var inviteUser: Int?
)
