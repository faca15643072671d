/*
 * Holds app-wide identifiers and page addresses, plus getters that pick an address each time they
 * are read. The agreement and privacy getters choose between a remote page and a bundled asset
 * copy by network state. The invite getter builds a share address from the stored invitation code.
 */
package com.pelvivel.free.overtime.domain

import com.blankj.utilcode.util.NetworkUtils
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import java.net.URLEncoder

const val LAUNCH_SPLASH_SCREEN = "launch_splash_screen"

const val WX_APP_ID = "YOUR_WX_APP_ID"

const val SHAN_YAN_ID: String = "YOUR_SHAN_YAN_ID" // 开发者应用唯一标识

const val NIU_DATA_APP_ID: String = "YOUR_NIU_DATA_APP_ID" //牛数分析埋点平台AppID

const val NIU_DATA_PRODUCT_NAME: String = "3019"

private const val USER_AGREEMENT_URL = "http://app.example/protocal"
private const val USER_AGREEMENT_ASSET ="file:///android_asset/html/protocal.html"
const val SHARE_RESULT_URL = "http://app.example/share"

private const val USER_PRIVACY_URL = "http://app.example/personal-protocal"
private const val USER_PRIVACY_ASSET = "file:///android_asset/html/personal-protocal.html"

const val EARN_COINS_URL ="http://app.example/clock-in"

const val INVITE_FRIENDS_URL= "http://app.example/invite"

const val CHECK_IN_DETAIL_URL="http://app.example/activity103"

const val FEED_BACK_URL="https://wj.qq.com/s2/8226697/7ec5/"

const val WITHDAW_URL="http://app.example/withdraw"

/**
 * Recomputed on every read, so a caller gets the asset copy whenever NetworkUtils reports no
 * connection at that moment.
 */
val userAgreementUrl: String get() {
    return if (NetworkUtils.isConnected())
        USER_AGREEMENT_URL
    else USER_AGREEMENT_ASSET
}

val userPrivacyUrl: String get() {
    return if (NetworkUtils.isConnected())
        USER_PRIVACY_URL
    else USER_PRIVACY_ASSET
}

val inviteUserUrl: String get() {
    // Encodes the code as UTF-8 for use as a query value; for example, a code of "a b" becomes
    // invite=a+b.
    return  SHARE_RESULT_URL+"?invite=${URLEncoder.encode(UserSetting.userInvitationCode, "UTF-8")}"
}
