/*
 * Supplies the activity's default ViewModel factory as a Kotlin function object, for APIs that
 * take a factory-producer lambda.
 */
package com.pelvivel.free.overtime.ui.personalinfo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PersonalInfoFactoryProvider(private val activity: ComponentActivity):Function0<ViewModelProvider.Factory>{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
