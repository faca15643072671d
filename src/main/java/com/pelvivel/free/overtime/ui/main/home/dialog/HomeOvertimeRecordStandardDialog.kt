/*
 * Bottom dialog that records one day as either an overtime entry or a rest entry, with one
 * ViewPager2 page for each. On view creation it shows the chosen date, wires the tabs and buttons,
 * and builds both pages from the current defaults. It then sets defaults for the date from
 * HolidayUtil and asks HomeMainViewModel for that date's saved records. Each record list that
 * arrives rebuilds both pages. Page edits flow back into the overtime and rest fields, and Save
 * hands the active tab's fields to the registered listener. setCurrentDate must be called before
 * the view is created, since initView reads the chosen date only once.
 */
package com.pelvivel.free.overtime.ui.main.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.TimeUtils
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.DialogOvertimeRecordStandardBinding
import com.pelvivel.free.overtime.domain.annotation.RecordType
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.domain.model.OvertimeRecordListBean
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.main.home.HomeMainViewModel
import com.pelvivel.free.overtime.ui.main.home.adapter.HomeOvertimeStandardAdapter
import com.pelvivel.free.overtime.ui.main.home.fragment.HomeOvertimeRecordFragment
import com.pelvivel.free.overtime.ui.main.home.widget.OnClickSaveOvertimeDataListeneer
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.customEvent
import com.pelvivel.free.overtime.utils.HolidayUtil
import com.pelvivel.free.overtime.widget.dialog.BaseDialog
import java.util.Calendar
import kotlinx.coroutines.Job

class HomeOvertimeRecordStandardDialog : BaseDialog(), HomeChooseDateDialog.OnChooseDateListener {

	private val viewModel: HomeMainViewModel by viewModels()
	private lateinit var binding: DialogOvertimeRecordStandardBinding
	private var listener: OnClickSaveOvertimeDataListeneer? = null

	private var mOvertimeJob: Job? = null

	/**
	 * Times are kept in minutes and turned into hours only when pages are built, e.g. 210 becomes
	 * 3.5f.
	 */
	private var mCurrentTime = 0
	private var mInitDate = 0L
	private var mShiftType = 0
	/**
	 * Index into the loaded record list whose tab should open first; setData compares it with each
	 * record's position.
	 */
	private var selectedPos = 0 //ViewPager2 加载选中项

	private var showCurrentItem = 0
	private var mChooseDate: Long = Calendar.getInstance().timeInMillis
	/**
	 * Tab codes equal page position plus one and match recordType / 1000 of saved records, e.g.
	 * any recordType from 2000 to 2999 belongs to the rest tab.
	 */
	private val OVERTIME_STATUS = 1
	private val OFF_DAY_STATUS = 2
	private var mCurrentWorkStatus = OVERTIME_STATUS
	/**
	 * Only this status decides what Save sends; it follows the visible page through
	 * onPageSelected.
	 */
	private var mChooseWorkStatus = OVERTIME_STATUS
	private var adapter: HomeOvertimeStandardAdapter? = null
	private val fragments = ArrayList<HomeOvertimeRecordFragment>()
	private var mRecordList = ArrayList<OvertimeRecordListBean>()

