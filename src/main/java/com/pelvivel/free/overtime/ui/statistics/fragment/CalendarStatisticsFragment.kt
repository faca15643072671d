/*
 * Shows income and overtime statistics for one pay period. The fragment keeps a reference time,
 * asks CalendarViewModel to load statistics for it, and draws the returned OvertimeStatisticsData
 * into the period label, the total amount, the income detail list, the overtime ring and list, and
 * the subsidy and deduction sections. The month arrows shift the reference time and reload. Local
 * broadcasts and results from the subsidy or deduction screens also trigger reloads.
 * UserSetting.currentWorkType decides which wage-setting query runs, which settings screen opens
 * and whether the subsidy and deduction sections exist. The wage observers set isSettingWage,
 * which decides whether the add buttons open the editor or send the user to wage settings.
 */
package com.pelvivel.free.overtime.ui.statistics.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseFragment
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.databinding.FragmentCalendarStatisticsBinding
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.domain.model.OvertimeStatisticsData
import com.pelvivel.free.overtime.domain.model.SurchargeStatisticsData
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.salarysetting.HourlyWagesSettingListActivity
import com.pelvivel.free.overtime.ui.salarysetting.SalaryStandardSettingActivity
import com.pelvivel.free.overtime.ui.salarysetting.SwitchWorkingHoursRulesActivity
import com.pelvivel.free.overtime.ui.statistics.CalendarViewModel
import com.pelvivel.free.overtime.ui.statistics.adapter.CalendarIncomeDetailAdapter
import com.pelvivel.free.overtime.ui.statistics.adapter.CalendarOvertimeAdapter
import com.pelvivel.free.overtime.ui.statistics.adapter.CanlendarOvertimeSubsidyAdapter
import com.pelvivel.free.overtime.ui.statistics.bean.CalendarIncomeDetailBean
import com.pelvivel.free.overtime.ui.statistics.bean.RingBean
import com.pelvivel.free.overtime.ui.statistics.dialog.CalendarOvertimeDetailDialog
import com.pelvivel.free.overtime.ui.statistics.widget.CalendarStatisticsItemDecoration
import com.pelvivel.free.overtime.ui.subsidyanddeduction.OvertimeSubsidyDeductionActivity
import com.pelvivel.free.overtime.ui.subsidyanddeduction.SubsidyAndDeductionUtils
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.widget.dialog.LoadingDialog
import com.gyf.immersionbar.ImmersionBar
import java.util.Calendar

class CalendarStatisticsFragment : BaseFragment<FragmentCalendarStatisticsBinding>() {

    /**
     * Reference time sent to loadStatisticalData. It starts from the "currentTime" argument, is
     * replaced by each loaded period's end date in setData, and is moved by one month in
     * switchMonth.
     */
    private var mCurrentTime: Long = 0

    private val viewModel: CalendarViewModel by viewModels()

    private var mActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var adapter: CalendarIncomeDetailAdapter? = null

    private var mSubsidyDeductionResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Reused buffers that are rebuilt on every setData call; the adapters receive these same list
     * objects.
     */
    private val mIncomeDetailList = ArrayList<CalendarIncomeDetailBean>()
    private val mOvertimeList = ArrayList<CalendarIncomeDetailBean>()

    private val receiver = LoginBroadcastReceiver()

    private var mOvertimeAdapter: CalendarOvertimeAdapter? = null

    /**
     * Palette for the overtime ring: in setData, entry i of the overtime map takes colorList[i].
     * The same list is passed to CalendarOvertimeAdapter.
     */
    private val colorList = listOf(R.color.color_2989ff,R.color.color_ffbc1d,R.color.color_fd6f46,R.color.color_AF49F6,R.color.color_1EDFF5)

    private var mSubsidyAdapter: CanlendarOvertimeSubsidyAdapter? = null
    private var mDeductionAdapter: CanlendarOvertimeSubsidyAdapter? = null

    /**
     * Each expand flag holds the state the next header click will apply, not the current one. The
     * expand methods store the inverse of what they just applied, so a click that passes the flag
     * toggles the section.
     */
    private var isDeductionExpand = true
    private var isSubsidyExpand = true
    /**
     * Set in setSubsidyAndDeductionData and read by the expand methods to choose between the
     * empty-state image and the list.
     */
    private var isSubsidyNotData = false
    private var isDeductionNotData = false
    /**
     * True once one of the wage observers saw a usable wage; the add buttons open the subsidy or
     * deduction editor only while it is true.
     */
    private var isSettingWage = false

