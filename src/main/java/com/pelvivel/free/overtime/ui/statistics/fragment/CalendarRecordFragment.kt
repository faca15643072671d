/*
 * Shows a month calendar with one selected day, that day's overtime records and the day's memo,
 * and lets the user add, edit or delete records and save the memo. Picking a day stores its start
 * in timestamp and asks CalendarViewModel to load it. The mCalendarOvertimeData observer then
 * refills overtimeList, the adapter and the visibility of the record button, list and memo. Record
 * saves go through HomeMainViewModel by work type, then reload the day and send local broadcasts,
 * which this fragment's own receiver also hears. Memo saves may first ask for calendar permission
 * and, when it is granted, replace the day's system calendar event before storing the remark with
 * that event's id.
 */
package com.pelvivel.free.overtime.ui.statistics.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseFragment
import com.pelvivel.free.overtime.databinding.DialogRecordSuccessBinding
import com.pelvivel.free.overtime.databinding.FragmentCalenderRecordBinding
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.domain.model.OvertimeRecordHourItem
import com.pelvivel.free.overtime.domain.model.OvertimeRecordListBean
import com.pelvivel.free.overtime.domain.model.OvertimeRecordStandardItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.main.MainActivity
import com.pelvivel.free.overtime.ui.main.home.HomeMainViewModel
import com.pelvivel.free.overtime.ui.main.home.dialog.HomeOvertimeRecordHourTwoDialog
import com.pelvivel.free.overtime.ui.main.home.dialog.HomeOvertimeRecordStandardDialog
import com.pelvivel.free.overtime.ui.main.home.widget.OnClickSaveOvertimeDataListeneer
import com.pelvivel.free.overtime.ui.salarysetting.SwitchWorkingHoursRulesActivity
import com.pelvivel.free.overtime.ui.statistics.CalendarViewModel
import com.pelvivel.free.overtime.ui.statistics.RecordStatisticsActivity
import com.pelvivel.free.overtime.ui.statistics.adapter.CalendarOvertimeRecordAdapter
import com.pelvivel.free.overtime.ui.statistics.dialog.CalendarOvertimeDataDeleteDialog
import com.pelvivel.free.overtime.ui.statistics.dialog.CalendarRecordMemorandumDialog
import com.pelvivel.free.overtime.ui.statistics.widget.CalendarRecordItemDecoration
import com.pelvivel.free.overtime.ui.statistics.widget.SystemCalendarControl
import com.pelvivel.free.overtime.ui.subsidyanddeduction.OvertimeSubsidyDeductionActivity
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.customEvent
import com.pelvivel.free.overtime.utils.ext.setOnDebouncedClickListener
import com.pelvivel.free.overtime.utils.ext.showToast
import com.pelvivel.free.overtime.widget.dialog.CommonDialog
import com.pelvivel.free.overtime.widget.dialog.LoadingDialog
import com.gyf.immersionbar.ImmersionBar
import com.necer.calendar.BaseCalendar
import com.necer.enumeration.DateChangeBehavior
import com.necer.listener.OnCalendarChangedListener
import com.pelvivel.free.overtime.domain.annotation.GoldTaskExecuteType
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

/**
 *
 * 日历记录
 *
 */
