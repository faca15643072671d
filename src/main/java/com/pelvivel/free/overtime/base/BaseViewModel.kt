/*
 * Gives each view model the shared repository and a one-shot Int event stream that subclasses post
 * to and views observe read-only.
 */
package com.pelvivel.free.overtime.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelvivel.free.overtime.common.Event
import com.pelvivel.free.overtime.repo.Repo

/**
 * @desc BaseViewModel
 */
abstract class BaseViewModel : ViewModel() {
    protected val repo: Repo = Repo.instance

    protected val eventMutableLiveData = MutableLiveData<Event<Int>>()

    val eventLiveData: LiveData<Event<Int>> = eventMutableLiveData


}
