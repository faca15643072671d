/*
 * Shows a title, an optional message and up to two buttons, all set through Builder.create(),
 * which copies the texts and listeners into a new instance. Each view creation binds those fields
 * into the inflated layout. A button appears only when its listener is set. Clicking a button
 * calls the listener with the dialog and does not dismiss it, so the listener decides whether to
 * close the dialog. The dialog cannot be cancelled by the back key or an outside touch, and it is
 * as wide as the screen less 32 dp on each side.
 */
package com.pelvivel.free.overtime.widget.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.free.overtime.databinding.DialogMessageBinding

class MessageDialog : BaseDialog() {
    /**
     * Set only between onCreateView and onDestroyView, which sets it back to null.
     */
    private var viewBinding: DialogMessageBinding? = null
    private var titleText: CharSequence = ""
    private var contentText: CharSequence = ""
    private var positiveButtonText: CharSequence = ""
    private var negativeButtonText: CharSequence = ""
    private var positiveButtonClickListener: ((messageDialog: MessageDialog) -> Unit)? = null
    private var negativeButtonClickListener: ((messageDialog: MessageDialog) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        canCancel = false
        // A dialog the system recreates (after a configuration change) has lost its texts and
        // listeners, so it closes instead of showing no button and no way out.
        if (savedInstanceState != null) dismiss()
        // BaseDialog uses this only because dialogWidth stays 0, making the window the screen
        // width minus 64 dp in all.
        this.widthMargin = 32
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = DialogMessageBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView()
    }

    private fun bindView() {
        viewBinding?.let { viewBinding ->
            viewBinding.textTitle.text = titleText
            // TextUtils.isEmpty treats the empty default as no message, so the text view is hidden
            // rather than left blank.
            if (TextUtils.isEmpty(contentText)) {
                viewBinding.textMessage.visibility = View.GONE
            } else {
                viewBinding.textMessage.visibility = View.VISIBLE
                viewBinding.textMessage.text = contentText
                // 多行内容左对齐，单行居中
                viewBinding.textMessage.post(object : Runnable {
                    override fun run() {
                        if (viewBinding.textMessage.lineCount > 1) {
                            viewBinding.textMessage.gravity = Gravity.START
                        } else {
                            viewBinding.textMessage.gravity = Gravity.CENTER
                        }
                    }
                })
            }
            // The negative branch shows viewSpace only when a positive listener is also set, so the
            // space stays visible only when both buttons are set.
            if (positiveButtonClickListener == null) {
                viewBinding.tvRight.visibility = View.GONE
                viewBinding.viewSpace.visibility = View.GONE
            } else {
                viewBinding.tvRight.visibility = View.VISIBLE
                viewBinding.viewSpace.visibility = View.VISIBLE
                viewBinding.tvRight.text = positiveButtonText
                viewBinding.tvRight.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        positiveButtonClickListener?.invoke(this@MessageDialog)
                    }
                })
            }
            // With a positive listener only, the branch above shows viewSpace and this branch
            // hides it again, leaving tvRight alone.
            if (negativeButtonClickListener == null) {
                viewBinding.tvLeft.visibility = View.GONE
                viewBinding.viewSpace.visibility = View.GONE
            } else {
                viewBinding.tvLeft.visibility = View.VISIBLE
                if (positiveButtonClickListener != null) viewBinding.viewSpace.visibility = View.VISIBLE
                viewBinding.tvLeft.text = negativeButtonText
                viewBinding.tvLeft.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        negativeButtonClickListener?.invoke(this@MessageDialog)
                    }
                })
            }
        }
    }

    class Builder {
        private var titleText: CharSequence = ""
        private var contentText: CharSequence = ""
        private var positiveButtonText: CharSequence = ""
        private var negativeButtonText: CharSequence = ""
        private var positiveButtonClickListener: ((messageDialog: MessageDialog) -> Unit)? = null
        private var negativeButtonClickListener: ((messageDialog: MessageDialog) -> Unit)? = null
        fun setTitle(text: CharSequence): Builder {
            titleText = text
            return this
        }

        fun setContent(content: CharSequence): Builder {
            contentText = content
            return this
        }

        /**
         * The text and listener are set together, and the button's visibility depends on the
         * listener being non-null, so a text alone never shows a button.
         */
        fun setPositiveButton(text: CharSequence, listener: (messageDialog: MessageDialog) -> Unit): Builder {
            positiveButtonText = text
            positiveButtonClickListener = listener
            return this
        }

        fun setNegativeButton(text: CharSequence, listener: (messageDialog: MessageDialog) -> Unit): Builder {
            negativeButtonText = text
            negativeButtonClickListener = listener
            return this
        }

        /**
         * Unset texts stay empty. The title is always assigned, even when empty, while empty
         * content hides the message view.
         */
        fun create(): MessageDialog {
            val dialog = MessageDialog()
            dialog.titleText = titleText
            dialog.contentText = contentText
            dialog.positiveButtonText = positiveButtonText
            dialog.negativeButtonText = negativeButtonText
            dialog.positiveButtonClickListener = positiveButtonClickListener
            dialog.negativeButtonClickListener = negativeButtonClickListener
            return dialog
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

}
