/*
 * Lets the user pick an overtime shift from a horizontal list and a duration on a ruler view, and
 * reports both choices through a callback. onViewCreated reads the creation arguments first, then
 * runs initView, initListener and initData in that order. initData builds five shift entries,
 * selects the one matching the passed record type, sets the ruler's starting value and attaches
 * the adapter. Tapping a shift toggles it so that at most one is selected, and moving the ruler
 * reformats the duration label. Both paths invoke mSelectedOvertimeDataListener with hourType, the
 * current shift type (HOUR_NONE when none is selected) and the chosen minutes.
 */
package com.pelvivel.free.overtime.ui.main.home.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseFragment
import com.pelvivel.free.overtime.databinding.FragmentOvertimeRecordDialogNewBinding
import com.pelvivel.free.overtime.domain.annotation.RecordType
import com.pelvivel.free.overtime.ui.main.home.adapter.HomeworkTypeAdapter
import com.pelvivel.free.overtime.ui.main.home.bean.HomeWorkTypeBean
import com.pelvivel.free.overtime.ui.main.home.widget.HomeWorkTypeItemDecoration
import com.pelvivel.free.overtime.utils.clickEvent

class HomeOvertimeHourRecordFragment :
    BaseFragment<FragmentOvertimeRecordDialogNewBinding>(),
    HomeworkTypeAdapter.OnClickWorkTypeListener {

    companion object {
        /**
         * Stores the arguments under the keys that onViewCreated reads back, so the keys in both
         * places must stay identical.
         */
        fun newInstance(
            hourType: String,
            mRecordType: Int,
            mOvertimeTime: Float
        ): HomeOvertimeHourRecordFragment {
            val fragment = HomeOvertimeHourRecordFragment()
            val bundle = Bundle()
            bundle.apply {
                putString("hourType", hourType)
                putInt("recordType", mRecordType)
                putFloat("overtimeTime", mOvertimeTime)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Receives hourType, the selected record type and the ruler minutes; while it is null,
     * selection changes are not reported.
     */
    var mSelectedOvertimeDataListener: ((String, Int, Int) -> Unit)? = null

    /**
     * Holds the ruler duration in whole minutes and stays 0 until selectValue runs, so a shift tap
     * before that reports 0 minutes.
     */
    private var mCurrentTime = 0

    private var mOvertimeType = RecordType.HOUR_NONE
    private var adapter: HomeworkTypeAdapter? = null
    private var mShiftList = ArrayList<HomeWorkTypeBean>()

    private var hourType = "小时工"

    private var mRecordType = RecordType.HOUR_NONE
    private var mOvertimeTime = 3.5f

    override fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOvertimeRecordDialogNewBinding =
        FragmentOvertimeRecordDialogNewBinding.inflate(inflater, container, false)

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the field defaults remain; with arguments but no hourType key,
        // hourType becomes an empty string rather than the field default.
        arguments?.let { bundle ->
            hourType = bundle.getString("hourType", "")
            mRecordType = bundle.getInt("recordType", RecordType.HOUR_NONE)
            mOvertimeTime = bundle.getFloat("overtimeTime", 3.5f)
        }

        // initData needs the binding and the RecyclerView layout manager set up by initView, so
        // this order matters.
        initView()
        initListener()
        initData()
    }

    private fun initView() {
        binding.rvView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvView.addItemDecoration(HomeWorkTypeItemDecoration(App.instance))
        adapter = HomeworkTypeAdapter(requireContext())
        adapter?.setOnClickWorkTypeListener(this)
        binding.rvView.adapter = adapter
    }

    private fun initListener() {
        binding.rulerView.setSelectListener {
            selectValue(it.toFloat())
        }
    }

    private fun initData() {
        mShiftList.clear()

        mShiftList.add(
            HomeWorkTypeBean(
                getString(R.string.text_day_shift),
                R.drawable.img_home_day_shift_selector, false, RecordType.HOUR_DAY
            )
        )

        mShiftList.add(
            HomeWorkTypeBean(
                getString(R.string.text_morning_shift),
                R.drawable.img_home_morning_shift_selector, false, RecordType.HOUR_MORNING
            )
        )
        mShiftList.add(
            HomeWorkTypeBean(
                getString(R.string.text_middle_shift),
                R.drawable.img_home_middle_shift_selector, false, RecordType.HOUR_MIDDLE
            )
        )
        mShiftList.add(
            HomeWorkTypeBean(
                getString(R.string.text_night_shift),
                R.drawable.img_home_night_shift_selector, false, RecordType.HOUR_NIGHT
            )
        )

        mShiftList.add(
            HomeWorkTypeBean(
                getString(R.string.text_nights_shift),
                R.drawable.img_home_night_1_shift_selector, false, RecordType.HOUR_NIGHT_LATE
            )
        )

        // Styles the ruler and labels before the selection state and the ruler value are applied.
        overtimeType()

        // If no entry's recordType equals mRecordType (for example HOUR_NONE), the list starts
        // with nothing selected.
        mShiftList.forEach {
            it.isSelected = (it.recordType == mRecordType)
        }

        // Seeds the current type so that ruler callbacks report the preselected shift before any
        // tap.
        mOvertimeType = mRecordType
        // The ruler receives the Float as text, for example 3.5f becomes "3.5".
        binding.rulerView.setSelectValue(mOvertimeTime.toString())

        // Replaces the adapter created in initView; each of the two adapters registers this
        // fragment as its click listener.
        adapter = HomeworkTypeAdapter(requireContext())
        adapter?.setOnClickWorkTypeListener(this)
        adapter?.setData(mShiftList)
        binding.rvView.adapter = adapter

    }

    private fun overtimeType() {
        val color = ContextCompat.getColor(App.instance, R.color.color_2989ff)
        binding.rulerView.setRulerBackground(
            ContextCompat.getColor(
                App.instance,
                R.color.color_eef8ff_alpha_50
            )
        )
        binding.rulerView.setOvertimePointerImg(R.drawable.icon_home_overtime_pointer)
        binding.tvOvertimeTime.setTextColor(color)
        binding.tvRulerHint.text = getString(R.string.text_choose_overtime_time)
        binding.tvOffDayType.text = getText(R.string.text_overtime_type)
        binding.rulerView.canScrollable(true)
    }

    /**
     * pos is the tapped index and isSelect is its state before the tap, so tapping the selected
     * entry clears it and sets HOUR_NONE, while every other entry is deselected.
     */
    override fun onWorkType(pos: Int, isSelect: Boolean) {
        clickEvent("record_worktype_click", "记录弹窗_加班班次点击", "record_page")
        for ((index, workType) in mShiftList.withIndex()) {
            if (pos == index) {
                workType.isSelected = !isSelect
                mOvertimeType = if (workType.isSelected) {
                    workType.recordType
                } else {
                    RecordType.HOUR_NONE
                }
            } else {
                workType.isSelected = false
            }
        }
        // Pushes the whole list again so the adapter redraws the changed selection.
        adapter?.setData(mShiftList)
        mSelectedOvertimeDataListener?.invoke(hourType, mOvertimeType, mCurrentTime)

    }

    /**
     * 标尺选中加班时长后更新显示并回调
     */
    private fun selectValue(value: Float) {
        // Truncates toward zero: 3.5 gives 210 minutes, hoursValue 3 and minuteValue 30, which
        // formats as "3小时30分钟".
        val totalMinutes = (value * 60).toInt()
        mCurrentTime = totalMinutes
        val hoursValue = value.toInt()
        val minuteValue = totalMinutes - hoursValue * 60
        val timeStr = String.format("%d小时%02d分钟", hoursValue, minuteValue)
        val builder = SpannableString(timeStr)
        val numberSize = 31
        val unitSize = 12
        // The span offsets assume the hour has one digit for 0–9 and two digits for 10–99, with
        // two-character units and minutes padded to two digits by %02d. "10小时05分钟" therefore
        // splits as 0–2 digits, 2–4 unit, 4–6 minutes, then the unit. "3小时30分钟" splits as 0–1,
        // 1–3, 3–5, then the unit.
        if (hoursValue > 9) {
            // The true flag makes both sizes dip values, so the numbers show at 31dp and the units
            // at 12dp.
            builder.setSpan(AbsoluteSizeSpan(numberSize, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(AbsoluteSizeSpan(unitSize, true), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(AbsoluteSizeSpan(numberSize, true), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(AbsoluteSizeSpan(unitSize, true), 6, timeStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            builder.setSpan(AbsoluteSizeSpan(numberSize, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(AbsoluteSizeSpan(unitSize, true), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(AbsoluteSizeSpan(numberSize, true), 3, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(AbsoluteSizeSpan(unitSize, true), 5, timeStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvOvertimeTime.text = builder
        // Reports the same triple as onWorkType, so the callback sees the latest minutes together
        // with the currently selected shift.
        mSelectedOvertimeDataListener?.invoke(hourType, mOvertimeType, mCurrentTime)
    }

}
