/*
 * Builds an overtime pay row with a key label, a multiplier text and two numeric edit fields, one
 * for a multiple and one for a result, each with its own TextWatcher and
 * WageMultipleInputListener. A watcher is attached only while its field has focus, so setData can
 * write an unfocused field without feeding its listener. Each watcher records where the latest
 * edit started in onTextChanged, then in afterTextChanged drops a digit that pushes the integer
 * part past three, keeps at most two decimals, cuts dotless text to three characters, and reports
 * the parsed value, or 0.0 when empty. A boolean attribute defaulting to true can disable both
 * fields at construction.
 */
package com.pelvivel.free.overtime.ui.salarysetting.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.OvertimePaySettingLayoutBinding
import com.pelvivel.free.overtime.ui.salarysetting.listener.WageMultipleInputListener

class OvertimePaySettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var etMultipleHasFocus: Boolean = false
    private var etResultHasFocus: Boolean = false

    private var flagEtMultiple: Boolean = false
    private var flagResult: Boolean = false


    private var multipleInputListener: WageMultipleInputListener? = null

    private var resultInputListener: WageMultipleInputListener? = null


    private val binding: OvertimePaySettingLayoutBinding =
        OvertimePaySettingLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.OvertimePaySettingView)
        val key = array.getString(R.styleable.OvertimePaySettingView_keyLeft) ?: ""
        // Defaults to true, so both fields stay editable unless the attribute turns them off.
        val canEdit = array.getBoolean(0, true)


        array.recycle()

        if (!canEdit) {
            setAllEditTextUnavailable()
        }

        binding.tvKey.text = key


        // The watchers are declared further down; these lambdas touch them only on focus changes
        // after construction, when they are initialised.
        binding.etMultiple.setOnFocusChangeListener { _, hasFocus ->

            LogUtils.d(" etMultiple   hasFocus:  $hasFocus")
            this.etMultipleHasFocus = hasFocus

            if (hasFocus) {
                binding.etMultiple.addTextChangedListener(multipleTextWatcher)
            } else {
                binding.etMultiple.removeTextChangedListener(multipleTextWatcher)
            }
        }

        binding.etResult.setOnFocusChangeListener { _, hasFocus ->
            LogUtils.d(" etResult   hasFocus:  $hasFocus")
            this.etResultHasFocus = hasFocus

            if (hasFocus) {
                binding.etResult.addTextChangedListener(resultTextWatcher)
            } else {
                binding.etResult.removeTextChangedListener(resultTextWatcher)
            }

        }
    }

    /**
     * Each field is updated only when asked: etMultiple only if setMultiple, etResult only for a
     * non-negative result. For example, setData(1.5, 2.0, -1.0, false) changes only the multiplier
     * text. Values are written in Double.toString form, such as "2.0".
     */
    fun setData(mMultiplier: Double, multiple: Double, result: Double, setMultiple: Boolean) {
        binding.tvMultiplier.text = mMultiplier.toString()
        if (setMultiple)
            binding.etMultiple.setText(multiple.toString())
        if (result >= 0) {
            binding.etResult.setText(result.toString())
        }

    }


    // 禁用两个输入框
    fun setAllEditTextUnavailable() {
        binding.etMultiple.setEnabled(false)
        binding.etResult.setEnabled(false)
    }


    fun setWageMultipleInputListener(inputListener: WageMultipleInputListener) {
        this.multipleInputListener = inputListener
    }

    fun setResultInputListener(inputListener: WageMultipleInputListener) {
        this.resultInputListener = inputListener
    }


    /**
     * Start index of the latest change, set in onTextChanged and read in afterTextChanged of the
     * same edit to decide which digit to drop.
     */
    private var resultStartPosition = 0
    private val resultTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            resultStartPosition = start

        }

        override fun afterTextChanged(s: Editable) {

            if (s.isEmpty()) {
                resultInputListener?.onMultipleResult(0.0)
                return
            }
            // A leading "0" or "." clears the whole field; the re-entered watcher reports 0.0 on
            // empty and returns early, and this pass then reports 0.0 as well.
            if (s.subSequence(0, 1).toString() == "0" || s.subSequence(
                    0,
                    1
                ).toString() == "."
            ) {
                s.clear()
            }

            // spot is taken before any deletion; the decimal trim removes only text after the dot,
            // so spot stays valid for the integer check below. After a leading-character clear the
            // string is empty and spot is -1.
            s.toString().run {
                val spot = indexOf(".")
                if (spot > 0) {
                    if (length - spot - 1 > 2) {
                        s.delete(spot + 3, spot + 4)
                    }
                    // Four or more digits before the dot: the typed digit is removed if the edit
                    // began within the first three positions, otherwise the digit just before the
                    // dot goes. With "123.4", typing 9 at index 0 gives "9123.4" with start 0, and
                    // deleting index 0 restores "123.4"; typing 9 at index 3 gives "1239.4", and
                    // deleting index 3 also restores it.
                    if (spot > 3) {
                        if (resultStartPosition < 3) {
                            s.delete(
                                resultStartPosition,
                                resultStartPosition + 1
                            )
                        } else {
                            s.delete(
                                spot - 1,
                                spot
                            )
                        }

                    }
                } else if (s.length > 3) {
                    // Without a dot, text past three characters is cut, so "1234" becomes "123".
                    s.delete(3, s.length)
                }
            }

            // Each deletion above re-enters this attached watcher, so one keystroke can send the
            // listener more than one report.
            resultInputListener?.onMultipleResult(if (s.isNotEmpty()) s.toString().toDouble() else 0.0)
        }
    }


    /**
     * Plays the same role for etMultiple as resultStartPosition does for etResult.
     */
    private var multipleStartPosition = 0

    /**
     * Applies the same trimming rules as resultTextWatcher to etMultiple and reports to
     * multipleInputListener instead.
     */
    private val multipleTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            multipleStartPosition = start
        }

        override fun afterTextChanged(s: Editable) {

            if (s.isEmpty()) {
                multipleInputListener?.onMultipleResult(0.0)
                return
            }
            if (s.subSequence(0, 1).toString() == "0" || s.subSequence(
                    0,
                    1
                ).toString() == "."
            ) {
                s.clear()
            }

            s.toString().run {
                val spot = indexOf(".")
                if (spot > 0) {
                    if (length - spot - 1 > 2) {
                        s.delete(spot + 3, spot + 4)
                    }
                    if (spot > 3) {
                        if (multipleStartPosition < 3) {
                            s.delete(
                                multipleStartPosition,
                                multipleStartPosition + 1
                            )
                        } else {
                            s.delete(
                                spot - 1,
                                spot
                            )
                        }
                    }
                } else if (s.length > 3) {
                    s.delete(3, s.length)
                }
            }

            multipleInputListener?.onMultipleResult(if (s.isNotEmpty()) s.toString().toDouble() else 0.0)
        }
    }

}