	private var mOvertimeRecordType = RecordType.SHIFT_NONE
	private var mOffDayRecordType = RecordType.LEAVE_NONE
	private var mOvertimeTime = 210
	private var mOffDayTime = 210

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DialogOvertimeRecordStandardBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		gravity = Gravity.BOTTOM
		animStyle = R.style.EnterExitAnimation
		customEvent("record_show", "记录弹窗曝光", "record_page")
		initView()
		initListener()
		initData()
	}

	override fun onDestroy() {
		super.onDestroy()
		mOvertimeJob?.cancel()
	}

	private fun initView() {
		// Keeps both pages alive so either can report edits; with swiping off, pages change only
		// through the tabs or currentItem.
		binding.vpOvertime.offscreenPageLimit = 2
		binding.vpOvertime.isUserInputEnabled = false
		val title = if (TimeUtils.isToday(mChooseDate)) {
			"今天"
		} else {
			TimeUtils.millis2String(mChooseDate, "MM月dd日")
		}
		// Remembers the date the dialog opened with and passes it to the date picker alongside the
		// current choice.
		mInitDate = mChooseDate
		binding.tvCurrentDate.text = title
	}

	private fun initListener() {

		binding.tvOvertime.setOnClickListener {
			clickEvent("record_worktab_click", "记录弹窗_加班tab点击", "record_page")
			binding.vpOvertime.currentItem = 0
		}

		binding.tvOffDay.setOnClickListener {
			clickEvent("record_resttab_click", "记录弹窗_休息tab点击", "record_page")
			binding.vpOvertime.currentItem = 1
		}

		binding.tvCancel.setOnClickListener {
			dismiss()
		}

		binding.tvCurrentDate.setOnClickListener {
			val homeChooseDateDialog = HomeChooseDateDialog()
			homeChooseDateDialog.setOnChooseDateListener(this)
			homeChooseDateDialog.setDate(mInitDate, mChooseDate, false)
			homeChooseDateDialog.show(childFragmentManager, "showChooseDate")
		}

		binding.tvSave.setOnClickListener {
			clickEvent("record_save_click", "记录弹窗_保存按钮点击", "record_page")
			// With no saved record in the active tab, id stays 0 and mark stays empty; otherwise
			// the last matching record wins and its timestamp replaces the chosen date.
			var id: Long = 0
			var mark: String = ""
			for (overtimeRecordListBean in mRecordList) {
				if (overtimeRecordListBean.recordType / 1000 == mChooseWorkStatus) {
					id = overtimeRecordListBean.id
					mChooseDate = overtimeRecordListBean.recordTimestamp
					mark = overtimeRecordListBean.mark
				}
			}
			if (mChooseWorkStatus == OVERTIME_STATUS) {
				mCurrentTime = mOvertimeTime
				mShiftType = mOvertimeRecordType
			} else if (mChooseWorkStatus == OFF_DAY_STATUS) {
				mShiftType = mOffDayRecordType
				mCurrentTime = mOffDayTime
			}

			listener?.onSaveOvertimeData(
				id,
				mChooseDate,
				"",
				mShiftType,
				mCurrentTime,
				mark,
				0.00
			)
			dismiss()
		}

		binding.vpOvertime.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				super.onPageSelected(position)
				// Maps page 0 to OVERTIME_STATUS and page 1 to OFF_DAY_STATUS; it also fires when
				// setData sets currentItem.
				setWorkStatusData(position + 1)
			}
		})

		viewModel.mOvertimeRecordListData.observe(this) { listBean ->
			setData(listBean)
		}
		// Builds pages from the current defaults right away, before any record arrives from the
		// view model.
		setData(listOf())
	}

	private fun initData() {
		when (UserSetting.currentWorkType) {
			WorkType.WORK_STANDARD -> {
				binding.tvOvertime.text = getString(R.string.text_overtime)
			}

			WorkType.WORK_COMPLEX -> {
				binding.tvOvertime.text = getString(R.string.text_work_hour)
			}

			else -> {
			}
		}
		getOvertimeRecorddata(mChooseDate)
	}

	/**
	 * Takes effect only if called before the view is created; after that the title and the initial
	 * page are not refreshed.
	 */
	fun setCurrentDate(mChooseDate: Long, selectedPosition: Int) {
		this.mChooseDate = mChooseDate
		selectedPos = selectedPosition
	}

	fun setOnClickSaveOvertimeDataListeneer(listener: OnClickSaveOvertimeDataListeneer) {
		this.listener = listener
	}

	/**
	 * Values other than the two status codes change nothing.
	 */
	private fun setWorkStatusData(workStatus: Int) {
		if (workStatus == OVERTIME_STATUS) {
			binding.tvOvertime.isSelected = true
			binding.tvOffDay.isSelected = false
			mChooseWorkStatus = OVERTIME_STATUS
			binding.tvOvertime.setTextColor(
				ContextCompat.getColor(
					App.instance,
					R.color.color_2989ff
				)
			)
			binding.tvOffDay.setTextColor(
				ContextCompat.getColor(
					App.instance,
					R.color.color_999999
				)
			)
		} else if (workStatus == OFF_DAY_STATUS) {
			binding.tvOvertime.isSelected = false
			binding.tvOffDay.isSelected = true
			mChooseWorkStatus = OFF_DAY_STATUS
			binding.tvOvertime.setTextColor(
				ContextCompat.getColor(
					App.instance,
					R.color.color_999999
				)
			)
			binding.tvOffDay.setTextColor(
				ContextCompat.getColor(
					App.instance,
					R.color.color_fd6f46
				)
			)
		}
	}

	override fun onChooseDate(timestamp: Long) {
		mChooseDate = timestamp
		val title = if (TimeUtils.isToday(timestamp)) {
			"今天"
		} else {
			TimeUtils.millis2String(timestamp, "MM月dd日")
		}
		binding.tvCurrentDate.text = title
		// Reloads defaults and records for the new date; the observer then rebuilds the pages from
		// the result.
		getOvertimeRecorddata(mChooseDate)
	}

	private fun getOvertimeRecorddata(date: Long) {
		// Each branch sets defaults that loaded records can later override; a result outside these
		// three codes keeps the previous values. 1001 opens the overtime page at 210 minutes and
		// copies that to rest, while 1002 and 1003 open the rest page at 480 minutes.
		when (HolidayUtil.getOvertimeType(date)) {
			1001 -> {
				mCurrentWorkStatus = OVERTIME_STATUS
				showCurrentItem = 0
				mOvertimeRecordType = RecordType.SHIFT_NONE
				mOvertimeTime = 210
				mOffDayRecordType = RecordType.LEAVE_PERSONAL
				mOffDayTime = mOvertimeTime
			}

			1002 -> {
				mCurrentWorkStatus = OFF_DAY_STATUS
				showCurrentItem = 1
				mOffDayRecordType = RecordType.LEAVE_OFF_DAY
				mOffDayTime = 480
			}
			//设置默认值
			1003 -> {
				mCurrentWorkStatus = OFF_DAY_STATUS
				showCurrentItem = 1
				mOffDayRecordType = RecordType.LEAVE_OFF_DAY
				mOffDayTime = 480
			}

		}
		viewModel.loadOvertimeRecordData(date)
	}

	private fun setData(recordDataList: List<OvertimeRecordListBean>) {
		// Copied so that Save can look up the active tab's saved record later.
		mRecordList.clear()
		mRecordList.addAll(recordDataList)
		var i = 0
		for (overtimeRecordListBean in mRecordList) {
			// recordType / 1000 picks the tab, e.g. 1005 / 1000 = 1 goes to overtime; with several
			// records in one tab, the last one sets its values.
			when (overtimeRecordListBean.recordType / 1000) {
				1 -> {
					if (i == selectedPos) {
						showCurrentItem = 0
					}
					// For the complex work type, hourSum is taken as minutes as it is; otherwise
					// overtimeHour is hours and is truncated to minutes, e.g. 1.5 becomes 90.
					mOvertimeTime =
						if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX) overtimeRecordListBean.hourSum
						else (overtimeRecordListBean.overtimeHour * 60).toInt()
					mOvertimeRecordType = overtimeRecordListBean.recordType
				}

				2 -> {
					if (i == selectedPos) {
						showCurrentItem = 1
					}
					mOffDayTime = if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX) {
						overtimeRecordListBean.hourSum
					} else {
						(overtimeRecordListBean.overtimeHour * 60).toInt()
					}
					mOffDayRecordType = overtimeRecordListBean.recordType
				}
			}
			i++
		}
		// Pages are rebuilt with a fresh adapter on every call rather than updated in place.
		fragments.clear()
		val fragment1 = HomeOvertimeRecordFragment.newInstance(
			0,
			mOvertimeRecordType,
			(mOvertimeTime / 60.0).toFloat()
		)
		val offDayRecordTime =
			if (mOffDayRecordType == RecordType.LEAVE_OFF_DAY) {
				// A rest-day record always shows 8 hours, whatever mOffDayTime holds.
				8.0f
			} else {
				(mOffDayTime / 60.0).toFloat()
			}
		val fragment2 = HomeOvertimeRecordFragment.newInstance(
			1,
			mOffDayRecordType,
			offDayRecordTime
		)
		fragments.add(fragment1)
		fragments.add(fragment2)

		fragments.forEach {
			// Page edits go back by category: a recordType / 1000 of 1 updates the overtime fields
			// and anything else updates the rest fields, which Save then reads.
			it.mSelectedOvertimeDataListener = { recordType, time ->
				if (recordType / 1000 == 1) {
					mOvertimeRecordType = recordType
					mOvertimeTime = time
				} else {
					mOffDayRecordType = recordType
					mOffDayTime = time
				}
			}
		}
		adapter = HomeOvertimeStandardAdapter(fragments, this)
		binding.vpOvertime.adapter = adapter
		// Triggers onPageSelected, so the tab highlight and mChooseWorkStatus follow the page
		// chosen above.
		binding.vpOvertime.currentItem = showCurrentItem
	}
}
