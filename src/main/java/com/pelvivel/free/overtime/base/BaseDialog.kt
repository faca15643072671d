/*
 * Ties a dialog to a lifecycle owner so it closes when that owner is destroyed: show(owner)
 * registers the dialog as an observer, and dismiss(owner) removes it again.
 */
package com.pelvivel.free.overtime.base

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Deprecated(message = "使用另外一个BaseDialog")
abstract class BaseDialog(context: Context) : AppCompatDialog(context), LifecycleEventObserver {


    fun show(sourceLifecycle: LifecycleOwner) {
        sourceLifecycle.lifecycle.addObserver(this)
        super.show()
    }

    fun dismiss(sourceLifecycle: LifecycleOwner) {
        sourceLifecycle.lifecycle.removeObserver(this)
        super.dismiss()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Removes the observer first and dismisses only if the dialog is still showing, so a
            // dialog already closed by the plain dismiss is left untouched.
            source.lifecycle.removeObserver(this)
            if (isShowing) {
                dismiss()
            }
        }
    }
}