@RuntimePermissions
class CalendarRecordFragment : BaseFragment<FragmentCalenderRecordBinding>(),
        CalendarOvertimeRecordAdapter.OnChangeOvertimeDataListener, OnClickSaveOvertimeDataListeneer,
        CalendarRecordMemorandumDialog.OnClickSaveMarkListener {

    /**
     * Builds the fragment with both arguments that onViewCreated reads: a type of 3 opens the memo
     * dialog at start, and mCurrentTime picks the day the calendar opens on.
     */
    companion object {
        fun newInstance(type: Int, mCurrentTime: Long): CalendarRecordFragment {
            return CalendarRecordFragment().apply {
                val args = Bundle()
                args.putInt("type", type)
                args.putLong("currentTime", mCurrentTime)
                arguments = args
            }
        }
    }

    //底部弹窗，是否显示记事弹窗
    private var isShowNoteBookDialog = false
    /**
     * Start of the selected day, used by every load, save, delete and memo write. It begins as
     * now, is replaced by the currentTime argument, and then by each date the calendar reports.
     */
    private var timestamp = System.currentTimeMillis()

    // 加班记录数据列表设置
    private var adapter: CalendarOvertimeRecordAdapter? = null
    /**
     * Records of the selected day, refilled only by the mCalendarOvertimeData observer. Its first
     * entry supplies remark and calendarId, and its size decides whether deleting a record also
     * removes the system calendar event.
     */
    private val overtimeList = ArrayList<OvertimeRecordListBean>()

    /**
     * Used only for inserting saved records; reading and deleting go through mCalendarViewModel.
     */
    private val viewModel: HomeMainViewModel by viewModels()
    private val mCalendarViewModel: CalendarViewModel by viewModels()
    /**
     * Memo text and system calendar event id of the selected day, copied from the first record in
     * setCalendarStatus and updated by memo saves; a calendarId of 0 means there is no event to
     * delete.
     */
    private var remark: String = ""
    private var calendarId: Long = 0
    /**
     * Reacts only to action.change.work.type, by reloading the selected day.
     */
    private val receiver = LoginBroadcastReceiver()
    /**
     * False while the selected day lies after now, so both record buttons show a toast instead of
     * opening a dialog.
     */
    private var isCanClickRecordButton = true

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?): FragmentCalenderRecordBinding {
        return FragmentCalenderRecordBinding.inflate(inflater, container, false)
    }

    /**
     * Lazy because it needs binding.calendarMonth, which exists only after the view is inflated;
     * it is first touched in initData.
     */
    private val overtimeCalendarPainter by lazy {
        OvertimeCalendarPainter(requireContext(), binding.calendarMonth)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sizes the top spacer to the status bar height so the content starts below the bar.
        binding.topView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ImmersionBar.getStatusBarHeight(this)
        )

        // The type default of 1 keeps the memo dialog off when the key is absent; newInstance
        // always sets both keys.
        arguments?.let {
            //type 为 3 时显示记事弹窗
            isShowNoteBookDialog = it.getInt("type", 1) == 3
            timestamp = it.getLong("currentTime")
        }

        val filter = IntentFilter()
        filter.addAction("action.change.work.type")
        filter.addAction("action.update.homepage.data")
        // Paired with unregisterReceiver in onDestroyView. Both use the App-wide
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(App.instance).registerReceiver(receiver, filter)

        // Order matters: initListener installs the date listener, the LiveData observers and the
        // result launcher before initData sets the initial date and the adapter callback that uses
        // the launcher.
        initListener()
        initData()
    }

    private var mNoteBookDialog: CalendarRecordMemorandumDialog? = null
    private fun initData() {
        // Draws the per-day markers that the mCalendarPointerData observer passes to the painter.
        binding.calendarMonth.setCalendarPainter(overtimeCalendarPainter)

        binding.rvOvertimeInfo.addItemDecoration(CalendarRecordItemDecoration(context))
        binding.rvOvertimeInfo.layoutManager = LinearLayoutManager(context)
        adapter = CalendarOvertimeRecordAdapter(requireContext())
        adapter?.setOnChangeOvertimeDataListener(this@CalendarRecordFragment)
        binding.rvOvertimeInfo.adapter = adapter

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        // The timestamp is formatted as yyyy-MM-dd, so only its calendar day reaches the calendar
        // view.
        binding.calendarMonth.setInitializeDate(TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM-dd"))

        // Opened with remark as it stands at this point, before the day's data has been loaded
        // into it.
        if (isShowNoteBookDialog) {
            mNoteBookDialog = CalendarRecordMemorandumDialog()
            mNoteBookDialog?.setData(remark)
            mNoteBookDialog?.setOnClickSaveMarkListener(this)
            mNoteBookDialog?.show(childFragmentManager, "showMemorandum")
        }
        // Opens the subsidy and deduction settings for the selected day; the result is handled by
        // the launcher registered in initListener.
        adapter?.onClickDeductionGoSettingListener = {
            context?.let {
                val intent = OvertimeSubsidyDeductionActivity.startIntent(
                        it,
                        timestamp,
                        2
                )
                mSubsidyDeductionResultLauncher?.launch(intent)
            }
        }
    }

    /**
     * Checked with hasSelfPermissions in onSaveMark to choose between the calendar-event path and
     * the remark-only path; these are the same two permissions the annotated methods declare.
     */
    private val PERMISSIONS_REQUESTCALENDARPERMISSION =
            arrayOf(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
            )

    /**
     * Holds the latest memo-saving coroutine so onDestroy can cancel it; each new save overwrites
     * the reference.
     */
    private var job: Job? = null
    private fun initListener() {
        binding.ivBack.setOnClickListener { activity?.finish() }

        // ivAdd and tvRecord share this logic: clicks on a future day only show the toast.
        binding.ivAdd.setOnDebouncedClickListener {
            clickEvent("calendar_recordadd_click", "日历记录+点击", "calendar_page")
            if (isCanClickRecordButton) {
                overtimeRecord()
            } else {
                showToast(getString(R.string.text_not_record_future_dates))
            }
        }

        binding.ivLeftBtn.setOnClickListener {
            binding.calendarMonth.toLastPager()
            clickEvent("calendar_month_switch", "月份切换", "calendar_page")
        }
        binding.ivRightBtn.setOnClickListener {
            binding.calendarMonth.toNextPager()
            clickEvent("calendar_month_switch", "月份切换", "calendar_page")
        }

        // Runs for each date the calendar reports, including page turns and the today button, and
        // drives the whole per-day reload.
        binding.calendarMonth.setOnCalendarChangedListener(object : OnCalendarChangedListener {
            override fun onCalendarChange(baseCalendar: BaseCalendar?, year: Int, month: Int, date: LocalDate?, behavior: DateChangeBehavior?) {
                // The title is the year followed by 年, then the month number followed by 月.
                binding.textTitle.text = "$year" + "年" + month + "月"

                val currentCalendar = Calendar.getInstance()
                @Suppress("UNUSED_VARIABLE") val today = currentCalendar.get(Calendar.DAY_OF_MONTH)
                // isShowCalendar turns true only after the first data load, so the click event is
                // not reported for the initial selection.
                if (isShowCalendar) {
                    clickEvent("calendar_day_click", "日历模块点击", "calendar_page")
                }
                // LocalDate.toDate gives local midnight of the chosen day, which becomes
                // timestamp.
                date?.toDate()?.let {
                    mCalendarViewModel.setRecord(it.time, false)
                    // Shows the loading dialog; the mCalendarOvertimeData observer dismisses it
                    // once the day's records arrive.
                    getOvertimeRecordData(it.time, true, true)
                    timestamp = it.time
                    // Compared with the current instant: today's midnight is not after now, so
                    // today stays recordable, while tomorrow's midnight is after now, so tomorrow
                    // and later days are blocked.
                    if (it.after(Date(currentCalendar.getTimeInMillis()))) {
                        isCanClickRecordButton = false
                        binding.tvRecord.setBackgroundResource(R.drawable.bg_calendar_not_record)
                    } else {
                        isCanClickRecordButton = true
                        binding.tvRecord.setBackgroundResource(R.drawable.bg_home_overtime_record_save)
                    }

                    // When the selected day is today, the label is a grey, unclickable "today";
                    // otherwise it becomes a blue, clickable "back to today" that calls toToday.
                    if (TimeUtils.isToday(it.time)) {
                        binding.tvToday.text = getString(R.string.text_today)
                        binding.tvToday.setTextColor(ContextCompat.getColor(App.instance, R.color.color_999999))
                        binding.tvToday.isClickable = false
                        binding.tvToday.isSelected = false
                    } else {
                        binding.tvToday.text = getString(R.string.text_back_to_today)
                        binding.tvToday.setTextColor(ContextCompat.getColor(App.instance, R.color.color_2989ff))
                        binding.tvToday.isClickable = true
                        binding.tvToday.isSelected = true
                    }
                }
            }
        })

        binding.tvToday.setOnClickListener {
            clickEvent("calendar_back_click", "回今天点击", "calendar_page")
            // Moving to today fires onCalendarChange, which reloads the day and resets the label.
            binding.calendarMonth.toToday()
        }

        binding.layoutMemorandum.setOnDebouncedClickListener {
            clickEvent("calendar_Notes_click", "记事录模块点击", "calendar_page")
            // A fresh dialog prefilled with the current remark; its save comes back through
            // onSaveMark.
            val dialog = CalendarRecordMemorandumDialog()
            dialog.setData(remark)
            dialog.setOnClickSaveMarkListener(this@CalendarRecordFragment)
            dialog.show(childFragmentManager, "showMemorandum")
        }

        binding.tvRecord.setOnDebouncedClickListener {
            clickEvent("calendar_recordbutton_click", "记录按钮点击", "calendar_page")
            if (isCanClickRecordButton) {
                overtimeRecord()
            } else {
                showToast(getString(R.string.text_not_record_future_dates))
            }
        }

        // Reports the memo exposure event once each time the memo area scrolls into view.
        // isShowMemorandum resets when the area scrolls out, so a later return reports again.
        binding.scrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val scrollBounds = Rect()
            binding.scrollview.getHitRect(scrollBounds)
            // getLocalVisibleRect returns true if any part of the memo layout is on screen.
            if (binding.layoutMemorandum.getLocalVisibleRect(scrollBounds)) {
                //可见
                if (isShowMemorandum == false) {
                    customEvent("calendar_Notes_show", "记事录模块曝光", "calendar_page")
                    isShowMemorandum = true
                }
            } else {
                //不可见
                isShowMemorandum = false
            }
        })

        // Replaces overtimeList rather than appending, so it holds only the latest emitted data.
        // setCalendarStatus runs before the adapter gets the list, so remark and calendarId are
        // already current.
        mCalendarViewModel.mCalendarOvertimeData.observe(viewLifecycleOwner) {
            LoadingDialog.dismissWithFragment()
            //记录滑动到某一天的记录数据
            overtimeList.clear()
            overtimeList.addAll(it)
            setCalendarStatus()
            adapter?.setData(overtimeList)

        }
        mCalendarViewModel.mCalendarPointerData.observe(viewLifecycleOwner) {
            // A null map clears all markers.
            overtimeCalendarPainter.setOvertimeTypeData(it ?: emptyMap())
        }
        //加班补贴与扣款跳转设置页面
        mSubsidyDeductionResultLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == 1 || result.resultCode == 2) {
                        // Result codes 1 and 2 from the settings screen ask the home screen to
                        // refresh and reload the selected day here.
                        LocalBroadcastManager.getInstance(App.instance).sendBroadcast(Intent("action.home.refresh"))
                        getOvertimeRecordData(timestamp, true, true)
                    }
                }
    }

    /**
     * isShowLoad controls only the loading dialog; isDelay is passed on to getOvertimeData
     * unchanged.
     */
    private fun getOvertimeRecordData(time: Long, isShowLoad: Boolean, isDelay: Boolean) {
        if (isShowLoad) {
            LoadingDialog.showWithFragment(this)
        }
        mCalendarViewModel.getOvertimeData(time, isDelay)
    }

    /**
     * pos is passed to deleteCalendarOvertimeData as it is, and the deletion only happens after
     * the user confirms in the dialog.
     */
    override fun onDeleteData(pos: Long) {
        clickEvent("calendar_record_del", "打卡记录删除", "calendar_page")
        val overtimeDataDeleteDialog = CalendarOvertimeDataDeleteDialog()
        overtimeDataDeleteDialog.clickListener = {
            if (overtimeList.size == 1) {
                SystemCalendarControl.deleteCalendarEvent(App.instance, overtimeList[0].calendarDbId)
            }
            mCalendarViewModel.deleteCalendarOvertimeData(pos, timestamp)
            sendLoadHomeDataBroadcast()
        }
        overtimeDataDeleteDialog.show(childFragmentManager, "showDeteleDataDialog")
    }

    /**
     * Edits reuse the record dialogs with the tapped entry's pos and without the rules-screen
     * redirect for WORK_NONE.
     */
    override fun onChangeData(pos: Int) {
        clickEvent("calendar_record_modify", "打卡记录修改", "calendar_page")
        showOvertimeRecord(false, pos)
    }

    /**
     * Called by the record dialogs; an id above 0 is an edit, otherwise a new record. The work
     * type picks the insert call, and WORK_NONE or any other value stores nothing but still
     * reloads.
     */
    override fun onSaveOvertimeData(id: Long, recordTimestamp: Long, recordHourName: String, recordType: Int, overtimeTime: Int, remark: String, hourPrice: Double) {
        if (id > 0L) {
            showToast(getString(R.string.text_overtime_change_success))
        } else {
            // The check-in dialog shows only for a new record dated today, when no record was
            // stamped yet today and review status is off. Example: the first new record for today
            // opens the dialog and stamps isCurrentTodayRecord; a second one today finds that
            // stamp is today and only shows a toast.
            if (!TimeUtils.isToday(UserSetting.isCurrentTodayRecord) &&
                !UserSetting.isReviewStatus &&
                TimeUtils.isToday(recordTimestamp)) {
                UserSetting.isCurrentTodayRecord = System.currentTimeMillis()
                showCheckInSuccessDialog()
            } else {
                // Stamped here too, so any new record, even one for a past day, counts as today's
                // record and suppresses the dialog for the rest of the day.
                UserSetting.isCurrentTodayRecord = System.currentTimeMillis()
                showToast(getString(R.string.text_overtime_record_success))
            }
        }

        // WORK_STANDARD and WORK_COMPLEX build the same item without name, price or remark; only
        // WORK_HOUR keeps those.
        when (UserSetting.currentWorkType) {
            WorkType.WORK_STANDARD -> {
                val item = OvertimeRecordStandardItem(id, recordTimestamp, recordType, overtimeTime)
                viewModel.insertOvertimeRecordStandard(item)
            }

            WorkType.WORK_HOUR -> {
                // 保存时薪
                val item =
                    OvertimeRecordHourItem(id, recordTimestamp, recordHourName, recordType, overtimeTime, hourPrice, remark)
                viewModel.insertOvertimeHour(item)
            }

            // 组合制保存
            WorkType.WORK_COMPLEX -> {
                val item = OvertimeRecordStandardItem(id, recordTimestamp, recordType, overtimeTime)
                viewModel.insertOvertimeComplex(item)
            }
            else -> {}
        }
        // No loading dialog here; the day is reloaded from timestamp, not from recordTimestamp.
        getOvertimeRecordData(timestamp, false, true)
        mCalendarViewModel.setRecord(timestamp, true)
        // This fragment's own receiver also listens for action.change.work.type, so it reloads the
        // day once more, without delay, alongside other listeners.
        sendLoadHomeDataBroadcast()
    }

    /**
     * With records, the record button hides and the list and memo show; without records, the
     * button shows and the list and memo hide. The exposure events are skipped on the first call
     * only, because isShowCalendar becomes true after it.
     */
    private fun setCalendarStatus() {
        if (overtimeList.size > 0) {
            binding.tvRecord.visibility = View.GONE
            binding.rvOvertimeInfo.visibility = View.VISIBLE
            binding.layoutMemorandum.visibility = View.VISIBLE
            remark = overtimeList[0].mark
            calendarId = overtimeList[0].calendarDbId
            binding.tvMemorandum.text = remark
            if (isShowCalendar) {
                customEvent("calendar_day1_show", "日历模块有数据曝光", "calendar_page")
            }
            isShowCalendar = true
        } else {
            binding.tvRecord.visibility = View.VISIBLE
            binding.rvOvertimeInfo.visibility = View.GONE
            binding.layoutMemorandum.visibility = View.GONE
            if (isShowCalendar) {
                customEvent("calendar_day0_show", "日历模块无数据曝光", "calendar_page")
            }
            isShowCalendar = true
        }
    }

    private fun sendLoadHomeDataBroadcast() {
        // Uses the work-type action as the signal that records changed, which also reaches this
        // fragment's receiver.
        LocalBroadcastManager.getInstance(App.instance).sendBroadcast(Intent("action.change.work.type"))
    }

    /**
     * Unregistering here stops the receiver from reloading into a binding whose view is gone.
     */
    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(App.instance).unregisterReceiver(receiver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the last memo-save coroutine launched on GlobalScope.
        job?.cancel()
        LocalBroadcastManager.getInstance(App.instance).unregisterReceiver(receiver)
    }

    private fun overtimeRecord() {
        // Passes pos 0 with the redirect flag on, so a new record may first send a WORK_NONE user
        // to the rules screen.
        showOvertimeRecord(true, 0)
    }

    /**
     * Called by the PermissionsDispatcher-generated requestCalendarPermissionWithPermissionCheck
     * once both calendar permissions are granted; the flag records that the question was asked, so
     * onSaveMark does not ask again.
     */
    @NeedsPermission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    fun requestCalendarPermission() {
        UserSetting.isRequestCalendarPermissions = true
        setDayRemarkAndCalendarEvent()
    }

    @OnPermissionDenied(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    fun requestCalendarPermissionDenied() {
        showToast("日历权限未授权")
        UserSetting.isRequestCalendarPermissions = true
        // Asked once now, so the save takes onSaveMark's remark-only path.
        onSaveMark(timestamp, remark)
    }

    /**
     * Forwards the result to the generated dispatcher, which calls requestCalendarPermission or
     * requestCalendarPermissionDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Exposure flags: isShowMemorandum tracks whether the memo area is in view, and isShowCalendar
     * stays false until the first setCalendarStatus.
     */
    private var isShowMemorandum = false
    private var isShowCalendar = false
    /**
     * Three paths: on the first save ever, ask for calendar permission and let the callbacks
     * finish the save; later, with permission, replace the calendar event; without it, store only
     * the remark with event id 0.
     */
    override fun onSaveMark(date: Long, mark: String) {
        remark = mark
        if (UserSetting.isRequestCalendarPermissions.not()) {
            requestCalendarPermissionWithPermissionCheck()
        } else {
            if (PermissionUtils.hasSelfPermissions(requireActivity(), * PERMISSIONS_REQUESTCALENDARPERMISSION)) {
                setDayRemarkAndCalendarEvent()
            } else {
                // The remark-only path writes event id 0 and leaves any existing system calendar
                // event as it is.
                job = GlobalScope.launch(Dispatchers.Main) {
                    Repo.instance.updateDayRemark(timestamp, mark, 0)
                    binding.tvMemorandum.text = remark
                    sendUpdataHomeDataBroadcast()
                    // Marks the note-recording gold task done after each memo save.
                    Repo.instance.taskComplete(GoldTaskExecuteType.THING_RECORD)
                    showToast(getString(R.string.text_save_success))
                }
            }
        }
    }

    private fun sendUpdataHomeDataBroadcast() {
        val intent = Intent()
        intent.action = "action.update.homepage.data"
        LocalBroadcastManager.getInstance(App.instance).sendBroadcast(intent)
    }

    /**
     * Deletes the previous event first when calendarId is set, so a repeated save replaces the
     * event instead of adding a second. The new event starts and ends at timestamp with remark as
     * its title, and its returned id goes into calendarId and, with the remark, into Repo.
     */
    private fun setDayRemarkAndCalendarEvent() {
        job = GlobalScope.launch(Dispatchers.Main) {
            if (calendarId > 0) {
                SystemCalendarControl.deleteCalendarEvent(App.instance, calendarId)
            }
            val event = SystemCalendarControl.addCalendarEvent(App.instance, remark, "无忧记加班", true, timestamp, timestamp, ArrayList<Int>())
            calendarId = event
            Repo.instance.updateDayRemark(timestamp, remark, event)
            binding.tvMemorandum.text = remark
            sendUpdataHomeDataBroadcast()
            Repo.instance.taskComplete(GoldTaskExecuteType.THING_RECORD)
            showToast(getString(R.string.text_save_success))
        }

    }

    //是否跳转时薪规则设置界面
    private fun showOvertimeRecord(isShowHourRuleActivity: Boolean, pos: Int) {
        // Chooses the dialog by the current work type; both dialogs get the selected day and pos
        // and report back through onSaveOvertimeData.
        when (UserSetting.currentWorkType) {
            WorkType.WORK_STANDARD, WorkType.WORK_COMPLEX -> {
                val recordStandard = HomeOvertimeRecordStandardDialog()
                recordStandard.setCurrentDate(timestamp, pos)
                recordStandard.setOnClickSaveOvertimeDataListeneer(this)
                recordStandard.show(childFragmentManager, "showOvertimeRecord")
            }

            WorkType.WORK_HOUR -> {
                val recordHour = HomeOvertimeRecordHourTwoDialog()
                recordHour.setCurrentDate(timestamp, pos)
                recordHour.setOnClickSaveOvertimeDataListener(this)
                recordHour.show(childFragmentManager, "showOvertimeRecordHour")
            }

            // With no work type set, only a new record started from RecordStatisticsActivity goes
            // to the rules screen. When that screen returns, this runs again with the flag off, so
            // a type that is still unset ends here instead of reopening the screen.
            WorkType.WORK_NONE -> {
                if (activity is RecordStatisticsActivity && isShowHourRuleActivity) {
                    val intent = Intent(activity, SwitchWorkingHoursRulesActivity::class.java)
                    (activity as? RecordStatisticsActivity)?.launch(intent) {
                        showOvertimeRecord(false, 0)
                    }
                }
            }

            else -> {}
        }
    }


    private var mSubsidyDeductionResultLauncher: ActivityResultLauncher<Intent>? = null


    /**
     * Shown only from onSaveOvertimeData for the first new record of today; the coin button closes
     * it and opens MainActivity with gold.
     */
    private fun showCheckInSuccessDialog() {
        CommonDialog.Builder().setViewLayoutId(R.layout.dialog_record_success)
            .setViewBindListener { view, dialog ->
                val bind = DialogRecordSuccessBinding.bind(view)
                bind.tvGetCoin.setOnClickListener {
                    dialog.dismiss()
                    context?.let { MainActivity.start(it, "gold") }
                }
                bind.ivClose.setOnClickListener {
                    dialog.dismiss()
                }
            }
            .setGravity(Gravity.TOP).create().show(this)
    }

    /**
     * Inner so it can read timestamp; its reload uses neither the loading dialog nor the delay.
     */
    inner class LoginBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            when (intent?.action) {
                "action.change.work.type" -> {
                    getOvertimeRecordData(timestamp, false, false)
                }

            }
        }
    }
}
