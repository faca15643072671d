/*
 * Drives the home screen that shows one salary month of overtime records: its totals, its record
 * list, the user header and an ad banner. Setup runs in a fixed order: views and dialogs first,
 * then listeners and observers, then the first loads. The view model and shared flows push results
 * into observers that redraw the screen, and mOvertimeList keeps a copy of the shown records so
 * list clicks can be mapped back to them. Saves come back from the record dialogs through the
 * listener interfaces and are routed by the stored work type, as are the record button and the
 * salary-settings link. mCurrentTime holds the selected month and is shared by the loads and the
 * statistics links.
 */
package com.pelvivel.free.overtime.ui.main.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils.isToday
import com.blankj.utilcode.util.TimeUtils.millis2String
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseFragment
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter.OnItemClickListener
import com.pelvivel.free.overtime.databinding.DialogRecordSuccessBinding
import com.pelvivel.free.overtime.databinding.FragmentHomeBinding
import com.pelvivel.free.overtime.domain.annotation.WorkType.WORK_COMPLEX
import com.pelvivel.free.overtime.domain.annotation.WorkType.WORK_HOUR
import com.pelvivel.free.overtime.domain.annotation.WorkType.WORK_NONE
import com.pelvivel.free.overtime.domain.annotation.WorkType.WORK_STANDARD
import com.pelvivel.free.overtime.domain.model.BannerItem
import com.pelvivel.free.overtime.domain.model.OvertimeRecordHourItem
import com.pelvivel.free.overtime.domain.model.OvertimeRecordListBean
import com.pelvivel.free.overtime.domain.model.OvertimeRecordStandardItem
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.repo.value.GeTuiMessageFlow
import com.pelvivel.free.overtime.repo.value.HomeDataFlow
import com.pelvivel.free.overtime.repo.value.UserStateFlow
import com.pelvivel.free.overtime.ui.login.ShanYanLoginActivity
import com.pelvivel.free.overtime.ui.main.MainActivity
import com.pelvivel.free.overtime.ui.main.home.adapter.HomeOvertimeAdapter
import com.pelvivel.free.overtime.ui.main.home.dialog.HomeChooseMonthDialog
import com.pelvivel.free.overtime.ui.main.home.dialog.HomeChooseMonthDialog.OnClickChooseMonthListener
import com.pelvivel.free.overtime.ui.main.home.dialog.HomeOvertimeDetailTipsDialog
import com.pelvivel.free.overtime.ui.main.home.dialog.HomeOvertimeDetailTipsDialog.OnClickBtnGoRecordListener
import com.pelvivel.free.overtime.ui.main.home.dialog.HomeOvertimeRecordHourTwoDialog
import com.pelvivel.free.overtime.ui.main.home.dialog.HomeOvertimeRecordStandardDialog
import com.pelvivel.free.overtime.ui.main.home.widget.HomeItemDecoration
import com.pelvivel.free.overtime.ui.main.home.widget.OnClickSaveOvertimeDataListeneer
import com.pelvivel.free.overtime.ui.message.MessageCenterActivity
import com.pelvivel.free.overtime.ui.salarysetting.HourlyWagesSettingListActivity
import com.pelvivel.free.overtime.ui.salarysetting.SalaryStandardSettingActivity
import com.pelvivel.free.overtime.ui.salarysetting.SwitchWorkingHoursRulesActivity
import com.pelvivel.free.overtime.ui.statistics.RecordStatisticsActivity
import com.pelvivel.free.overtime.ui.webview.WebViewActivity
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.customEvent
import com.pelvivel.free.overtime.utils.ext.loadGifImage
import com.pelvivel.free.overtime.utils.ext.loadImage
import com.pelvivel.free.overtime.utils.ext.setAvatar
import com.pelvivel.free.overtime.utils.ext.setCheckLoginClickListener
import com.pelvivel.free.overtime.utils.ext.setOnDebouncedClickListener
import com.pelvivel.free.overtime.utils.ext.showToast
import com.pelvivel.free.overtime.widget.dialog.CommonDialog
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance

class HomeMainFragment : BaseFragment<FragmentHomeBinding>(),
    OnClickChooseMonthListener, OnClickSaveOvertimeDataListeneer,
    OnItemClickListener, OnClickBtnGoRecordListener {
    /**
     * Pending request, set from outside through setShowOvertimeRecordStatus, to open the record
     * dialog the next time this fragment is unhidden.
     */
    private var isShowDialog: Boolean = false
    /**
     * Timestamp of the selected month; initView seeds it with now and onChooseMonth replaces it.
     * It is passed both to the month load and to the statistics screen.
     */
    private var mCurrentTime: Long = 0
    private val viewModel: HomeMainViewModel by viewModels()

    /**
     * lateinit, so initView must run before any listener that opens this dialog; one instance is
     * reused, hence the isAdded guard before showing it.
     */
    private lateinit var mChooseMonthDialog: HomeChooseMonthDialog
    private var adapter: HomeOvertimeAdapter? = null
    private var currentYear = 0
    private var currentMonth = 0
    /**
     * Copy of the records last shown by the adapter; onItemClick indexes it with the adapter
     * position, so it must be filled in step with adapter.setData.
     */
    private var mOvertimeList: ArrayList<OvertimeRecordListBean> = ArrayList()
    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    /**
     * The order matters: initView creates the adapter and the month dialog that initListener's
     * handlers use, and the observers are registered before initData starts the loads that feed
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.banner.addBannerLifecycleObserver(this)
        initView()
        initListener()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on the first creation.
        customEvent("home_show", "记加班首页展示", "home_page")
    }

    private fun initView() {
        val calendar = getInstance()
        currentYear = calendar[YEAR]
        // Calendar months are zero-based, so one is added to get 1–12 for display and for the
        // month dialog.
        currentMonth = calendar[MONTH] + 1
        mCurrentTime = calendar.timeInMillis
        // The spacer view gets the status bar's height so the content below it clears the status
        // bar.
        binding.topView.layoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ImmersionBar.getStatusBarHeight(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.addItemDecoration(HomeItemDecoration(context))
        adapter = HomeOvertimeAdapter()
        adapter?.setOnItemClickListener(this)
        binding.recyclerView.adapter = adapter
        mChooseMonthDialog = HomeChooseMonthDialog()
        mChooseMonthDialog.setOnClickChooseMonthListener(this)
        binding.tvTotalRevenue.text = currentMonth.toString() + "月总收入"
        // Sets the work-type label and the month total title for the current work type before any
        // data arrives.
        setWorkComplexStatus()
    }

    private fun initListener() {
        binding.ivMessage.setCheckLoginClickListener {
            clickEvent("home_news_click", "首页_消息中心点击", "home_page")
            startActivity(Intent(context, MessageCenterActivity::class.java))
        }
        binding.tvOvertimeRecord.setOnDebouncedClickListener {
            clickEvent("home_button_click", "首页点击_记录按钮", "home_page")
            // true lets the WORK_NONE case open the work-type picker first.
            showOvertimeRecord(true)
        }
        binding.tvDate.setOnDebouncedClickListener {
            clickEvent("home_month_click", "首页月份选择", "home_page")
            if (!mChooseMonthDialog.isAdded) {
                // The dialog is seeded with the current selection each time, so it opens on the
                // month being shown.
                mChooseMonthDialog.setMonthData(currentYear, currentMonth)
                mChooseMonthDialog.show(childFragmentManager, "showChooseMonth")
            }
        }
        binding.tvAmount.setOnDebouncedClickListener {
            clickEvent("home_salary_click", "首页点击_月收入", "home_page")
            // If the selected month is the real current month, the timestamp is moved to now, so
            // the statistics screen opens on today rather than on the start of the month. Any
            // other month keeps its stored time. The same check is repeated in the handlers below.
            if (millis2String(mCurrentTime, "yyyy:MM") == millis2String(System.currentTimeMillis(), "yyyy:MM")) {
                mCurrentTime = System.currentTimeMillis()
            }
            context?.let { RecordStatisticsActivity.start(it, 2, mCurrentTime) }
        }
        binding.tvHour.setOnDebouncedClickListener {
            clickEvent("home_hours_click", "首页点击_月加班工时", "home_page")
            if (millis2String(mCurrentTime, "yyyy:MM") == millis2String(System.currentTimeMillis(), "yyyy:MM")) {
                mCurrentTime = System.currentTimeMillis()
            }
            context?.let { RecordStatisticsActivity.start(it, 1, mCurrentTime) }
        }
        binding.ivCalender.setOnDebouncedClickListener {
            clickEvent("home_calendar_click", "首页点击_日历图标", "home_page")
            if (millis2String(mCurrentTime, "yyyy:MM") == millis2String(System.currentTimeMillis(), "yyyy:MM")) {
                mCurrentTime = System.currentTimeMillis()
            }
            context?.let { RecordStatisticsActivity.start(it, 1, mCurrentTime) }
        }
        binding.tvGoSetting.setOnDebouncedClickListener {
            clickEvent("home_salary_set_click", "首页点击_工资设置", "home_page")
            startSalarySetting()
        }
        binding.layoutStatistics.setOnDebouncedClickListener {
            clickEvent("home_stats_click", "首页点击_加班统计", "home_page")
            if (millis2String(mCurrentTime, "yyyy:MM") == millis2String(System.currentTimeMillis(), "yyyy:MM")) {
                mCurrentTime = System.currentTimeMillis()
            }
            context?.let { RecordStatisticsActivity.start(it, 2, mCurrentTime) }
        }
        // Main redraw path: each home data emission refreshes the title, the totals, the
        // salary-setting prompt, the date range and the record list.
        HomeDataFlow.getInstance.observe(viewLifecycleOwner) { homeDataModel ->
            setWorkComplexStatus()
            binding.tvHour.setValue(homeDataModel.overtimeTimeSum, 1)
            binding.tvAmount.setValue(homeDataModel.salarySum, 2)
            // When no salary is set, the amount is hidden and the link to the settings page is
            // shown in its place.
            if (homeDataModel.salarySetting) {
                binding.tvGoSetting.visibility = View.GONE
                binding.tvAmount.visibility = View.VISIBLE
                binding.tvAmountUnit.visibility = View.VISIBLE
            } else {
                binding.tvGoSetting.visibility = View.VISIBLE
                binding.tvAmount.visibility = View.GONE
                binding.tvAmountUnit.visibility = View.GONE
            }

            // The shown range runs from the month cycle's start to its end, for example
            // "03.15~04.14" when the cycle starts on the 15th.
            val startMillis2String = millis2String(homeDataModel.startTime, "MM.dd")
            val endMillis2String = millis2String(homeDataModel.endTime, "MM.dd")
            binding.tvDate.text = "%s~%s".format(startMillis2String, endMillis2String)

            if (homeDataModel.overtimeRecordList.isNotEmpty()) {
                binding.layoutHomeMain.setBackgroundColor(
                    ContextCompat.getColor(
                        App.instance,
                        R.color.color_f5f5f5
                    )
                )
                binding.ivNotOvertimeRecord.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // Cleared and refilled together with the adapter so positions in both stay
                // aligned.
                mOvertimeList.clear()
                mOvertimeList.addAll(homeDataModel.overtimeRecordList)
                adapter?.setData(homeDataModel.overtimeRecordList)
            } else {
                binding.layoutHomeMain.setBackgroundColor(
                    ContextCompat.getColor(
                        App.instance,
                        R.color.white
                    )
                )
                binding.ivNotOvertimeRecord.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
        UserStateFlow.getInstance.observe(viewLifecycleOwner) {
            // Redraws the header whenever the user state flow emits, such as after a login or
            // logout.
            setLoginStatus()
        }
        viewModel.adData.observe(viewLifecycleOwner) { listBanner ->
            setBannerData(listBanner)
        }
        // Switches the bell icon between its plain and red-dot drawables based on whether all
        // messages have been read.
        GeTuiMessageFlow.instance
            .observeMessageAllStatus(viewLifecycleOwner) { isAllMessageRead ->
                binding.ivMessage.setImageResource(
                    if (isAllMessageRead)
                        R.drawable.ic_home_notice_white else R.drawable.ic_home_notice_white_red
                )
            }
        // A logged-in user gets the invite page in the web view; anyone else is sent to login.
        binding.tvInviteFriends.setOnDebouncedClickListener {
            if (UserSetting.isLogin) {
                WebViewActivity.start(
                    requireContext(),
                    "http://app-h5.overtime.example/invite",
                    true,
                    Gravity.CENTER
                )
            } else {
                context?.let { ShanYanLoginActivity.start(it) }
            }
        }
    }

    private fun initData() {
        // Called once directly so the header is correct before the user state observer first
        // fires.
        setLoginStatus()
        // The month load for the current time; its result comes back through the home data flow
        // observer.
        viewModel.loadOvertimeRecordMonth(mCurrentTime, true)
        viewModel.getHomeAd()
    }


    /**
     * Called by the month dialog; stores the choice and reloads that month's records.
     */
    override fun onChooseMonth(year: Int, month: Int) {
        currentMonth = month
        currentYear = year
        binding.tvTotalOvertime.text = month.toString() + "月总加班"
        binding.tvTotalRevenue.text = month.toString() + "月总收入"
        val calendar = getInstance()
        // Calendar.set(year, month, date, hour, minute): the month is made zero-based and the day
        // is the salary cycle's first day, at 00:00. Seconds and milliseconds are kept from now.
        // For example, choosing 2024 and month 3 with a cycle start of 15 gives 15 March at 00:00.
        calendar[year, month - 1, UserSetting.salaryMonthCycleStart, 0] = 0
        mCurrentTime = calendar.timeInMillis
        // Passes false where initData passes true; the view model decides what that flag changes.
        viewModel.loadOvertimeRecordMonth(mCurrentTime, false)
    }

    /**
     * Called by both record dialogs on save. The stored work type picks the record type and the
     * insert method, and the id tells an edit from a new record.
     */
    override fun onSaveOvertimeData(
        id: Long,
        recordTimestamp: Long,
        recordHourName: String,
        recordType: Int,
        overtimeTime: Int,
        remark: String,
        hourPrice: Double
    ) {
        // The complex type reuses the standard item but is stored through its own insert call;
        // WORK_NONE and any other value insert nothing, though a toast is still shown below.
        when (UserSetting.currentWorkType) {
            WORK_STANDARD -> {
                val mInsertData = OvertimeRecordStandardItem(id, recordTimestamp, recordType, overtimeTime)
                viewModel.insertOvertimeRecordStandard(mInsertData)
            }
            WORK_HOUR -> {
                val mInsertData =
                    OvertimeRecordHourItem(id, recordTimestamp, recordHourName, recordType, overtimeTime, hourPrice, remark)
                viewModel.insertOvertimeHour(mInsertData)
            }
            WORK_COMPLEX -> {
                val mInsertData = OvertimeRecordStandardItem(id, recordTimestamp, recordType, overtimeTime)
                viewModel.insertOvertimeComplex(mInsertData)
            }
            else -> {
            }
        }
        // A positive id means an existing record was edited, so only the change toast is shown.
        if (id > 0) {
            showToast(getString(R.string.text_overtime_change_success))
        } else {
            // The check-in dialog is shown only for the first new record dated today, when no
            // record time has been stored yet today, and never in review status. Every other new
            // record just gets a toast.
            if (!isToday(UserSetting.isCurrentTodayRecord) && !UserSetting.isReviewStatus && isToday(
                    recordTimestamp
                )
            ) {
                // Both branches store now, so a later record on the same day falls to the toast
                // branch.
                UserSetting.isCurrentTodayRecord = System.currentTimeMillis()
                showCheckInSuccessDialog()
            } else {
                UserSetting.isCurrentTodayRecord = System.currentTimeMillis()
                showToast(getString(R.string.text_overtime_record_success))
            }
        }
    }

    override fun onItemClick(pos: Int) {
        // A negative id marks a placeholder entry; tapping it opens a tips dialog whose button
        // leads back to onGoRecord.
        if (mOvertimeList[pos].id < 0) {
            clickEvent("home_fakerecord_click", "首页点击_假记录模块", "home_page")
            val dialog = HomeOvertimeDetailTipsDialog()
            dialog.setOnClickBtnGoRecordListener(this)
            dialog.show(childFragmentManager, "showdetailTips")
        } else {
            val recordTimestamp: Long = mOvertimeList[pos].recordTimestamp
            // A real record opens the statistics screen at that record's own day.
            context?.let { it1 -> RecordStatisticsActivity.start(it1, 1, recordTimestamp) }
            overtimeRecordClickStatistics(pos)
        }
    }

    /**
     * 加班记录模块点击统计
     */
    private fun overtimeRecordClickStatistics(position: Int) {
        clickEvent("home_records_click", "首页点击_加班记录模块", "home_page")
        mOvertimeList[position].apply {
            // The thousands digit of recordType selects the event, for example 2005 / 1000 = 2 is
            // the standard rest click. Other values only log the generic event above.
            when (this.recordType / 1000) {
                1 -> {
                    clickEvent("home_standwork_click", "标准工上班记录点击", "home_page")
                }
                2 -> {
                    clickEvent("home_standrest_click", "标准工休假记录点击", "home_page")
                }
                3 -> {
                    clickEvent("home_hourly_click", "小时工时上班记录点击", "home_page")
                }
            }
        }
    }

    /**
     * From the placeholder tips dialog; true lets the work-type picker open when none is set.
     */
    override fun onGoRecord() {
        showOvertimeRecord(true)
    }

    /**
     * 登录状态
     */
    private fun setLoginStatus() {
        // A logged-in user sees the avatar and nickname in place of the app name; the profile
        // fields fill in only when a profile is stored.
        if (UserSetting.isLogin) {
            binding.ivHead.visibility = View.VISIBLE
            binding.tvName.visibility = View.VISIBLE
            binding.tvAppName.visibility = View.INVISIBLE

            UserSetting.userProfile?.let { userDetailResponse ->
                binding.tvName.text = userDetailResponse.nickName
                binding.ivHead.setAvatar(userDetailResponse)
            }
        } else {
            binding.ivHead.visibility = View.GONE
            binding.tvName.visibility = View.GONE
            binding.tvAppName.visibility = View.VISIBLE
        }
    }

    /**
     * 跳转到工资设置页
     */
    private fun startSalarySetting() {
        // Standard and complex types share one settings page, while the hourly type has its own
        // list page.
        when (UserSetting.currentWorkType) {
            WORK_STANDARD -> {
                startActivity(Intent(activity, SalaryStandardSettingActivity::class.java))
            }
            WORK_COMPLEX -> {
                startActivity(Intent(activity, SalaryStandardSettingActivity::class.java))
            }
            WORK_HOUR -> {
                startActivity(Intent(activity, HourlyWagesSettingListActivity::class.java))
            }
            // With no work type, the picker opens first. When MainActivity's launch calls back,
            // this method runs again so the newly chosen type decides the page.
            WORK_NONE -> {
                Intent(activity, SwitchWorkingHoursRulesActivity::class.java).also { intent ->
                    (activity as? MainActivity)?.launch(intent) {
                        startSalarySetting()
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * 设置轮播数据
     */
    private fun setBannerData(listBanner: List<BannerItem>) {
        // In review status the banner stays hidden and neither the display event nor the adapter
        // is set up.
        if (UserSetting.isReviewStatus) {
            binding.banner.visibility = View.GONE
            return
        }
        customEvent("home_banner_show", "首页点击_banner展示", "home_page")
        binding.banner.visibility = View.VISIBLE
        binding.banner.setAdapter(object : BannerImageAdapter<BannerItem>(listBanner) {

            override fun onBindView(
                holder: BannerImageHolder,
                data: BannerItem, position: Int, size: Int
            ) {

                // Images ending in ".gif" or ".GIF" go through the GIF loader and all others
                // through the plain image loader; both are stretched with FIT_XY. Nothing loads
                // once the fragment is detached from its activity.
                if (!TextUtils.isEmpty(data.img_url) && (data.img_url.endsWith(".gif") || data.img_url.endsWith(".GIF"))) {
                    activity?.let {

                        holder.imageView.apply {
                            scaleType = ImageView.ScaleType.FIT_XY
                            loadGifImage(it, data.img_url)
                        }
                    }

                } else {

                    holder.imageView.apply {
                        scaleType = ImageView.ScaleType.FIT_XY
                        activity?.let {

                            loadImage(it, data.img_url)
                        }
                    }
                }
            }
        })
            .setOnBannerListener(object : OnBannerListener<Any> {
                override fun OnBannerClick(data: Any, position: Int) {
                    clickEvent("home_banner_click", "首页点击_banner按钮", "home_page")
                    // A logged-in user opens the item's link_url in the web view. Otherwise login
                    // opens, but only when isFastClick allows it.
                    if (UserSetting.isLogin){
                        if (data is BannerItem) {
                            WebViewActivity.start(
                                requireContext(),
                                data.link_url,
                                true,
                                Gravity.CENTER
                            )
                        }
                    } else {
                        if (isFastClick()) {
                            context?.let { ShanYanLoginActivity.start(it) }
                        }
                    }
                }
            })

            .setIndicator(RectangleIndicator(context))
            .start()
    }

    /**
     * 弹出今日打卡成功弹窗
     */
    private fun showCheckInSuccessDialog() {
        // Top-aligned dialog built from dialog_record_success; its view-bind callback wires both
        // buttons, and each one dismisses the dialog.
        CommonDialog
            .Builder()
            .setViewLayoutId(R.layout.dialog_record_success)
            .setViewBindListener { view, dialog ->
                DialogRecordSuccessBinding.bind(view).apply {
                    tvGetCoin.setOnClickListener {
                        dialog.dismiss()
                        // "gold" is the key MainActivity.switchFragment uses for the tab opened
                        // after check-in.
                        if (activity is MainActivity) {
                            val mainActivity = activity as MainActivity
                            mainActivity.switchFragment("gold")
                        }
                    }

                    ivClose.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
            .setGravity(Gravity.TOP)
            .create()
            .show(this)
    }

    /**
     * 设置防抖
     */
    private var lastClickTime: Long = 0
    private val CLICK_DELAY_TIME = 1000
    /**
     * Returns true when at least CLICK_DELAY_TIME ms have passed since the previous call, and
     * records the time on every call, including rejected ones. For example, calls at 0, 500 and
     * 1200 ms give true, false and false, because the last one is only 700 ms after 500.
     */
    private fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        return (currentTime - lastClickTime >= CLICK_DELAY_TIME).also {
            lastClickTime = currentTime
        }
    }

    /**
     * 点击加班记录按钮显示相应的弹窗
     */
    private fun showOvertimeRecord(isSwitchWorkType: Boolean) {
        // Standard and complex types share the standard dialog, and the hourly type gets its own.
        // Both call back into onSaveOvertimeData.
        when (UserSetting.currentWorkType) {
            WORK_STANDARD, WORK_COMPLEX -> {
                val mHomeOvertimeRecordStandardDialog = HomeOvertimeRecordStandardDialog()
                mHomeOvertimeRecordStandardDialog.setOnClickSaveOvertimeDataListeneer(this)
                mHomeOvertimeRecordStandardDialog.show(childFragmentManager, "showOvertimeRecord")
            }
            WORK_HOUR -> {
                val mHomeOvertimeRecordHourTwoDialog = HomeOvertimeRecordHourTwoDialog()
                mHomeOvertimeRecordHourTwoDialog.setOnClickSaveOvertimeDataListener(this)
                mHomeOvertimeRecordHourTwoDialog.show(childFragmentManager, "showOvertimeRecordHour")
            }
            WORK_NONE -> {
                // With no work type, the picker opens only when hosted by MainActivity and allowed
                // by isSwitchWorkType. The callback passes false, so if no type was picked, the
                // picker is not reopened in a loop.
                if (activity is MainActivity && isSwitchWorkType) {
                    Intent(activity, SwitchWorkingHoursRulesActivity::class.java).also { intent ->
                        (activity as? MainActivity)?.launch(intent) {
                            showOvertimeRecord(false)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Lets the host ask for the record dialog; it is shown from onHiddenChanged once this fragment
     * becomes visible.
     */
    fun setShowOvertimeRecordStatus(showDialog: Boolean) {
        isShowDialog = showDialog
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The flag is cleared before showing, so each request opens the dialog at most once.
        if (isShowDialog && !hidden) {
            isShowDialog = false
            showOvertimeRecord(true)
        }
    }

    /**
     * 设置工时类型文案和月份统计标题
     */
    @SuppressLint("SetTextI18n")
    private fun setWorkComplexStatus() {
        // The complex type titles the month total as total hours, while the others title it as
        // total overtime. An unset type clears the work-type label.
        when (UserSetting.currentWorkType) {
            WORK_COMPLEX -> {
                binding.tvTotalOvertime.text = currentMonth.toString() + "月总工时"
                binding.tvWorkType.text = getString(R.string.text_comprehensive_working_hours)
            }
            WORK_STANDARD -> {
                binding.tvWorkType.text = getString(R.string.text_work_standard_type)
                binding.tvTotalOvertime.text = currentMonth.toString() + "月总加班"
            }
            WORK_HOUR -> {
                binding.tvWorkType.text = getString(R.string.text_work_hour_type)
                binding.tvTotalOvertime.text = currentMonth.toString() + "月总加班"
            }
            else -> {
                binding.tvWorkType.text=""
                binding.tvTotalOvertime.text = currentMonth.toString() + "月总加班"
            }
        }

    }
}
