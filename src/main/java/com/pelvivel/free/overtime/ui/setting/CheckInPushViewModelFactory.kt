/*
 * Returns the given activity's default ViewModel factory on each call, for use as a
 * factory-producer function.
 */
package com.pelvivel.free.overtime.ui.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供Activity默认的ViewModel工厂
 */
class CheckInPushViewModelFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
