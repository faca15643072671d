package com.pelvivel.free.overtime.init

import android.net.Uri
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import timber.log.Timber

/**
 * Umeng install parameters (the invite link the app was installed from).
 */
object UmInit {
    private const val KEY_INVITE_CODE = "invite_code"

    /**
     * cb gets whether the install came with an invite code, and the code; the code is kept in
     * UserSetting.fromInviteCode for the next login.
     */
    fun getInstallParam(cb: ((Boolean, String?) -> Unit)? = null) {
        MobclickLink.getInstallParams(App.instance, object : UMLinkListener {
            override fun onLink(path: String?, params: HashMap<String, String>?) {}

            override fun onInstall(params: HashMap<String, String>?, uri: Uri?) {
                val inviteCode = params?.get(KEY_INVITE_CODE)
                if (!inviteCode.isNullOrEmpty()) UserSetting.fromInviteCode = inviteCode
                cb?.invoke(!inviteCode.isNullOrEmpty(), inviteCode)
            }

            override fun onError(error: String?) {
                Timber.tag("UM").e("install params error:$error")
                cb?.invoke(false, null)
            }
        })
    }
}
