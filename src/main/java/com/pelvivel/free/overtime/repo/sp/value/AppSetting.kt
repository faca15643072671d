/*
 * Exposes app-level settings as delegated properties, each stored under its own key through
 * defaultMmkv with a fallback default.
 */
package com.pelvivel.free.overtime.repo.sp.value

object AppSetting : SpDelegate() {
    var checkInDetailUrl by defaultMmkv("check_in_detail_url", "http://h5.app.example/activity103")
    var appBackgroundRefreshTime by defaultMmkv("app_background_refresh", 5*60)
    var appEnterBackgroundTime by defaultMmkv("app_enter_background_time", 0L)
}
