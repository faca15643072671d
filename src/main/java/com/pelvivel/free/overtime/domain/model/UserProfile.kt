package com.pelvivel.free.overtime.domain.model

import com.google.gson.annotations.SerializedName

/**
 * 用户信息
 */
data class UserProfile(
    @SerializedName("nickname")
    var nickName: String?,
    @SerializedName("avatar_url")
    var avatarUrl: String?,
    @SerializedName("gender")
    var gender: Int,
    @SerializedName("birthday")
    var birthday: String?
)
