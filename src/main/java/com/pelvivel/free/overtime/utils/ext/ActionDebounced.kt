package com.pelvivel.free.overtime.utils.ext

import android.os.SystemClock

internal class ActionDebounced(private val action: () -> Unit) {

    /** The [SystemClock.elapsedRealtime] of the last action we ran. */
    private var lastActionTime: Long = 0

    /** Indicate that an action is about to occur. */
    fun notifyAction() {
        val currentTime = SystemClock.elapsedRealtime()
        // More than 600 ms must pass. lastActionTime starts at 0, so the first call runs unless
        // less than 600 ms has passed since boot.
        val shouldRunAction = (currentTime - lastActionTime) > DEBOUNCE_INTERVAL_MILLISECONDS

        // Update 'lastActionTime' before executing 'action'. This way if a user decides to call
        // `notifyAction` within `action` then it doesn't recursively call itself.
        lastActionTime = currentTime
        // Ignored calls also reset the timer, so clicks under 600 ms apart keep suppressing the
        // action.
        if (shouldRunAction) {
            action()
        }
    }

    companion object {
        /** Time in milliseconds between which we ignored  continuous clicks. */
        const val DEBOUNCE_INTERVAL_MILLISECONDS = 600L
    }
}
