/*
 * Shows a centred tip dialog. Its confirm button calls the registered OnClickBtnGoRecordListener
 * and then closes, while cancel only closes. onCreateDialog builds a window without a title that
 * closes on an outside touch, and onStart sizes that window before it appears.
 */
package com.pelvivel.free.overtime.ui.main.home.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.pelvivel.free.overtime.databinding.DialogHomeDetailTipsBinding

class HomeOvertimeDetailTipsDialog : DialogFragment() {

    private lateinit var binding: DialogHomeDetailTipsBinding
    private var listener: OnClickBtnGoRecordListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        val mWindow: Window? = dialog.window
        val wl: WindowManager.LayoutParams? = mWindow?.attributes
        wl?.gravity = Gravity.CENTER
        mWindow?.attributes = wl
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHomeDetailTipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width is the screen width minus 64 dp, 32 dp on each side of the centred window,
            // and the transparent background means only the inflated layout's own background is
            // drawn.
            window.setLayout(
                (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(64f)),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The window is configured before super.onStart, which is where the dialog is shown.
        super.onStart()
    }

    private fun initView() {
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // The listener is optional; if none was set, confirm just dismisses.
            listener?.onGoRecord()
            dismiss()
        }

    }

    fun setOnClickBtnGoRecordListener(listener: OnClickBtnGoRecordListener) {
        this.listener = listener
    }

    interface OnClickBtnGoRecordListener {
        fun onGoRecord()
    }
}
