/*
 * Shows a bottom-anchored dialog for editing a text note, passing the stored date and non-empty
 * text to a save listener. setData must run before the view is created for a note to be prefilled.
 * setMarkContent uses the binding, so it only works after onCreateView. Once the view exists, the
 * edit field takes focus and the soft keyboard is requested shortly after.
 */
package com.pelvivel.free.overtime.ui.statistics.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.DialogRecordMemorandumBinding
import com.pelvivel.free.overtime.widget.dialog.BaseDialog

class CalendarRecordMemorandumDialog : BaseDialog() {

    private var date: Long = 0

    /**
     * Initial note text from setData, read once in onViewCreated.
     */
    private var mark: String = ""

    private var listener: OnClickSaveMarkListener? = null

    private lateinit var binding:DialogRecordMemorandumBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRecordMemorandumBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set the style of the dialog
        gravity = Gravity.BOTTOM
        animStyle = R.style.EnterExitAnimation
        canCancel = true
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvSave.setOnClickListener {
            // Empty input saves nothing but still closes the dialog; text of only spaces counts as
            // non-empty and is saved.
            if (!TextUtils.isEmpty(binding.etMemorandum.text.toString())) {
                listener?.onSaveMark(date, binding.etMemorandum.text.toString())
            }
            dismiss()
        }

        // Skips prefilling an empty mark or the app's default remark string, so the field starts
        // empty rather than holding that placeholder as editable text.
        if (mark.isNotEmpty() && getString(R.string.overtime_record_default_remark) != mark){
            binding.etMemorandum.setText(mark)
        }

        //解决弹出软键盘后，键盘挡住dialog
        dialog?.window?.run {
            // Without clearing this flag the window does not interact with the input method, so
            // the keyboard could not serve the edit field.
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
        //弹出键盘，有使编辑框获得焦点
        binding.etMemorandum.apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
        // The 100 ms delay lets the field gain focus in the shown window before the keyboard is
        // requested.
        Handler().postDelayed({
            val inputMethodManager =
                binding.etMemorandum.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding.etMemorandum, 0)
        }, 100)
    }

    fun setData(mark: String){
        this.mark = mark
    }

    /**
     * Throws if called before onCreateView, since binding is still uninitialized.
     */
    fun setMarkContent(mark: String) {
        binding.etMemorandum.setText(mark)
    }

    fun setOnClickSaveMarkListener(listener: OnClickSaveMarkListener) {
        this.listener = listener
    }

    interface OnClickSaveMarkListener {
        fun onSaveMark(date: Long, mark: String)
    }
}
