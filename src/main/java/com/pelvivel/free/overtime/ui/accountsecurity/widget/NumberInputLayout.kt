/*
 * A phone-number field with a left icon and a right send-code button. The constructor reads XML
 * attributes, inflates the layout and installs one of two text watchers. With formatting on, the
 * watcher inserts spaces after the third and seventh digit, reports the digit count, and switches
 * the button between send states 1 and 2. Without formatting, the watcher only reports the raw
 * length. Values leave the widget through the button click or getEtValue with all whitespace
 * removed.
 */
package com.pelvivel.free.overtime.ui.accountsecurity.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.NumberInputViewBinding
import com.pelvivel.free.overtime.ui.accountsecurity.setEditTextEnable
import com.pelvivel.free.overtime.utils.ext.isPhoneNum

/**
 * 号码输入控件，右侧为发送验证码按钮
 */
class NumberInputLayout : FrameLayout {

    val binding: NumberInputViewBinding

    var mRightClickListener: RightClickListener? = null
    var mTextChangeListener: TextChangeListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberInputLayout)
        // 索引0：是否按手机号格式化输入
        val isFormat = typedArray.getBoolean(0, false)
        // 索引2：左侧图标
        val imageRes = typedArray.getResourceId(2, 0)
        val rightText = typedArray.getString(R.styleable.NumberInputLayout_mRightText) ?: ""
        val hintText = typedArray.getString(R.styleable.NumberInputLayout_mHint) ?: ""
        typedArray.recycle()

        // The layout is attached to this FrameLayout as its child, and binding is assigned only
        // here.
        binding = NumberInputViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.ivImage.setImageResource(imageRes)
        binding.tvCodeSend.text = rightText
        binding.etContent.hint = hintText
        binding.tvCodeSend.setOnClickListener {
            // Whitespace is stripped so the listener receives digits only, e.g. "123 4567 8901"
            // becomes "12345678901".
            mRightClickListener?.onClick(binding.etContent.text.replace(Regex("\\s"), ""))
        }
        if (isFormat) {
            binding.etContent.addTextChangedListener(object : TextWatcher {
                private var isAdd = false
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // Only a one-character insertion counts as typing. Deletions, pastes and the
                    // whole-text setText calls below leave isAdd false, so a deleted space is not
                    // re-added and the watcher does not loop.
                    isAdd = after == 1
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    //去掉空格后的号码
                    val mValue = if (s.isNotEmpty()) {
                        val mStr = s.toString().replace(Regex("\\s"), "")
                        mStr
                    } else {
                        ""
                    }
                    //判断是否为11位电话号码
                    mTextChangeListener?.onTextChange(mValue.length)
                    // Once state 3 is set by setSendStateDoing, typing no longer changes the
                    // state.
                    if (binding.tvCodeSend.getSendState() == 3) {
                        return
                    }
                    binding.tvCodeSend.setSendState(
                        if (mValue.length == 11 && mValue.isPhoneNum()) {
                            2
                        } else {
                            1
                        }
                    )
                }

                override fun afterTextChanged(s: Editable?) {
                    if (isAdd) {
                        s?.toString()?.run {
                            if (this.endsWith(" ")) {
                                return
                            }
                        }
                        // Lengths 3 and 8 mark the ends of the first two groups: "123" becomes
                        // "123 " and "123 4567" becomes "123 4567 ", with the cursor placed after
                        // the new space.
                        when (s?.length) {
                            3 -> {
                                val str = "$s "
                                binding.etContent.setText(str)
                                binding.etContent.setSelection(str.length)
                            }
                            8 -> {
                                val str = "$s "
                                binding.etContent.setText(str)
                                binding.etContent.setSelection(str.length)
                            }
                        }
                    }
                }
            })
        } else {
            binding.etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Here the length is reported as typed, because this path never inserts
                    // spaces.
                    mTextChangeListener?.onTextChange(s!!.length)
                }

            })
        }
    }

    fun setSendStateDoing() {
        binding.tvCodeSend.setSendState(3)
    }


    interface RightClickListener {
        fun onClick(phoneNumber: String)
    }

    interface TextChangeListener {
        fun onTextChange(numLength: Int)
    }

    fun setTextChangeListener(textChange: TextChangeListener) {
        mTextChangeListener = textChange
    }

    fun setVerificationCodeClickListener(clickListener: RightClickListener) {
        mRightClickListener = clickListener
    }

    fun getEtValue(): String {
        return binding.etContent.text.replace(Regex("\\s"), "")
    }

    fun setEtValue(mValue: String) {
        // Only 11-character input is split 3-4-4. Inserting at 3 and then at 8 turns "12345678901"
        // into "123 4567 8901"; other lengths, including empty, are set unchanged.
        val mStr = if (!TextUtils.isEmpty(mValue) && mValue.length == 11) {
            val sb = StringBuilder(mValue)
            sb.insert(3, " ")
            sb.insert(8, " ")
            sb.toString()
        } else {
            mValue
        }
        // setText runs the installed watcher, so listeners and the send state follow the new
        // value.
        binding.etContent.setText(mStr)
    }

    fun setEtEnable(mode: Boolean) {
        setEditTextEnable(binding.etContent, mode)
    }

}
