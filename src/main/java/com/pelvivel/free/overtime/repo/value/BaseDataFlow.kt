/*
 * Delivers pushed values to lifecycle-bound observers on the main thread, without keeping a last
 * value for late subscribers. observe puts one wrapper per owner into the map and onto its
 * lifecycle, the wrapper unregisters itself once the owner is destroyed, and dispatchValue posts
 * each value to whatever is registered.
 */
package com.pelvivel.free.overtime.repo.value

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import java.util.concurrent.ConcurrentHashMap

import timber.log.Timber

/**
 * 数据流分发
 */
abstract class BaseDataFlow<T> {

    /**
     * Keyed by owner, so each owner holds at most one observer at a time.
     */
    private val observers = ConcurrentHashMap<LifecycleOwner, LifecycleBoundObserver>()

    private val mainHandler = Handler(Looper.getMainLooper())

    open fun observe(owner: LifecycleOwner, observer: Observer<T>) {

        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // A second observe from the same owner is ignored, even with a different observer.
        val wrapper = observers[owner]
        if (wrapper != null) {
            return
        }

        val newObserver = LifecycleBoundObserver(owner, observer)
        observers[owner] = newObserver
        owner.lifecycle.addObserver(newObserver)
    }

    fun removeObserver(owner: LifecycleOwner) {
        Timber.i("DataFlow removeObserver:$owner")
        val removedObserver = observers.remove(owner)
        if (removedObserver != null) {
            owner.lifecycle.removeObserver(removedObserver)
        }
    }

    fun dispatchValue(data: T) {
        // Posting to the main looper runs callbacks on the main thread whichever thread calls
        // this, and observers are called whatever their owner's current state.
        mainHandler.post {
            for (obs in observers) {
                obs.value.observer.onChanged(data)
            }
        }
    }

    private inner class LifecycleBoundObserver(
        private val owner: LifecycleOwner,
        val observer: Observer<T>
    ) : LifecycleEventObserver {
        override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            // Every lifecycle event reaches here, but only a destroyed owner is unregistered.
            val currentState = owner.lifecycle.currentState
            if (currentState == Lifecycle.State.DESTROYED) {
                removeObserver(owner)
            }
        }

    }

}
