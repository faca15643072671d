/*
 * Shows a centered confirmation dialog with no title, offering cancel and confirm actions, where
 * confirm runs a caller-supplied callback and then closes. onCreateDialog builds the bare window,
 * onCreateView inflates the binding, onViewCreated wires both buttons, and onStart sizes the
 * window. The binding is therefore only usable from onCreateView onward. Tapping outside also
 * closes it, without running the callback.
 */
package com.pelvivel.free.overtime.ui.statistics.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.pelvivel.free.overtime.databinding.DailogDeleteOvertimeDataBinding

/**
 *Calendar Overtime Data Delete Dialog
 */
class CalendarOvertimeDataDeleteDialog : DialogFragment() {

    /**
     * Assign before the user can tap confirm; while null, confirm just dismisses.
     */
    var clickListener: (() -> Unit)? = null

    private lateinit var binding: DailogDeleteOvertimeDataBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.apply {
            attributes = attributes.apply {
                gravity = Gravity.CENTER
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DailogDeleteOvertimeDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvCancel.setOnClickListener {
                dismiss()
            }

            tvConfirm.setOnClickListener {
                // The callback runs before dismiss is requested, so it fires on every confirm tap.
                clickListener?.invoke()
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val screenWidth = ScreenUtils.getScreenWidth()
            // Width is screen width minus 64 dp, e.g. 1080 px at density 3 gives 1080 - 192 = 888
            // px; height follows the content.
            setLayout(
                screenWidth - ConvertUtils.dp2px(64f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Clears the default window background so only the inflated view draws.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
