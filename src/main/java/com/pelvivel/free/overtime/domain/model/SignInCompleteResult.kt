/*
 * Gson maps the JSON key reward_coin onto rewardCoin, which may be null.
 */
package com.pelvivel.free.overtime.domain.model

import com.google.gson.annotations.SerializedName

data class SignInCompleteResult(
    var ok: Boolean,
    @SerializedName("reward_coin")
    var rewardCoin: Int?
)
