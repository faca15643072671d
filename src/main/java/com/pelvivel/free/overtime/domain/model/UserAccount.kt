/*
 * Gson fills these account fields from snake_case JSON keys; phone, deviceId and status are
 * nullable, and the two open IDs are declared non-null.
 */
package com.pelvivel.free.overtime.domain.model

import com.google.gson.annotations.SerializedName

data class UserAccount(
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("wx_open_id")
    var wxOpenId: String,
    @SerializedName("qq_open_id")
    var qqOpenId: String,
    @SerializedName("device_id")
    var deviceId: String?,
    @SerializedName("status")
    var status: Int?
)
