/*
 * Shows a non-cancelable message dialog with a title, an optional message and up to two buttons.
 * Each button appears only when a click listener was given for it. Builder collects the texts and
 * listeners, and create() copies them into a new dialog's private fields. bindView applies those
 * fields once the view exists, so they must be set before the dialog is shown. A button click only
 * calls its listener, which gets the dialog and must dismiss it itself.
 */
package com.pelvivel.free.overtime.widget.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.DialogMessageBinding

class SyncTipsDialog : BaseDialog() {
    /**
     * Non-null only between onCreateView and onDestroyView; bindView does nothing while it is
     * null.
     */
    private var viewBinding: DialogMessageBinding? = null

    private var titleText: CharSequence = ""
    private var contentText: CharSequence = ""
    private var positiveButtonText: CharSequence = ""
    private var negativeButtonText: CharSequence = ""

    /**
     * A null listener hides its button; a non-null one is called with this dialog on each click.
     */
    private var positiveButtonClickListener: ((SyncTipsDialog) -> Unit)? = null
    private var negativeButtonClickListener: ((SyncTipsDialog) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        canCancel = false
        // A dialog the system recreates (after a configuration change) has lost its texts and
        // listeners, so it closes instead of showing no button and no way out.
        if (savedInstanceState != null) dismiss()
        widthMargin = 32
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewBinding = DialogMessageBinding.inflate(inflater, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView()
    }

    private fun bindView() {
        viewBinding?.run {
            textTitle.text = titleText
            // The default empty content, left when setContent is never called, hides the message
            // view entirely.
            if (TextUtils.isEmpty(contentText)) {
                textMessage.visibility = View.GONE
            } else {
                textMessage.visibility = View.VISIBLE
                textMessage.text = contentText
                // Multi-line messages are start-aligned, single lines are centered
                textMessage.post {
                    if (textMessage.lineCount > 1) {
                        textMessage.gravity = Gravity.START
                    } else {
                        textMessage.gravity = Gravity.CENTER
                    }
                }
            }

            // viewSpace is shared by both branches and the negative check runs last. With a
            // positive listener and no negative one, this block shows the spacer and the next
            // block hides it again. The spacer therefore stays visible only when both buttons
            // exist.
            if (positiveButtonClickListener == null) {
                tvRight.visibility = View.GONE
                viewSpace.visibility = View.GONE
            } else {
                tvRight.visibility = View.VISIBLE
                viewSpace.visibility = View.VISIBLE
                tvRight.text = positiveButtonText
                tvRight.setOnClickListener {
                    positiveButtonClickListener?.invoke(this@SyncTipsDialog)
                }
            }

            if (negativeButtonClickListener == null) {
                tvLeft.visibility = View.GONE
                viewSpace.visibility = View.GONE
            } else {
                tvLeft.visibility = View.VISIBLE
                viewSpace.visibility = View.VISIBLE
                tvLeft.text = negativeButtonText
                tvLeft.setOnClickListener {
                    negativeButtonClickListener?.invoke(this@SyncTipsDialog)
                }
            }

            // Both buttons get the same background and text colour, whatever their role.
            val drawable = R.drawable.bg_sync_tips_bt

            val textColor = ContextCompat.getColor(App.instance, R.color.color_2989ff)
            tvLeft.setTextColor(textColor)
            tvLeft.setBackgroundResource(drawable)
            tvRight.setTextColor(textColor)
            tvRight.setBackgroundResource(drawable)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view tree.
        viewBinding = null
    }

    /**
     * Every setter returns the same builder for chaining, and calling a setter again overwrites
     * its earlier value. Each create() call builds a new dialog that shares the same listener
     * lambdas.
     */
    class Builder {
        private var titleText: CharSequence = ""
        private var contentText: CharSequence = ""
        private var positiveButtonText: CharSequence = ""
        private var negativeButtonText: CharSequence = ""

        private var positiveButtonClickListener: ((SyncTipsDialog) -> Unit)? = null
        private var negativeButtonClickListener: ((SyncTipsDialog) -> Unit)? = null


        fun setTitle(text: CharSequence): Builder {
            titleText = text
            return this
        }

        fun setContent(content: CharSequence): Builder {
            contentText = content
            return this
        }

        fun setPositiveButton(
            text: CharSequence,
            listener: (SyncTipsDialog) -> Unit
        ): Builder {
            positiveButtonText = text
            positiveButtonClickListener = listener
            return this
        }

        fun setNegativeButton(
            text: CharSequence,
            listener: (SyncTipsDialog) -> Unit
        ): Builder {
            negativeButtonText = text
            negativeButtonClickListener = listener
            return this
        }


        fun create(): SyncTipsDialog {
            return SyncTipsDialog().apply {

                // Inside apply the dialog is the innermost receiver, so the unqualified names are
                // the dialog's fields. The this@Builder qualifier reads the builder's values;
                // without it, each field would be assigned to itself.
                titleText = this@Builder.titleText
                contentText = this@Builder.contentText
                positiveButtonText = this@Builder.positiveButtonText
                negativeButtonText = this@Builder.negativeButtonText
                positiveButtonClickListener = this@Builder.positiveButtonClickListener
                negativeButtonClickListener = this@Builder.negativeButtonClickListener
            }
        }
    }
}