    /**
     * Mirror the data given to the subsidy and deduction adapters, so item clicks can look up
     * entries by position.
     */
    private var mSubsidyList = ArrayList<SurchargeStatisticsData>()
    private var mDeductionList = ArrayList<SurchargeStatisticsData>()

    override fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCalendarStatisticsBinding {
        return FragmentCalendarStatisticsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top spacer is sized to the status bar height, so the content starts below the status
        // bar.
        binding.topView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ImmersionBar.getStatusBarHeight(this))

        val filter = IntentFilter()
        filter.addAction("action.change.work.type")
        filter.addAction("action.update.homepage.data")
        // Registered on the app-wide LocalBroadcastManager and unregistered in onDestroyView, so
        // broadcasts are only handled while the view exists.
        LocalBroadcastManager.getInstance(App.instance).registerReceiver(receiver, filter)

        // If the "currentTime" key is missing, the current time is used; if there are no arguments
        // at all, mCurrentTime stays 0.
        arguments?.let { data ->
            mCurrentTime = data.getLong("currentTime", System.currentTimeMillis())
        }

        // The complex work type labels the section as going to work rather than overtime; this
        // label is set once per view.
        when (UserSetting.currentWorkType) {
            WorkType.WORK_COMPLEX -> {
                binding.tvOvertime.text = getString(R.string.text_go_work)
                binding.tvOvertimeRecord.text = getString(R.string.text_go_work_record)
            }
            else -> {
                binding.tvOvertime.text = getString(R.string.text_overtime)
                binding.tvOvertimeRecord.text = getString(R.string.text_overtime_record)
            }
        }

