/*
 * Returns the activity's ViewModelStore on each call, scoping view models to that activity.
 */
package com.pelvivel.free.overtime.ui.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供Activity的ViewModelStore
 */
class CheckInPushViewModelStore(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
