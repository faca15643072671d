package com.pelvivel.free.overtime.ui.statistics.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.free.overtime.databinding.DialogCalendarOvertimeDetailBinding
import com.pelvivel.free.overtime.widget.dialog.BaseDialog

/**
 * 收入明细说明弹窗，"知道了"关闭
 */
class CalendarOvertimeDetailDialog : BaseDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCalendarOvertimeDetailBinding.inflate(inflater, container, false)
        binding.tvKnow.setOnClickListener { dismiss() }
        return binding.root
    }
}