        //监听
        initListener()
        // initListener runs first, so the result launchers are registered and the wage observers
        // attached before initData issues its queries.
        initData()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            activity?.finish()
        }

        binding.ivLeftSwitch.setOnClickListener {
            switchMonth(-1)
        }

        binding.ivRightSwitch.setOnClickListener {
            switchMonth(1)
        }
        binding.tvIncomeBreakdown.setOnClickListener {
            val dialog = CalendarOvertimeDetailDialog()
            dialog.show(childFragmentManager, "showDetail")
        }
        binding.tvGoSetting.setOnClickListener {
            setWorkType(true)
            setClickGoSettingButtomStatistic()
        }

        // Each of the three wage observers can toggle the income view, and whichever LiveData
        // emits last decides isSettingWage. Standard and complex need wageBasic > 0, and null
        // counts as 0.
        viewModel.mSettingStandardItem.observe(viewLifecycleOwner) { data ->
            setShowIncomeView((data?.wageBasic ?: 0) > 0)

        }

        viewModel.salarySettingHourItemList.observe(viewLifecycleOwner) { data ->
            data?.let {
                // The hourly wage counts as set when there is more than one entry, or a single
                // entry with wageHour > 0. An empty list hides the income view; a null list leaves
                // it unchanged.
                setShowIncomeView(it.size > 1 || (it.isNotEmpty() && it[0].wageHour > 0))
            }
        }

        viewModel.mSettingComplexData.observe(viewLifecycleOwner) { data ->
            setShowIncomeView((data?.wageBasic ?: 0) > 0)
        }

        //从切换工时规则页面返回后打开工资设置
        mActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
               // Runs after SwitchWorkingHoursRulesActivity returns, whatever the result.
               // setWorkType reads the work type again, so a newly chosen type opens its own wage
               // screen, while WORK_NONE with false opens nothing.
               setWorkType(false)
            }

        //补贴/扣款修改成功后刷新数据
        mSubsidyDeductionResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only result codes 1 and 2 refresh anything. The home calendar is told through a
                // broadcast, and the loading dialog is shown only for code 1.
                if (it.resultCode == 1 || it.resultCode == 2) {
                    //刷新日历组件的数据
                    LocalBroadcastManager.getInstance(App.instance)
                        .sendBroadcast(Intent("action.home.refresh"))

                    getStatisticalData(it.resultCode == 1)
                }
            }

        binding.tvAddDeduction.setOnClickListener {
            clickEvent("add_deduction_click","添加扣款按钮点击","overtime_statistics_page")
            if (isSettingWage){
                context?.let { context ->
                    val intent = OvertimeSubsidyDeductionActivity.startIntent(context, mCurrentTime, 2)
                    mSubsidyDeductionResultLauncher?.launch(intent)
                }
            }else{
                // Without a wage set, the user is sent to the wage settings screen for the current
                // type; with WORK_NONE nothing opens, because false is passed.
                setWorkType(false)
            }

        }

        binding.tvAddSubsidy.setOnClickListener {
            clickEvent("List_deduction_items_click","添加补贴按钮点击","overtime_statistics_page")
            if (isSettingWage){
                context?.let { context ->
                    val intent = OvertimeSubsidyDeductionActivity.startIntent(context, mCurrentTime, 1)
                    mSubsidyDeductionResultLauncher?.launch(intent)
                }
            }else{
                setWorkType(false)
            }

        }

        binding.layoutDeductionData.setOnClickListener {
            // Passing the flag applies the pending state described at the expand flag fields.
            setDeductionExpandStatus(isDeductionExpand)
        }

        binding.layoutSubsidyData.setOnClickListener {
            setSubsidyExpandStatus(isSubsidyExpand)
        }



    }

    private fun initData() {
        binding.rvIncome.layoutManager = LinearLayoutManager(activity)
        adapter = CalendarIncomeDetailAdapter()
        binding.rvIncome.adapter = adapter

        binding.rfOvertime.layoutManager = LinearLayoutManager(activity)

        binding.rfOvertime.addItemDecoration(
            CalendarStatisticsItemDecoration(activity)
        )

        mOvertimeAdapter = CalendarOvertimeAdapter(colorList)
        binding.rfOvertime.adapter = mOvertimeAdapter

        // Every statistics emission dismisses the loading dialog, whether or not one was shown,
        // and then renders the data.
        viewModel.mStatisticsData.observe(viewLifecycleOwner) {
            LoadingDialog.dismissWithFragment()
            setData(it)
        }

        //获取数据
        getStatisticalData(true)
        // Statistics are requested first with a loading dialog; the wage-setting queries and the
        // subsidy and deduction setup follow.
        setAmountStatus()
        setSubsidyAndDeductionStatus()

    }

    /**
     * 获取数据
     */
    private fun getStatisticalData(isShowLoad:Boolean) {
        // The flag only controls the dialog; the load request always passes true.
        if (isShowLoad) LoadingDialog.showWithFragment(this)
        viewModel.loadStatisticalData(mCurrentTime, true)
    }

    private fun setData(data: OvertimeStatisticsData) {
        // The next month switch steps from this end date, not from the time first passed in.
        mCurrentTime = data.endDate
        // The year is shown only when the period starts in a year other than the current one.
        val dateFormat = if (TimeUtils.millis2String(data.startDate, "yyyy")
                .equals(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy"))
        ) {
            "MM.dd"
        } else {
            "yyyy.MM.dd"
        }
        //显示时间范围
        val workStartDateStr = TimeUtils.millis2String(data.startDate, dateFormat)
        val workEndDateStr = TimeUtils.millis2String(data.endDate, dateFormat)

        val current = Calendar.getInstance()
        // When now lies inside the shown period, the forward arrow is greyed and made unclickable,
        // so the user cannot move past the current period.
        if (data.startDate <= current.timeInMillis && current.timeInMillis <= data.endDate) {
            binding.ivRightSwitch.setImageResource(R.drawable.icon_right_switch_salary_range_not_click)
            binding.ivRightSwitch.isClickable = false
        } else {
            binding.ivRightSwitch.setImageResource(R.drawable.icon_right_switch_salary_range)
            binding.ivRightSwitch.isClickable = true
        }

        binding.tvTimeRange.text = "${workStartDateStr}~${workEndDateStr}"

        // Positive sums get two decimals, for example 1234.5 shows as "1234.50"; zero or negative
        // sums show "0.0".
        val amount = if (data.salarySum > 0) {
            String.format("%.2f", data.salarySum)
        } else {
            "0.0"
        }
        binding.tvAmount.text = amount

        binding.tvOvertimeTime.text = data.overtime.toString()

        mIncomeDetailList.clear()
        mOvertimeList.clear()

        // Each salary detail entry becomes one row, with its key as the label and its value as a
        // float amount, in the map's iteration order.
        data.salaryDetail.entries.forEach { entry ->
            val detailBean = CalendarIncomeDetailBean(entry.key, entry.value.toFloat())
            mIncomeDetailList.add(detailBean)
        }

        // The detail area and its empty-state image are shown one at a time, never both.
        if (mIncomeDetailList.size > 0) {
            binding.layoutRecordData.visibility = View.VISIBLE
            binding.ivIncomeDetailNotData.visibility = View.GONE
        } else {
            binding.layoutRecordData.visibility = View.GONE
            binding.ivIncomeDetailNotData.visibility = View.VISIBLE
        }
        adapter?.setData(mIncomeDetailList)

        data.overtimeRecordMap.entries.forEach { entry ->
            val detailBean = CalendarIncomeDetailBean(entry.key, entry.value.toFloat())
            mOvertimeList.add(detailBean)
        }

        if (mOvertimeList.size > 0) {
            binding.rfOvertime.visibility = View.VISIBLE
            binding.layoutCircleView.visibility = View.VISIBLE
            binding.ivOvertimeNotData.visibility = View.GONE
        } else {
            binding.rfOvertime.visibility = View.GONE
            binding.layoutCircleView.visibility = View.GONE
            binding.ivOvertimeNotData.visibility = View.VISIBLE
        }

        // Ring segments follow mOvertimeList order, take the color at the same index in colorList,
        // and have an empty label.
        val ringList = ArrayList<RingBean>()
        mOvertimeList.forEachIndexed { index, it ->
            val ringBean = RingBean(ContextCompat.getColor(App.instance,colorList[index]), "", it.amount)
            ringList.add(ringBean)
        }

        binding.circleView.updateRing(ringList)

        mOvertimeAdapter?.setData(mOvertimeList)

        // Subsidy and deduction rendering runs last, after the other sections are filled.
        setSubsidyAndDeductionData(data)
    }

    /**
     * 按工作类型加载工资设置
     */
    private fun setAmountStatus() {
        // Each branch starts a load whose result reaches one of the observers in initListener.
        // WORK_NONE hides the income view directly, which also sets isSettingWage to false.
        when (UserSetting.currentWorkType) {
            WorkType.WORK_STANDARD -> {
                viewModel.getSalarySettingStandard()
            }
            WorkType.WORK_HOUR -> {
                viewModel.getSalarySettingHourList()
            }
            WorkType.WORK_COMPLEX -> {
                viewModel.getSalarySettingComplex()
            }
            WorkType.WORK_NONE -> {
                setShowIncomeView(false)
            }
        }
    }


    override fun onDestroyView() {
        // Unregisters before super.onDestroyView, so no broadcast reaches the receiver after the
        // view is gone.
        LocalBroadcastManager.getInstance(App.instance).unregisterReceiver(receiver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(App.instance).unregisterReceiver(receiver)
    }

    /**
     * 月切换统计
     */
    private fun switchMonthStatistics() {
        // Only the standard and hourly types log month switches; other types log nothing.
        when (UserSetting.currentWorkType) {
            WorkType.WORK_STANDARD -> {
                //上月/下月切换
                clickEvent("statistics_satandmonth_switch", "标准工统计考勤月切换", "statistics_page")
            }
            WorkType.WORK_HOUR -> {
                //上月/下月切换
                clickEvent("statistics_hourlymonth_switch", "小时工统计考勤月切换", "statistics_page")
            }
            else -> {}
        }
    }




    private fun setShowIncomeView(isShowIncomeView: Boolean) {
        // Hides the go-setting prompt when a wage is set, and records that state for the add
        // buttons.
        if (isShowIncomeView) {
            binding.tvGoSetting.visibility = View.GONE
            binding.layoutIncome.visibility = View.VISIBLE
            isSettingWage = true
        } else {
            binding.tvGoSetting.visibility = View.VISIBLE
            binding.layoutIncome.visibility = View.GONE
            isSettingWage = false
        }
    }


    /**
     * 月份切换
     */
    private fun switchMonth(switchType: Int) {
        val current = Calendar.getInstance()
        current.timeInMillis = mCurrentTime
        // Calendar.add clamps the day of month: from a reference time on the 31st, going back one
        // month lands on the last day of the shorter month. The reload then shows the loading
        // dialog.
        current.add(Calendar.MONTH, switchType)
        mCurrentTime = current.timeInMillis

        getStatisticalData(true)

        //月切换统计
        switchMonthStatistics()
    }



    /**
     * 设置工资页面
     */
    private fun setWorkType(isShowSwitchWorkTypeActivity:Boolean) {
        // Standard and complex share SalaryStandardSettingActivity, and hourly opens the hourly
        // list. WORK_NONE opens the work-type picker only when the flag is true, through the
        // launcher whose callback then opens wage settings. The go-setting button passes true; the
        // add buttons and that callback pass false.
        when (UserSetting.currentWorkType) {
            WorkType.WORK_STANDARD -> {
                startActivity(
                    Intent(
                        activity, SalaryStandardSettingActivity::class.java
                    )
                )
            }
            WorkType.WORK_HOUR -> {
                startActivity(
                    Intent(
                        activity, HourlyWagesSettingListActivity::class.java
                    )
                )
            }
            WorkType.WORK_COMPLEX -> {
                startActivity(
                    Intent(
                        activity, SalaryStandardSettingActivity::class.java
                    )
                )
            }
            WorkType.WORK_NONE -> {
                if (isShowSwitchWorkTypeActivity){
                    mActivityResultLauncher?.launch(
                        Intent(
                            activity, SwitchWorkingHoursRulesActivity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * 统计页去设置工资
     */
    private fun setClickGoSettingButtomStatistic() {
        //标准工/小时工/原点，点击设置工资
        val params = mutableMapOf<String, String>()
        // The complex type leaves params empty, and the event is still logged.
        when (UserSetting.currentWorkType) {
            WorkType.WORK_STANDARD -> {
                params["type"] = "stand"
            }
            WorkType.WORK_HOUR -> {
                params["type"] = "hourly"
            }
            WorkType.WORK_NONE -> {
                params["type"] = "origin"
            }
            else -> {}
        }
        clickEvent("satandstatis_salary_set_click", "统计页设置工资点击", "statistics_page", params)
    }

    /**
     * 设置补贴数据和扣款数据
     */
    private fun setSubsidyAndDeductionData(data:OvertimeStatisticsData){

        // Both totals are formatted to two decimals before they are inserted into the string
        // resources.
        binding.tvSubsidyAmount.text =  String.format(getString(R.string.text_add_amount),String.format("%.2f", data.subsidySum))
        binding.tvDeductionAmount.text =  String.format(getString(R.string.text_deduct_amount),String.format("%.2f", data.deductionSum))

        // These flags must be set before the expand methods run below, because those methods read
        // them.
        isSubsidyNotData = data.subsidyList.isEmpty()
        isDeductionNotData = data.deductionList.isEmpty()
        // An empty list hides the recycler and leaves the previous mirror list untouched.
        if (data.subsidyList.isNotEmpty()){
            binding.rvSubsidy.visibility = View.VISIBLE
            binding.ivSubsidyNotData.visibility = View.GONE
            mSubsidyList.clear()
            mSubsidyList.addAll(data.subsidyList)
            mSubsidyAdapter?.setData(mSubsidyList)
        }else{
            binding.ivSubsidyNotData.visibility = View.VISIBLE
            binding.rvSubsidy.visibility = View.GONE
        }

        if (data.deductionList.isNotEmpty()){
            binding.rvDeduction.visibility = View.VISIBLE
            binding.ivDeductionNotData.visibility = View.GONE
            mDeductionList.clear()
            mDeductionList.addAll(data.deductionList)
            mDeductionAdapter?.setData(mDeductionList)
        }else{
            binding.ivDeductionNotData.visibility = View.VISIBLE
            binding.rvDeduction.visibility = View.GONE
        }

        // Each load reopens both sections. After the calls below, both flags hold false, so the
        // next header click collapses the section.
        isSubsidyExpand = true
        isDeductionExpand = true
        setDeductionExpandStatus(true)
        setSubsidyExpandStatus(isSubsidyExpand)
    }

    private fun setSubsidyAndDeductionStatus() {
        // Only the standard and complex types show these sections. Other types hide them and leave
        // the adapters as they were; while an adapter is null, the setData calls on it are
        // skipped.
        when (UserSetting.currentWorkType) {
            WorkType.WORK_STANDARD,  WorkType.WORK_COMPLEX-> {
                binding.layoutSubsidy.visibility = View.VISIBLE
                binding.layoutDeduction.visibility = View.VISIBLE

                // New adapters are created on every call, including after a work-type change
                // broadcast, and they replace the earlier ones on the recyclers.
                mSubsidyAdapter = CanlendarOvertimeSubsidyAdapter()
                mSubsidyAdapter?.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
                    override fun onItemClick(pos: Int) {
                        clickEvent("single_subsidy_entrance_click","单项补贴入口点击","overtime_statistics_page")
                        // The position indexes the mirror list, which setSubsidyAndDeductionData
                        // fills together with the adapter.
                        val item = mSubsidyList[pos]
                        context?.let {  context ->
                            SubsidyAndDeductionUtils.jumpSubsidyDetail(context,item.data.type,item.data,mSubsidyDeductionResultLauncher)
                        }
                    }
                })
                binding.rvSubsidy.layoutManager = LinearLayoutManager(context)
                binding.rvSubsidy.adapter = mSubsidyAdapter

                mDeductionAdapter = CanlendarOvertimeSubsidyAdapter()
                mDeductionAdapter?.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
                    override fun onItemClick(pos: Int) {
                        clickEvent("single_deduction_entrance_click","单项扣款入口点击","overtime_statistics_page")
                        val item = mDeductionList[pos]
                        // The deduction detail also receives the item's date, which the subsidy
                        // detail call does not.
                        context?.let {  context ->
                            SubsidyAndDeductionUtils.jumpDeductionDetail(context,item.data.type,item.data,item.data.date,mSubsidyDeductionResultLauncher)
                        }
                    }
                })
                binding.rvDeduction.layoutManager = LinearLayoutManager(context)
                binding.rvDeduction.adapter = mDeductionAdapter

                // Same open state and flag inversion as in setSubsidyAndDeductionData.
                isSubsidyExpand = true
                isDeductionExpand = true
                setSubsidyExpandStatus(true)
                setDeductionExpandStatus(isDeductionExpand)
            }
            else -> {
                binding.layoutSubsidy.visibility = View.GONE
                binding.layoutDeduction.visibility = View.GONE
            }
        }
    }

    /**
     * Expanded shows the add button, the list or the empty-state image, and the expanded arrow;
     * collapsed hides them. Only the view chosen by isSubsidyNotData is touched; the other keeps
     * its visibility.
     */
    private fun setSubsidyExpandStatus(isExpand:Boolean) {
        if (isExpand){
            binding.tvAddSubsidy.visibility = View.VISIBLE
            if (isSubsidyNotData){
                binding.ivSubsidyNotData.visibility = View.VISIBLE
            }else{
                binding.rvSubsidy.visibility = View.VISIBLE
            }
            binding.ivSubsidyDetail.setImageResource(R.drawable.icon_calendar_statistics_subsidy_more)
        }else{
            binding.tvAddSubsidy.visibility = View.GONE
            if (isSubsidyNotData){
                binding.ivSubsidyNotData.visibility = View.GONE
            }else{
                binding.rvSubsidy.visibility = View.GONE
            }
            binding.ivSubsidyDetail.setImageResource(R.drawable.icon_gray_right_arrow_more)
        }
        // Stores the opposite value, so the next click, which passes this flag, toggles the
        // section.
        isSubsidyExpand = !isExpand
    }

    /**
     * Same scheme as the subsidy section, applied to the deduction views and flags.
     */
    private fun setDeductionExpandStatus(isExpand:Boolean) {
        if (isExpand){
            binding.tvAddDeduction.visibility = View.VISIBLE
            if (isDeductionNotData){
                binding.ivDeductionNotData.visibility = View.VISIBLE
            }else{
                binding.rvDeduction.visibility = View.VISIBLE
            }
            binding.ivDeductionDetail.setImageResource(R.drawable.icon_calendar_statistics_subsidy_more)
        }else{
            binding.tvAddDeduction.visibility = View.GONE
            if (isDeductionNotData){
                binding.ivDeductionNotData.visibility = View.GONE
            }else{
                binding.rvDeduction.visibility = View.GONE
            }
            binding.ivDeductionDetail.setImageResource(R.drawable.icon_gray_right_arrow_more)
        }
        isDeductionExpand = !isExpand
    }

    /**
     * A work-type change reloads the wage settings and statistics and rebuilds the subsidy and
     * deduction sections. A homepage data update only reloads statistics, without a loading
     * dialog, though the observer still dismisses any open dialog.
     */
    inner class LoginBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action.change.work.type" -> {
                    setAmountStatus()
                    viewModel.loadStatisticalData(mCurrentTime, true)
                    setSubsidyAndDeductionStatus()
                }
                "action.update.homepage.data" -> {
                    viewModel.loadStatisticalData(mCurrentTime, true)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(currentTime: Long): CalendarStatisticsFragment {
            return CalendarStatisticsFragment().apply {
                arguments = Bundle().apply {
                    putLong("currentTime", currentTime)
                }
            }
        }
    }

}
