/*
 * Presents a selectable rule option: a title, subtitle and description with optional text colours,
 * plus a checkable indicator, all set from XML attributes once in init. setIvSelected changes the
 * indicator afterwards, and binding is public so callers can reach the inner views directly.
 */
package com.pelvivel.free.overtime.ui.salarysetting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.WorkHoursRulesViewLayoutBinding

class WorkHoursRulesView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: WorkHoursRulesViewLayoutBinding =
        WorkHoursRulesViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setIvSelected(mSelected: Boolean) {
        LogUtils.d("setIvSelected   ivSelected:$mSelected")
        LogUtils.d("setIvSelected    ${!binding.ivSelected.isSelected}}")

        // Only the checked state changes here; the two log lines above have no effect on it.
        binding.ivSelected.isChecked = mSelected
    }

    init {

        val array = context.obtainStyledAttributes(attrs, R.styleable.WorkHoursRulesView)
        val title = array.getString(R.styleable.WorkHoursRulesView_titleText) ?: ""
        val titleColor = array.getColor(5, 0)
        val subTitle = array.getString(R.styleable.WorkHoursRulesView_subTitleText) ?: ""
        val subTitleColor = array.getColor(
            3,
            0
        )
        val desc = array.getString(R.styleable.WorkHoursRulesView_descText) ?: ""
        val descColor = array.getColor(0, 0)
        val ivSelected = array.getBoolean(2, false)
        array.recycle()

        // A colour of 0 counts as unset, so the layout's own text colour stays. A colour whose
        // value is exactly 0 therefore cannot be applied through these attributes.
        if (titleColor != 0) binding.tvTitle.setTextColor(titleColor)
        if (subTitleColor != 0) binding.tvSubTitle.setTextColor(subTitleColor)
        if (descColor != 0) binding.tvDesc.setTextColor(descColor)
        binding.ivSelected.isChecked = ivSelected
        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle
        binding.tvDesc.text = desc
    }
}
