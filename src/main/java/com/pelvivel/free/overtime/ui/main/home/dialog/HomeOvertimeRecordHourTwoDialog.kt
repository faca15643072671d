/*
 * Bottom dialog for recording hourly-work overtime on one date. It loads the hourly job settings
 * and that date's overtime records in a coroutine. For each job it builds one selectable hour
 * chip, one pager fragment and one draft entry in recordMap, and each fragment writes its edits
 * back to that draft through a callback. The chip list and the pager are kept in step by index.
 * Save combines the selected job's draft with any existing record for that job and hands the
 * result to the save listener. Data reloads when a new date is picked and when the work-type
 * broadcast arrives.
 */
package com.pelvivel.free.overtime.ui.main.home.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.DialogOvertimeHourRecord2Binding
import com.pelvivel.free.overtime.domain.annotation.RecordType
import com.pelvivel.free.overtime.domain.model.OvertimeRecordListBean
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.ui.main.home.adapter.HomeOvertimeHourAdapter
import com.pelvivel.free.overtime.ui.main.home.adapter.HomeOvertimeRecordHourAdapter
import com.pelvivel.free.overtime.ui.main.home.adapter.HomeworkTypeAdapter
import com.pelvivel.free.overtime.ui.main.home.bean.HomeHourBean
import com.pelvivel.free.overtime.ui.main.home.bean.HomeOvertimeHourBean
import com.pelvivel.free.overtime.ui.main.home.fragment.HomeOvertimeHourRecordFragment
import com.pelvivel.free.overtime.ui.main.home.widget.HomeHourTypeItemDecoration
import com.pelvivel.free.overtime.ui.main.home.widget.OnClickSaveOvertimeDataListeneer
import com.pelvivel.free.overtime.ui.salarysetting.HourlyWagesSettingListActivity
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.customEvent
import com.pelvivel.free.overtime.widget.dialog.BaseDialog
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeOvertimeRecordHourTwoDialog : BaseDialog(),
    HomeworkTypeAdapter.OnClickWorkTypeListener,
    HomeChooseDateDialog.OnChooseDateListener, HomeOvertimeRecordHourAdapter.OnClickWorkTypeListener,
    ViewTreeObserver.OnGlobalLayoutListener {

    private lateinit var binding: DialogOvertimeHourRecord2Binding
    /**
     * Current load coroutine. It is cancelled before each reload and in onDestroy, so a stale load
     * cannot overwrite newer lists.
     */
    private var mOvertimeJob: Job? = null
    private var adapter: HomeOvertimeHourAdapter? = null
    private var mHourAdapter: HomeOvertimeRecordHourAdapter? = null
    /**
     * Records for the chosen date, replaced on each load. Save searches it by job name to reuse an
     * existing record's id, timestamp and mark.
     */
    private var mOvertimeList = arrayListOf<OvertimeRecordListBean>()
    /**
     * One chip bean per job, in the same index order as fragments and the pager pages.
     */
    private val mHourList = arrayListOf<HomeOvertimeHourBean>()
    /**
     * Date the dialog opened with. It is fixed in initView and passed to the date picker alongside
     * the current choice.
     */
    private var mInitDate: Long = 0
    private var mChooseDate: Long = Calendar.getInstance().timeInMillis
    /**
     * Minutes copied from the selected job's draft at save time.
     */
    private var mCurrentTime = 0
    private var mSelectedHourBean: HomeOvertimeHourBean? = null
    private var listener: OnClickSaveOvertimeDataListeneer? = null
    private var mRecordType = RecordType.HOUR_NONE
    /**
     * Index into mOvertimeList of the record the caller focused on. With -1, the first job that
     * has any record is shown instead.
     */
    private var selectedOvertimeRecordPos = -1
    var fragments = arrayListOf<HomeOvertimeHourRecordFragment>()
    /**
     * Draft type and minutes per job name. Jobs sharing a name share one entry, and the later
     * job's values win.
     */
    var recordMap = hashMapOf<String, HomeHourBean>() //key: 小时工名称
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogOvertimeHourRecord2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gravity = Gravity.BOTTOM
        animStyle = R.style.EnterExitAnimation
        customEvent(
            "record_show",
            "记录弹窗曝光",
            "record_page"
        )
        initView()
        initListener()
        initData()
    }

    /**
     * Must be called before the view is created, because initView copies mChooseDate into
     * mInitDate and loading starts from it.
     */
    fun setCurrentDate(date: Long, selectedOvertimeRecordPos: Int) {
        mChooseDate = date
        this.selectedOvertimeRecordPos = selectedOvertimeRecordPos
    }

    private fun initView() {
        val currentDate = if (TimeUtils.isToday(mChooseDate)) {
            "今天"
        } else {
            TimeUtils.millis2String(mChooseDate, "MM月dd日")
        }
        mInitDate = mChooseDate
        binding.tvCurrentDate.text = currentDate
        // Horizontal chip row; its adapter gets data only after the load finishes.
        binding.rvHour.layoutManager = LinearLayoutManager(context, LinearLayout.HORIZONTAL, false)
        binding.rvHour.addItemDecoration(HomeHourTypeItemDecoration(App.instance))
        mHourAdapter = HomeOvertimeRecordHourAdapter()
        mHourAdapter?.setOnClickWorkTypeListener(this)
        binding.rvHour.adapter = mHourAdapter
        // Starts with an empty fragment list; the adapter is rebuilt once data arrives.
        adapter = HomeOvertimeHourAdapter(fragments,this)
        binding.vpOvertime.adapter = adapter
        binding.vpOvertime.offscreenPageLimit = 5
        // Swiping is disabled, so pages change only when currentItem is set by a chip tap or a
        // load.
        binding.vpOvertime.isUserInputEnabled = false
        val intentFilter = IntentFilter()
        intentFilter.addAction("action.change.work.type")
        // Paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(App.instance).registerReceiver(receiver, intentFilter)
    }


    private fun initListener() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvCurrentDate.setOnClickListener {
            val dialog = HomeChooseDateDialog()
            dialog.setOnChooseDateListener(this)
            dialog.setDate(mInitDate, mChooseDate, false)
            dialog.show(childFragmentManager, "showChooseDate")
        }

        binding.tvSave.setOnClickListener {
            clickEvent(
                "record_save_click",
                "记录弹窗_保存按钮点击",
                "record_page"
            )
            // Defaults to the picked date; it is replaced by the record's own timestamp when the
            // job already has a record.
            var realTimeStamp = mChooseDate
            val selectedHourBean = mSelectedHourBean
            // With no selected job (for example, no jobs loaded yet), the dialog closes without
            // calling the listener.
            if (selectedHourBean != null) {
                val overtimeHour = selectedHourBean.varwageHour
                var workType = selectedHourBean.workName
                val selectItemHourData = recordMap[workType]
                // Without a draft, the type and minutes left from earlier saves or loads are sent
                // unchanged.
                if(selectItemHourData!=null){
                    mCurrentTime = selectItemHourData.overtimeTime
                    mRecordType = selectItemHourData.mRecordType
                }
                var recordId = 0L
                var mark = ""
                // The last record with a matching name wins. With no match, recordId stays 0, the
                // mark stays empty and the picked date is used.
                mOvertimeList.forEach {
                    if (selectedHourBean.workName == it.workName) {// 更新id
                        recordId = it.id
                        realTimeStamp = it.recordTimestamp
                        mark = it.mark
                        workType = it.workName
                    }
                }
                listener?.onSaveOvertimeData(
                    recordId,
                    realTimeStamp,
                    workType,
                    mRecordType,
                    mCurrentTime,
                    mark,
                    overtimeHour
                )
            }
            dismiss()
        }

        binding.vpOvertime.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the chip highlight and mSelectedHourBean in step with the page shown.
                    setWorkStatusData(position)
                }
            }
        )

        binding.layoutAdd.setOnClickListener {
            clickEvent(
                "record_houradd_click",
                "记录弹窗_小时工添加点击",
                "record_page"
            )
            jumpToAddHourType()
        }

        binding.ivAdd.setOnClickListener {
            clickEvent(
                "record_houradd_click",
                "记录弹窗_小时工添加点击",
                "record_page"
            )
            jumpToAddHourType()
        }

        // Removed again in onDestroy.
        binding.rvHour.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    private fun initData() {
        getOvertimeRecordAndHourWorkdata(mChooseDate)
    }

    override fun onDestroy() {
        super.onDestroy()
        mOvertimeJob?.cancel()
        LocalBroadcastManager.getInstance(App.instance).unregisterReceiver(receiver)
        binding.rvHour.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    /**
     * Marks only the chip at currentPos as selected and records it as mSelectedHourBean, then
     * scrolls the row to it and pushes the list to the adapter.
     */
    private fun setWorkStatusData(currentPos: Int) {
        mHourList.forEachIndexed { index, bean ->
            if (currentPos == index) {
                bean.isSelect = true
                mSelectedHourBean = bean
            } else {
                bean.isSelect = false
            }
        }
        binding.rvHour.scrollToPosition(currentPos)
        mHourAdapter?.setData(mHourList)
    }

    override fun onWorkType(pos: Int, isSelect: Boolean) {

    }

    override fun onChooseDate(timestamp: Long) {
        mChooseDate = timestamp
        val currentDate = if (TimeUtils.isToday(timestamp)) {
            "今天"
        } else {
            TimeUtils.millis2String(timestamp, "MM月dd日")
        }
        binding.tvCurrentDate.text = currentDate
        getOvertimeRecordAndHourWorkdata(mChooseDate)
    }

    /**
     * Chip tap. It selects the chip and moves the pager. When pos differs from the current page,
     * onPageSelected then runs setWorkStatusData for the same position.
     */
    override fun onHourType(pos: Int, isSelect: Boolean) {
        clickEvent(
            "record_hourname_click",
            "记录弹窗_小时工名点击",
            "record_page"
        )
        mHourList.forEachIndexed { index, bean ->
            if (pos == index) {
                bean.isSelect = true
                mSelectedHourBean = bean
            } else {
                bean.isSelect = false
            }
        }
        mHourAdapter?.setData(mHourList)
        binding.vpOvertime.currentItem = pos
    }

    fun setOnClickSaveOvertimeDataListener(listener: OnClickSaveOvertimeDataListeneer) {
        this.listener = listener
    }

    /**
     * Rebuilds every list and fragment for nowTime. The job settings decide the pages, and records
     * for that date only seed each job's draft and the start page.
     */
    private fun getOvertimeRecordAndHourWorkdata(nowTime: Long) {
        var overtime = 3.5F //假数据
        var currentPos = 0
        var isFirstLoadData = true
        // Reset so a save right after a reload does not carry the previous date's type.
        mRecordType = RecordType.HOUR_NONE
        var recordType = mRecordType
        recordMap.clear()
        mOvertimeJob?.cancel()
        //获取当前小时工和打卡数据
        mOvertimeJob = GlobalScope.launch {
            val overtimeWorks = Repo.instance.getSalarySettingHourList()
            val overtimeRecord = Repo.instance.queryOvertimeRecordByDate(nowTime)
            withContext(Dispatchers.Main) {
            // Cleared again on Main, since the map may have been touched between launch and this
            // point.
            recordMap.clear()
            mOvertimeList.clear()
            mHourList.clear()
            fragments.clear()
            mOvertimeList.addAll(overtimeRecord)
            //遍历所有小时工，如果找到打卡数据list，说明更新类型，更新打卡时间
            overtimeWorks.forEachIndexed { hourIndex, hourItemDbBean ->
                mHourList.add(
                    HomeOvertimeHourBean(
                        hourItemDbBean.id,
                        hourItemDbBean.workName,
                        hourItemDbBean.wageHour,
                        hourIndex == 0
                    )
                )
                // Per-job defaults: no type and 3.5 hours when the job has no record.
                recordType = RecordType.HOUR_NONE
                overtime = 3.5F
                //找打卡list中是否有某个小时工对应
                //这里有个精确跳转，根据选择的日期(首次加载)和点击的日期(再次加载)，滚动到对应小时工位置，避免多个一样小时工名造成問題
                mOvertimeList.forEachIndexed { index, recordListBean ->
                    if (recordListBean.workName == hourItemDbBean.workName) {
                        //首次加载，精确定位到打卡item
                        if (isFirstLoadData || index == selectedOvertimeRecordPos) {
                            isFirstLoadData = false
                            currentPos = hourIndex
                        }
                    }
                    // The last record with this job's name supplies the draft type and hours.
                    if (hourItemDbBean.workName == recordListBean.workName) {
                        recordType = recordListBean.recordType
                        overtime = recordListBean.overtimeHour.toFloat()
                    }
                }
                // Hours become whole minutes, for example 3.5 × 60 = 210.
                val hourBean = HomeHourBean(recordType, (overtime * 60).toInt())
                recordMap[hourItemDbBean.workName] =hourBean
                val fragment = HomeOvertimeHourRecordFragment.newInstance(hourItemDbBean.workName,recordType,overtime)
                // The fragment's edits update the draft by job name; names with no entry are
                // ignored.
                fragment.mSelectedOvertimeDataListener = { workName, recordType, overtime ->
                    val hourBean = recordMap[workName]
                    if(hourBean!=null){
                        hourBean.mRecordType = recordType
                        hourBean.overtimeTime = overtime
                    }
                }
                fragments.add(fragment)
            }
                mHourAdapter?.setData(mHourList)
                // A new adapter is created because the fragment list was rebuilt; currentItem is
                // then set on it.
                adapter = HomeOvertimeHourAdapter(fragments,this@HomeOvertimeRecordHourTwoDialog)
                binding.vpOvertime.adapter = adapter
                binding.vpOvertime.currentItem = currentPos
            }
        }
    }

    private fun jumpToAddHourType() {
        startActivity(Intent(this.activity, HourlyWagesSettingListActivity::class.java))
    }

    private val receiver: LoginBroadcastReceiver = LoginBroadcastReceiver()

    /**
     * Reloads for the current date whenever a local broadcast with the work-type action arrives.
     */
    inner class LoginBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                //小时工类型变更后刷新数据
                "action.change.work.type" -> {
                    getOvertimeRecordAndHourWorkdata(mChooseDate)
                }
            }
        }
    }

    override fun onGlobalLayout() {
        // When the chip row is wider than the screen width minus 92dp, the large add layout is
        // shown and the small icon is hidden; otherwise the icon is shown. Example: a 1080px-wide
        // screen at density 3 gives 1080 − 276 = 804px as the limit.
        if (binding.rvHour.width > ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(92F)) {
            binding.ivAdd.visibility = View.GONE
            binding.layoutAdd.visibility = View.VISIBLE
        } else {
            binding.ivAdd.visibility = View.VISIBLE
            binding.layoutAdd.visibility = View.GONE
        }
    }
}
