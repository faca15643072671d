/*
 * Gates two SplashActivity actions, storage access and phone-state access, behind runtime
 * permission checks. Each WithPermissionCheck function calls its action at once when every
 * permission in its group is already held. Otherwise it asks the system for the group, using that
 * group's request code. The activity must pass its permission results to
 * onRequestPermissionsResult here. That function maps the code back to the group and calls either
 * the action or its denied handler.
 */
@file:JvmName("SplashActivityPermissionsDispatcher")

package com.pelvivel.free.overtime.ui.splash

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_REQUESTPHONESTATEPERMISSION: Int = 1

private val PERMISSION_REQUESTPHONESTATEPERMISSION: Array<String> = arrayOf("android.permission.READ_PHONE_STATE")

private const val REQUEST_REQUESTSTORAGEPERMISSION: Int = 2

/**
 * Both storage permissions are checked and requested together, and the action runs only when all
 * of them are held.
 */
private val PERMISSION_REQUESTSTORAGEPERMISSION: Array<String> = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE")

fun SplashActivity.requestStoragePermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REQUESTSTORAGEPERMISSION)) {
        requestStoragePermission()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_REQUESTSTORAGEPERMISSION, REQUEST_REQUESTSTORAGEPERMISSION)
    }
}

fun SplashActivity.requestPhoneStatePermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REQUESTPHONESTATEPERMISSION)) {
        requestPhoneStatePermission()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_REQUESTPHONESTATEPERMISSION, REQUEST_REQUESTPHONESTATEPERMISSION)
    }
}

/**
 * Request codes other than 1 and 2 match no branch, so their results are ignored.
 */
fun SplashActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQUESTSTORAGEPERMISSION ->
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestStoragePermission()
            } else {
                requestStoragePermissionDenied()
            }
        REQUEST_REQUESTPHONESTATEPERMISSION ->
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestPhoneStatePermission()
            } else {
                requestPhoneStatePermissionDenied()
            }
    }
}
