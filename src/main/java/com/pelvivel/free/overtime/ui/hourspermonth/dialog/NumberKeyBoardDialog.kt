/*
 * Shows a dialog anchored to the bottom of the screen, with its own digit keypad for entering one
 * month's hour value instead of the system keyboard. Callers chain setHourValue, setMonthValue and
 * setLeftClickListener on the instance from newInstance before its view is created, because
 * onViewCreated reads the stored hour and month only once, when convertView fills the field and
 * the title. Each key press goes through appendInputText, which rewrites the field and keeps the
 * cursor at the end. Confirm checks the text, dismisses the dialog and then passes the trimmed
 * string to the listener.
 */
package com.pelvivel.free.overtime.ui.hourspermonth.dialog

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.DialogKeyboardBinding
import com.pelvivel.free.overtime.utils.ext.showToast
import com.pelvivel.free.overtime.widget.dialog.BaseDialog

class NumberKeyBoardDialog : BaseDialog() {

    companion object {
        fun newInstance(): NumberKeyBoardDialog {
            val fragment = NumberKeyBoardDialog()
            return fragment
        }
    }

    /**
     * Holds the binding only between onCreateView and onDestroyView; every access goes through ?.,
     * so code that runs without a view does nothing.
     */
    private var binding: DialogKeyboardBinding? = null
    /**
     * Receives the confirmed value; if setLeftClickListener is never called it stays null, and
     * confirm only dismisses.
     */
    private var leftClickListener: BtnClickListener? = null
    /**
     * Starting text for the field, copied in once by convertView; the user's edits are not written
     * back here.
     */
    private var mHours: String = ""

    /**
     * Month label placed in the title, so "三月" gives "请输入三月工时".
     */
    private var mMonth = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gravity = Gravity.BOTTOM
        animStyle = R.style.EnterBottomAnimation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogKeyboardBinding.inflate(inflater, container, false)
        LogUtils.d("hours:   ")
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        convertView()
    }

    private fun convertView() {
        LogUtils.d("hours  convertView:   ")
        binding?.apply {
            // Hide the system keyboard while still letting the touch place the cursor
            etHour.setOnTouchListener(object : View.OnTouchListener {
                // The input type is cleared only while this one event is handled and is then
                // restored, so the field keeps its original type for everything else. Returning
                // true stops the view from handling the same event a second time, since
                // onTouchEvent was already called by hand.
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    val inputType = etHour.inputType
                    etHour.inputType = InputType.TYPE_NULL
                    etHour.onTouchEvent(event)
                    etHour.inputType = inputType
                    // After each touch the cursor is moved to the end, matching appendInputText
                    // and the delete key, which both act on the end of the text.
                    etHour.setSelection(etHour.text.length)
                    return true
                }
            })
            binding?.etHour?.setText(mHours)
            binding?.tvTitle?.text = "请输入" + mMonth + "工时";
            tvConfirm.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    val mTextNum = etHour.text.toString()
                    // An empty field is rejected with a toast, and the dialog stays open.
                    if (TextUtils.isEmpty(mTextNum)) {
                        showToast("工时不可为空")
                        return
                    }
                    var mFinalNum = mTextNum
                    // Only the exact text "0" is caught here; text such as "0.5" passes on.
                    if ("0" == mTextNum) {
                        showToast("工时不可为0")
                        return
                    }
                    // trimEnd strips every trailing dot, so "8." and "8.." both become "8"; a
                    // field holding only dots ends up empty and gets the empty-field toast.
                    if (mFinalNum.endsWith(".")) {
                        mFinalNum = mFinalNum.trimEnd('.')
                        if (mFinalNum.isEmpty()) {
                            showToast("工时不可为空")
                            return
                        }
                    }

                    // The listener gets mFinalNum, the trimmed text, after the dialog has been
                    // dismissed.
                    dismiss()
                    leftClickListener?.onClick(mFinalNum)
                }

            })


            tvCancel.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    dismiss()
                }

            })

            // Keypad keys append to whatever the field already holds, including the preset mHours
            // value: preset "8" followed by key 5 gives "85".
            initListener()

        }
    }


    private fun initListener() {
        binding?.apply {
            tvOne.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    appendInputText("1")
                }

            })

            tvTwo.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    appendInputText("2")
                }

            })
            tvThree.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    appendInputText("3")
                }

            })

            tvFour.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    appendInputText("4")
                }

            })
            tvFive.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    appendInputText("5")
                }

            })

            tvSix.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    appendInputText("6")
                }

            })
            tvSeven.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    appendInputText("7")
                }

            })

            tvEight.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    appendInputText("8")
                }

            })

            tvNine.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    appendInputText("9")
                }

            })

            tvDot.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    appendInputText("9")
                }

            })

            tvZero.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    appendInputText("0")
                }

            })

            tvDot.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    appendInputText(".")
                }

            })

            // Removes only the last character, wherever the cursor is; an empty field is left as
            // it is.
            llDel.setOnClickListener {
                val mInputStr = etHour.text
                val strLen = mInputStr.length

                if (strLen < 1) {
                    return@setOnClickListener
                }
                etHour.text.delete(strLen - 1, strLen)
            }
        }


    }

    /**
     * The whole text is read, extended and set again rather than inserted at the cursor; setText
     * resets the selection, so the cursor is moved back to the end, e.g. "7" then "." gives "7."
     * with the cursor after the dot.
     */
    private fun appendInputText(mText: String) {
        binding?.apply {
            val str = etHour.text.toString()
            etHour.setText("$str$mText")
            etHour.setSelection(etHour.text.length)
        }
    }


    /**
     * Each setter stores its value and returns this, so calls can be chained after newInstance.
     */
    fun setLeftClickListener(clickListener: BtnClickListener): NumberKeyBoardDialog {
        leftClickListener = clickListener;
        return this;
    }

    /**
     * Has an effect only if called before the view is created; a later call changes mHours but not
     * the field.
     */
    fun setHourValue(mHour: String): NumberKeyBoardDialog {
        mHours = mHour;
        return this;
    }

    fun setMonthValue(month: String): NumberKeyBoardDialog {
        mMonth = month
        return this;
    }

    interface BtnClickListener {
        fun onClick(mNumber: String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the dialog instance lives
        // on, and turns later binding?. calls into no-ops.
        binding = null
    }

}
