/*
 * Gates calendar access for CalendarRecordFragment: requestCalendarPermissionWithPermissionCheck
 * calls requestCalendarPermission at once when READ_CALENDAR and WRITE_CALENDAR are both held,
 * otherwise asks for both with request code 0. onRequestPermissionsResult then routes that code's
 * answer to requestCalendarPermission or requestCalendarPermissionDenied.
 */
package com.pelvivel.free.overtime.ui.statistics.fragment

import permissions.dispatcher.PermissionUtils

private const val REQUEST_REQUESTCALENDARPERMISSION = 0

private val PERMISSION_REQUESTCALENDARPERMISSION =
        arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")

fun CalendarRecordFragment.requestCalendarPermissionWithPermissionCheck() {
    PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_REQUESTCALENDARPERMISSION).let {
        if (it) {
            requestCalendarPermission()
        } else {
            requestPermissions(PERMISSION_REQUESTCALENDARPERMISSION, REQUEST_REQUESTCALENDARPERMISSION)
        }
    }
}

fun CalendarRecordFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Any other request code is ignored.
    when (requestCode) {
        REQUEST_REQUESTCALENDARPERMISSION -> {
            // The granted path runs only when verifyPermissions accepts the grant results;
            // otherwise the denied handler runs.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestCalendarPermission()
            } else {
                requestCalendarPermissionDenied()
            }
        }
    }
}
