/*
 * Gson maps the login response's snake_case keys onto the user ID, hash ID and access token.
 */
package com.pelvivel.free.overtime.domain.model

import com.google.gson.annotations.SerializedName

data class PhoneLoginResult(
    @SerializedName("user_id")
    var userId: Int,

    @SerializedName("hash_id")
    var hashId: String,

    @SerializedName("access_token")
    var token:String,
)
