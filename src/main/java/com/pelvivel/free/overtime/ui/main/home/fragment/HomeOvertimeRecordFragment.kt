/*
 * Shows a record panel with a horizontal row of shift or leave types above a ruler for picking
 * hours, and reports each choice to a host through mSelectedOvertimeDataListener. The host builds
 * it with newInstance. onViewCreated reads the arguments and then runs initView, initListener and
 * initData in that order, because initData relies on the adapter and ruler listener the first two
 * set up. mCurrentWorkStatus is set once from position and decides whether taps and ruler moves
 * act on the overtime list and mOvertimeType or on the off-day list and mRestType. Each tap or
 * ruler change ends by passing the active record type and the duration in minutes to the listener.
 */
package com.pelvivel.free.overtime.ui.main.home.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.main.home.adapter.HomeworkTypeAdapter
import com.pelvivel.free.overtime.ui.main.home.bean.HomeWorkTypeBean
import com.pelvivel.free.overtime.ui.main.home.widget.HomeWorkTypeItemDecoration
import com.pelvivel.free.overtime.utils.clickEvent

import kotlinx.coroutines.Job

@Suppress("SpellCheckingInspection")
class HomeOvertimeRecordFragment : BaseFragment<FragmentOvertimeRecordDialogNewBinding>(),
    HomeworkTypeAdapter.OnClickWorkTypeListener {

    companion object {
        /**
         * Packs the tab position, the preselected record type and the starting hours into
         * arguments. Position 1 means the off-day tab, so recordType is read as a rest type there
         * and as a shift type for any other position.
         */
        fun newInstance(position: Int, recordType: Int, overtimeTime: Float): HomeOvertimeRecordFragment {
            val fragment = HomeOvertimeRecordFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putInt("recordType", recordType)
            bundle.putFloat("overtimeTime", overtimeTime)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Nullable until initView runs, so calls made through it before then do nothing.
     */
    private var adapter: HomeworkTypeAdapter? = null
    private var position: Int = 0
    private var mOvertimeJob: Job? = null
    /**
     * Receives the active record type and the duration in whole minutes. It fires on every ruler
     * change and every type tap, including the eight-hour value set for a day off.
     */
    var mSelectedOvertimeDataListener: ((Int, Int) -> Unit)? = null

    /** 当前加班时长（分钟） */
    private var mCurrentTime: Int = 0

    /**
     * Both lists are rebuilt in initData, and their index order is the adapter position that
     * onWorkType receives.
     */
    private var mOvertimeList: ArrayList<HomeWorkTypeBean> = ArrayList()
    private var mOffDayList: ArrayList<HomeWorkTypeBean> = ArrayList()

    /**
     * Only one of these two types is filled from the arguments; the other keeps its NONE default.
     */
    private var mRestType: Int = RecordType.LEAVE_NONE
    private var mOvertimeType: Int = RecordType.SHIFT_NONE
    private var overtimeTime: Float = 0f

    override fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOvertimeRecordDialogNewBinding {
        return FragmentOvertimeRecordDialogNewBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        mOvertimeJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any position other than 1 stores recordType as a shift type, and a missing overtimeTime
        // defaults to 0 hours.
        arguments?.let {
            position = it.getInt("position")
            if (position == 1) {
                mRestType = it.getInt("recordType")
            } else {
                mOvertimeType = it.getInt("recordType")
            }
            overtimeTime = it.getFloat("overtimeTime", 0f)
        }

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
        // Clearing first keeps each list at five entries if the view is created again.
        mOffDayList.clear()
        mOvertimeList.clear()
        // The adds alternate between the two lists. Each entry starts unselected, and
        // setCurrentData later marks the one that matches the stored type.
        mOvertimeList.add(HomeWorkTypeBean(getString(R.string.text_day_shift), R.drawable.img_home_day_shift_selector, false, RecordType.SHIFT_DAY))
        mOffDayList.add(HomeWorkTypeBean(getString(R.string.text_off_day), R.drawable.img_home_off_day_selector, false, RecordType.LEAVE_OFF_DAY))
        mOvertimeList.add(HomeWorkTypeBean(getString(R.string.text_morning_shift), R.drawable.img_home_morning_shift_selector, false, RecordType.SHIFT_MORNING))
        mOffDayList.add(HomeWorkTypeBean(getString(R.string.text_personal_leave), R.drawable.img_home_personal_leave_selector, false, RecordType.LEAVE_PERSONAL))
        mOvertimeList.add(HomeWorkTypeBean(getString(R.string.text_middle_shift), R.drawable.img_home_middle_shift_selector, false, RecordType.SHIFT_MIDDLE))
        mOffDayList.add(HomeWorkTypeBean(getString(R.string.text_sick_leave), R.drawable.img_home_sick_leave_selector, false, RecordType.LEAVE_SICK))
        mOvertimeList.add(HomeWorkTypeBean(getString(R.string.text_night_shift), R.drawable.img_home_night_shift_selector, false, RecordType.SHIFT_NIGHT))
        mOffDayList.add(HomeWorkTypeBean(getString(R.string.text_Rest), R.drawable.img_home_rest_selector, false, RecordType.LEAVE_REST))
        mOvertimeList.add(HomeWorkTypeBean(getString(R.string.text_nights_shift), R.drawable.img_home_night_1_shift_selector, false, RecordType.SHIFT_NIGHT_LATE))
        mOffDayList.add(HomeWorkTypeBean(getString(R.string.text_paid_leave), R.drawable.img_home_paid_leave_selector, false, RecordType.LEAVE_PAID))

        // Positions other than 0 and 1 keep the default overtime status without the styling from
        // overtimeType, though setCurrentData still loads the overtime list.
        when (position) {
            0 -> {
                mCurrentWorkStatus = OVERTIME_STATUS
                overtimeType()
            }
            1 -> {
                mCurrentWorkStatus = OFF_DAY_STATUS
                offDayType()
            }
        }


        // This runs after overtimeType/offDayType. For these two work types it replaces the hint
        // overtimeType set; the off-day tab keeps its rest-time hint.
        if (mCurrentWorkStatus == OVERTIME_STATUS) when (UserSetting.currentWorkType) {
            WorkType.WORK_STANDARD -> {
                binding.tvRulerHint.text = getString(R.string.text_choose_overtime_time)
            }
            WorkType.WORK_COMPLEX -> {
                binding.tvRulerHint.text = getString(R.string.text_working_hours_choose_work_time_hint)
            }
            else -> {
            }
        }
        // Runs last so the ruler value and the selection marks are applied after the tab's list
        // and colors are in place.
        setCurrentData(overtimeTime)
    }

    /**
     * These are initialized when the fragment object is constructed, so they already hold values
     * when initData reads them, even though they are declared after it.
     */
    private val OVERTIME_STATUS = 1
    private val OFF_DAY_STATUS = 2
    private var mCurrentWorkStatus = OVERTIME_STATUS

    /**
     * 加班状态
     */
    private fun overtimeType() {
        adapter?.setData(mOvertimeList)
        val textColorCurrent = ContextCompat.getColor(App.instance, R.color.color_2989ff)
        binding.rulerView.setRulerBackground(
            ContextCompat.getColor(
                App.instance,
                R.color.color_eef8ff_alpha_50
            )
        )
        binding.rulerView.setOvertimePointerImg(R.drawable.icon_home_overtime_pointer)
        binding.tvOvertimeTime.setTextColor(textColorCurrent)
        binding.tvRulerHint.text = getString(R.string.text_choose_overtime_time)
        binding.tvOffDayType.text = getText(R.string.text_overtime_type)
        binding.rulerView.canScrollable(true)
        // 60 * 8 is 480 minutes, so the duration label shows only once the current time reaches
        // eight hours.
        if (mCurrentTime >= 60 * 8) {
            binding.tvOvettimeDuration.visibility = View.VISIBLE
        } else {
            binding.tvOvettimeDuration.visibility =  View.GONE
        }
    }

    /**
     * 休息状态
     */
    private fun offDayType() {
        adapter?.setData(mOffDayList)
        binding.tvOvettimeDuration.visibility =  View.GONE
        binding.tvRulerHint.text = getString(R.string.text_choose_off_day_time)
        binding.tvOffDayType.text = getText(R.string.text_off_day_type)
        setOffDayNotSlideStatus()
    }

    /**
     * A day off locks the ruler at eight hours with grey styling. Any other rest type, including
     * none, gives the orange ruler that can scroll.
     */
    private fun setOffDayNotSlideStatus() {
        if (mRestType == RecordType.LEAVE_OFF_DAY) {
            val textColorCurrent = ContextCompat.getColor(App.instance, R.color.color_999999)
            binding.tvOvertimeTime.setTextColor(textColorCurrent)
            // 休息 设置滑动不能了
            binding.rulerView.setRulerBackground(
                ContextCompat.getColor(
                    App.instance,
                    R.color.color_f5f5f5_alpha_50
                )
            )
            binding.rulerView.setOvertimePointerImg(R.drawable.icon_home_not_slidable_pointer)
            binding.rulerView.setSelectValue("8.0")
            // selectValue is called directly, so mCurrentTime becomes 480 and the listener is
            // notified without the user dragging the ruler.
            selectValue(8.0f)
            binding.rulerView.canScrollable(false)

        }else {
            val textColorCurrent = ContextCompat.getColor(App.instance, R.color.color_fd6f46)
            binding.tvOvertimeTime.setTextColor(textColorCurrent)
            binding.rulerView.setRulerBackground(
                ContextCompat.getColor(
                    App.instance,
                    R.color.color_fff9f6_alpha_50
                )
            )
            binding.rulerView.setOvertimePointerImg(R.drawable.icon_home_off_day_pointer)
            binding.rulerView.canScrollable(true)
        }
    }

    /**
     * Works as a toggle. Tapping the selected entry clears it and resets the type to NONE; tapping
     * another entry selects it and unselects the rest, so after a tap at most one entry is
     * selected. For example, with night shift selected and isSelect true, tapping it leaves
     * mOvertimeType as SHIFT_NONE.
     */
    override fun onWorkType(pos: Int, isSelect: Boolean) {
        if (mCurrentWorkStatus == OVERTIME_STATUS) {
            clickEvent("record_worktype_click", "记录弹窗_加班班次点击", "record_page")
            mOvertimeList?.forEachIndexed { index, bean ->
                if (pos == index) {
                    bean.isSelected = !isSelect
                    if (bean.isSelected) {
                        mOvertimeType = bean.recordType
                    } else {
                        mOvertimeType = RecordType.SHIFT_NONE
                    }
                } else {
                    bean.isSelected = false
                }
            }

            // The whole list is pushed again so every row redraws its new selected state.
            adapter?.setData(mOvertimeList)
            mSelectedOvertimeDataListener?.invoke(mOvertimeType, mCurrentTime)
        } else if (mCurrentWorkStatus == OFF_DAY_STATUS) {
            clickEvent("record_resttype_click", "记录弹窗_休息类型点击", "record_page")
            mOffDayList?.forEachIndexed { index, bean ->
                if (pos == index) {
                    bean.isSelected = !isSelect
                    if (bean.isSelected) {
                        mRestType = bean.recordType
                    } else {
                        mRestType = RecordType.LEAVE_NONE
                    }
                } else {
                    bean.isSelected = false
                }
            }
            adapter?.setData(mOffDayList)
            // Choosing or clearing day off must switch the ruler between locked and free at once.
            setOffDayNotSlideStatus()
            mSelectedOvertimeDataListener?.invoke(mRestType, mCurrentTime)
        }
    }

    /**
     * 滑动时的值
     */
    private fun selectValue(selected: Float) {
        // The label becomes visible only in overtime status, at eight hours or more, and when the
        // work type is not complex. INVISIBLE keeps the label's space, unlike the GONE used in
        // overtimeType and offDayType.
        if (selected >= 8 && mCurrentWorkStatus == OVERTIME_STATUS) {
            // 先检测当前工时配置
            if (UserSetting.currentWorkType != WorkType.WORK_COMPLEX) {
                binding.tvOvettimeDuration.visibility = View.VISIBLE
            } else {
                binding.tvOvettimeDuration.visibility = View.INVISIBLE
            }
        }else {
            binding.tvOvettimeDuration.visibility = View.INVISIBLE
        }

        // Converts hours to minutes by truncation. For example, 9.5 gives 570 minutes, hour 9 and
        // minute 570 - 540 = 30. Likewise 1.99 gives 119 minutes, hour 1 and minute 59.
        mCurrentTime = (selected * 60).toInt()
        val currentHour = selected.toInt()
        val currentMinute = mCurrentTime - currentHour * 60
        val text = String.format("%d小时%02d分钟", currentHour, currentMinute)
        val spannableString = SpannableString(text)

        // The span ranges assume one hour digit up to 9 and two from 10 on. For 9 hours the digit
        // at 0 and the minutes at 3 to 5 are drawn large, and the two-character units at 1 to 3
        // and from 5 to the end are drawn small. For 10 hours or more every range shifts by one.
        if (currentHour > 9) {
            spannableString.setSpan(
                AbsoluteSizeSpan(31, true), 0, 2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(12, true), 2, 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannableString.setSpan(
                AbsoluteSizeSpan(31, true), 4, 6,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(12, true), 6, text.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            spannableString.setSpan(
                AbsoluteSizeSpan(31, true), 0, 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(12, true), 1, 3,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannableString.setSpan(
                AbsoluteSizeSpan(31, true), 3, 5,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(12, true), 5, text.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        binding.tvOvertimeTime.text = spannableString
        // The listener receives the type of the active tab, so a ruler move on the off-day tab
        // reports mRestType.
        when (mCurrentWorkStatus) {
            OVERTIME_STATUS -> {
                mSelectedOvertimeDataListener?.invoke(mOvertimeType, mCurrentTime)
            }
            OFF_DAY_STATUS -> {
                mSelectedOvertimeDataListener?.invoke(mRestType, mCurrentTime)
            }
        }
    }

    /**
     * 设置初始化数据
     */
    private fun setCurrentData(overtimeTime: Float) {
        // Marks only the entry whose recordType matches the stored type. A NONE type matches no
        // entry, so all stay unselected.
        when (mCurrentWorkStatus) {
            OVERTIME_STATUS -> {
                mOvertimeList?.forEach { bean ->
                    bean.isSelected = bean.recordType == mOvertimeType
                }
                try {
                    // The float is passed as text, so 2.5 becomes "2.5". Any exception thrown
                    // while the ruler sets this value is swallowed.
                    binding.rulerView.setSelectValue(overtimeTime.toString())
                } catch (e: Exception) {
                }
                adapter?.setData(mOvertimeList)
            }
            OFF_DAY_STATUS -> {
                mOffDayList?.forEach { bean ->
                    bean.isSelected = bean.recordType == mRestType
                }
                try {
                    setOffDayNotSlideStatus()
                  // A day off always starts at 8.0, whatever overtimeTime was passed in.
                  if (mRestType == RecordType.LEAVE_OFF_DAY) {
                      binding.rulerView.setSelectValue("8.0")
                  } else {
                      binding.rulerView.setSelectValue(overtimeTime.toString())
                  }
                } catch (e: Exception) {
                }

                adapter?.setData(mOffDayList)
            }
        }
    }
}
