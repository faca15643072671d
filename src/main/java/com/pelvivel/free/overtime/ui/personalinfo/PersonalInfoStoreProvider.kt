/*
 * Returns the activity's ViewModelStore when invoked, so a ViewModel lookup scopes its instance to
 * that activity.
 */
package com.pelvivel.free.overtime.ui.personalinfo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PersonalInfoStoreProvider(private val activity: ComponentActivity):Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
