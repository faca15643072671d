/*
 * Bottom dialog with a vertical date picker. setDate stores the dates and the mode, and initView
 * reads them once while the view is created, so setDate must be called before the dialog is shown.
 * initView fills the list either with the seven days ending at initDate or with days counting back
 * from now, scrolls to mCurrentPos, and keeps chooseTime in step with the centred row through the
 * layout manager's callback. Confirm dismisses the dialog and passes chooseTime to the listener,
 * while tapping the date label only dismisses it.
 */
package com.pelvivel.free.overtime.ui.main.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.DialogChooseDateBinding
import com.pelvivel.free.overtime.ui.main.home.adapter.HomeChooseDateAdapter
import com.pelvivel.free.overtime.ui.main.home.bean.HomeChooseDateBean
import com.pelvivel.free.overtime.ui.main.home.widget.PickerLayoutManager
import com.pelvivel.free.overtime.widget.dialog.BaseDialog
import java.util.Calendar

class HomeChooseDateDialog : BaseDialog() {

    private lateinit var binding: DialogChooseDateBinding

    private var listener: OnChooseDateListener? = null

    private val list = ArrayList<HomeChooseDateBean>()
    /**
     * Index in list of the row to preselect; it stays 0 when no date matches and in calendar mode.
     */
    private var mCurrentPos: Int = 0

    private var adapter: HomeChooseDateAdapter? = null

    /**
     * Timestamp reported on confirm; initView first sets it from list[mCurrentPos], and each later
     * picker selection replaces it.
     */
    private var chooseTime: Long = 0

    // 初始化时间
    private var initDate: Long = 0

    // 当前时间
    private var mCurrentDate: Long = System.currentTimeMillis()

    // 是否展示日历
    private var isCalender: Boolean = false

    interface OnChooseDateListener {
        fun onChooseDate(timestamp: Long)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogChooseDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gravity = Gravity.BOTTOM
        animStyle = R.style.EnterExitAnimation
        initView()
        initListener()
    }

    /**
     * 初始化view布局
     * */
    private fun initView() {
        val layoutManager = PickerLayoutManager(context, RecyclerView.VERTICAL, false, 5, 0.7f, true)

        layoutManager.setOnSelectedViewListener(object : PickerLayoutManager.OnSelectedViewListener {
            override fun onSelectedView(view: View, position: Int) {
                // chooseTime follows the row the picker reports centred once scrolling stops.
                val year = list[position]
                chooseTime = year.timestamp
            }
        })
        binding.rvDate.layoutManager = layoutManager
        adapter = HomeChooseDateAdapter()
        binding.rvDate.adapter = adapter

        //设置当前时间选框的值
        val date = if (TimeUtils.isToday(mCurrentDate)) {
            getString(R.string.text_today)
        } else {
            TimeUtils.millis2String(mCurrentDate, "MM月dd日")
        }
        binding.tvDate.text = date

        // 设置列表
        if (!isCalender){
            // Rows go oldest first: i = 6 gives index 0, six days before initDate, and i = 0 gives
            // index 6, initDate itself. Dates match by month and day only, so if mCurrentDate is
            // two days before initDate, then i = 2 and mCurrentPos = 4.
            for (i in 6 downTo 0){
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = initDate
                calendar.add(Calendar.DAY_OF_MONTH, -i)
                val yearTmp = TimeUtils.millis2String(calendar.timeInMillis, "MM月dd日");
                if (yearTmp == TimeUtils.millis2String(mCurrentDate, "MM月dd日")) {
                    mCurrentPos = 6 - i
                }
                val homeChooseDateBean = HomeChooseDateBean(yearTmp, calendar.timeInMillis)
                list.add(homeChooseDateBean)
            }
        } else {
            val currentCalendar = Calendar.getInstance()
            currentCalendar.timeInMillis = mCurrentDate
            val nowDate = Calendar.getInstance()

            // Whole days from mCurrentDate to now, truncated, plus seven. An mCurrentDate 3.5 days
            // ago gives 3 + 7 = 10 rows, running newest first from today back to nine days ago,
            // each at the current time of day. An mCurrentDate seven or more days ahead leaves the
            // list empty.
            val days = ((nowDate.time.time - currentCalendar.time.time) / (1000 * 60 * 60 * 24)).toInt()+7
            for (i in 0 until days){
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_MONTH, -i)
                val yearTmp = TimeUtils.millis2String(calendar.timeInMillis, "MM月dd日");
                val homeChooseDateBean = HomeChooseDateBean(yearTmp, calendar.timeInMillis)
                list.add(homeChooseDateBean)
            }
        }
        adapter?.setData(list)
        // The row scrolled to the centre is the choice until the picker reports another; without a
        // scroll (mCurrentPos 0 is already centred) no report comes.
        chooseTime = list[mCurrentPos].timestamp
        binding.rvDate.smoothScrollToPosition(mCurrentPos)

    }

    /**
     * 初始化监听
     * */
    private fun initListener() {
        binding.tvConfirm.setOnClickListener {
            // The dialog is dismissed first, and then chooseTime is reported.
            dismiss()
            listener?.onChooseDate(chooseTime)
        }
        binding.tvDate.setOnClickListener { dismiss() }
    }

    /**
     * 选择日期回调
     * */
    fun setOnChooseDateListener(listener: OnChooseDateListener) {
        this.listener = listener
    }


    /**
     * 设置时间
     * */
    fun setDate(initDate: Long,mCurrentDate:Long,isCalender:Boolean) {
        this.initDate = initDate
        this.mCurrentDate = mCurrentDate
        this.isCalender = isCalender
    }
}
