/*
 * Shows a dialog whose content is any layout resource, with a callback that gets the inflated view
 * and the dialog so it can fill in text and wire up buttons. Callers configure a Builder and call
 * create(), which copies the layout id, callback and gravity into a new instance; BaseDialog then
 * applies the gravity to the window at start.
 */
package com.pelvivel.free.overtime.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Settings live in plain fields set by Builder.create(), so they exist only on the instance built
 * there; the layout id is also kept in arguments so a recreated instance can still inflate it.
 */
class CommonDialog : BaseDialog() {

    @LayoutRes
    private var viewLayoutId: Int = 0
    private var viewBindListener: ((view: View, commonDialog: CommonDialog) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // getInt yields 0 when the key or the arguments are missing, so the id set on the field
        // wins and the arguments are read only while the field is still 0.
        if (viewLayoutId == 0) viewLayoutId = arguments?.getInt("viewLayoutId") ?: 0
        return inflater.inflate(viewLayoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation on each view creation; with no listener the layout shows just as
        // inflated.
        viewBindListener?.invoke(view, this)
    }

    class Builder {
        @LayoutRes
        private var viewLayoutId: Int = 0
        private var viewBindListener: ((view: View, commonDialog: CommonDialog) -> Unit)? = null
        private var gravity: Int = Gravity.CENTER

        fun setViewLayoutId(@LayoutRes layoutRes: Int): Builder {
            this.viewLayoutId = layoutRes
            return this
        }

        fun setViewBindListener(listener: ((view: View, commonDialog: CommonDialog) -> Unit)): Builder {
            this.viewBindListener = listener
            return this
        }

        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun create(): CommonDialog {
            val commonDialog = CommonDialog()
            commonDialog.viewLayoutId = viewLayoutId
            commonDialog.arguments = Bundle().apply { putInt("viewLayoutId", viewLayoutId) }
            commonDialog.viewBindListener = viewBindListener
            // The gravity goes into the inherited BaseDialog field, not into the arguments.
            commonDialog.gravity = gravity
            return commonDialog
        }
    }
}
