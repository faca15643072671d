/*
 * Shows a bottom sheet grid of months from 2020 through the current month, one year per page, and
 * reports the tapped year and month to a registered listener. The caller sets the preselected year
 * and month with setMonthData, and initView reads them once to pick the starting page and mark the
 * chosen month. initView builds one HomeChooseMonthBean per year. changeYear moves currentYear
 * within yearStart..yearEnd and passes that year's months to the adapter. onChooseMonth marks the
 * tapped month, waits briefly, notifies the listener and dismisses. selectedList holds the items
 * of the year currently shown.
 */
package com.pelvivel.free.overtime.ui.main.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.DialogChooseMonthBinding
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.main.home.adapter.HomeChooseMonthAdapter
import com.pelvivel.free.overtime.ui.main.home.bean.HomeChooseMonthBean
import com.pelvivel.free.overtime.ui.main.home.bean.HomeChooseMonthItemBean
import com.pelvivel.free.overtime.ui.main.home.widget.HomeChooseMonthItemDecoration
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.customEvent
import com.pelvivel.free.overtime.utils.OvertimeUtil
import com.pelvivel.free.overtime.widget.dialog.BaseDialog
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeChooseMonthDialog : BaseDialog(), HomeChooseMonthAdapter.OnClickChooseMonthListener {

    private lateinit var binding: DialogChooseMonthBinding

    /**
     * Codes passed to changeYear to pick the direction of the year step.
     */
    private val TYPE_PREVIOUS_YEAR = 1     // 上一年
    private val TYPE_NEXT_YEAR = 2        // 下一年

    private var adapter: HomeChooseMonthAdapter? = null
    private var list: ArrayList<HomeChooseMonthBean>? = null

    /**
     * chooseYear and chooseMonth are the caller's selection and stay fixed; currentYear is the
     * page on screen, which changeYear moves.
     */
    private var chooseYear = 0
    private var chooseMonth = 0
    private var yearStart = 0
    private var yearEnd = 0
    private var currentYear = 0

    private var listener: OnClickChooseMonthListener? = null
    private val selectedList = arrayListOf<HomeChooseMonthItemBean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChooseMonthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gravity = Gravity.BOTTOM
        animStyle = R.style.EnterExitAnimation
        dialogHeight = ConvertUtils.dp2px(286f)
        initView()
    }

    private fun initView() {
        customEvent("home_month_show", "月份日期展示", "home_page")
        initListener()

        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        adapter = HomeChooseMonthAdapter()
        adapter?.setOnClickChooseMonthListener(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(HomeChooseMonthItemDecoration(context))

        list = arrayListOf()
        // The list spans yearEnd - yearStart + 1 years, for example six pages when the device year
        // is 2025.
        yearStart = 2020
        yearEnd = Calendar.getInstance().get(Calendar.YEAR)
        val subYear = yearEnd - yearStart
        // Calendar.MONTH is zero-based, so one is added to get 1..12; in March currentMonth is 3.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        for (i in 0..subYear) {
            val year = yearStart + i
            val item = arrayListOf<HomeChooseMonthItemBean>()
            for (j in 1..12) {
                // Past years get all twelve months, while the current year stops at the current
                // month, so in March it gets months 1 to 3 only.
                if (year < yearEnd || (year == yearEnd && j <= currentMonth)) {
                    val millis = TimeUtils.string2Millis("$year:$j:1", "yyyy:MM:dd")
                    val dateBean = HomeChooseMonthItemBean(year, j, millis, true)
                    item.add(dateBean)
                }
            }
            val bean = HomeChooseMonthBean(year, item)
            list?.add(bean)
        }

        // Paging starts at the preselected year, which relies on setMonthData having been called
        // before the view was created.
        currentYear = chooseYear
        binding.tvChooseDate.text = "$currentYear" + "年"

        // An arrow is greyed when no further step is possible: the right one at yearEnd, the left
        // one at yearStart.
        if (currentYear >= yearEnd) {
            binding.ivDateRight.setImageResource(R.drawable.icon_not_choose_date_right)
        } else {
            binding.ivDateRight.setImageResource(R.drawable.icon_choose_date_right)
        }

        if (currentYear <= yearStart) {
            binding.ivDateLeft.setImageResource(R.drawable.icon_not_choose_date_left)
        } else {
            binding.ivDateLeft.setImageResource(R.drawable.icon_choose_date_left)
        }

        // Only the matching year reaches the adapter, with just chooseMonth marked, and
        // selectedList keeps the same items for onChooseMonth.
        for (item in list.orEmpty()) {
            if (chooseYear == item.year) {
                for (bean in item.bean) {
                    bean.isSelect = bean.month == chooseMonth
                }
                selectedList.clear()
                selectedList.addAll(item.bean)
                adapter?.setData(item.bean)
            }
        }

        // 当前发薪月周期
        val salaryMonthCycleList = OvertimeUtil.getSalaryMonthCycleList()
        // salaryMonthCycleStart is treated as one-based; an index at or past the list size leaves
        // the range text empty.
        val cycleIndex = UserSetting.salaryMonthCycleStart - 1
        val cycleContent = if (cycleIndex < salaryMonthCycleList.size) {
            salaryMonthCycleList[cycleIndex]
        } else {
            ""
        }
        binding.tvPayrollRange.text = cycleContent

    }

    /**
     * Must run before the dialog's view is created, since initView reads these values only once.
     */
    fun setMonthData(chooseYear: Int, chooseMonth: Int) {
        this.chooseYear = chooseYear
        this.chooseMonth = chooseMonth
    }

    private fun initListener() {
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.ivDateLeft.setOnClickListener {
            clickEvent("home_monthyear_click", "首页月份弹窗年份点击", "home_page")
            changeYear(TYPE_PREVIOUS_YEAR)
        }
        binding.ivDateRight.setOnClickListener {
            clickEvent("home_monthyear_click", "首页月份弹窗年份点击", "home_page")
            changeYear(TYPE_NEXT_YEAR)
        }
    }

    /**
     * Both icons are reset first and only the one at the new bound is greyed again, so stepping
     * from 2021 to 2020 greys just the left arrow.
     */
    private fun changeYear(changeYearType: Int) {
        binding.ivDateLeft.setImageResource(R.drawable.icon_choose_date_left)
        binding.ivDateRight.setImageResource(R.drawable.icon_choose_date_right)

        // Steps only while currentYear is inside yearStart..yearEnd and never past either bound,
        // so pressing right at yearEnd leaves the year unchanged.
        if (yearStart <= currentYear && yearEnd >= currentYear) {
            if (changeYearType == TYPE_NEXT_YEAR) {
                if (currentYear != yearEnd) currentYear += 1
                if (currentYear == yearEnd) binding.ivDateRight.setImageResource(R.drawable.icon_not_choose_date_right)
            } else if (changeYearType == TYPE_PREVIOUS_YEAR) {
                if (currentYear != yearStart) currentYear -= 1
                if (currentYear == yearStart) binding.ivDateLeft.setImageResource(R.drawable.icon_not_choose_date_left)
            }

            binding.tvChooseDate.text = "" + currentYear + "年"

            for (item in list.orEmpty()) {
                if (currentYear == item.year) {
                    for (bean in item.bean) {
                        // A month stays marked only on the page of the originally chosen year, so
                        // other years show no selection.
                        bean.isSelect = chooseYear == currentYear && bean.month == chooseMonth
                    }
                    selectedList.clear()
                    selectedList.addAll(item.bean)
                    adapter?.setData(item.bean)
                }
            }
        }
    }

    /**
     * Called by the adapter on a tap; only the tapped month among the shown year's items ends up
     * marked.
     */
    override fun onChooseMonth(year: Int, month: Int) {
        clickEvent("home_month_switch", "首页月份弹窗月度切换", "home_page")
        for (item in selectedList) {
            item.isSelect = item.month == month
        }
        adapter?.setData(selectedList)
        // The 200 ms delay lets the new selection appear before the listener is told and the
        // dialog closes; the coroutine belongs to the dialog's lifecycle scope, so it is cancelled
        // if the dialog is destroyed first.
        lifecycleScope.launch {
            delay(200)
            listener?.onChooseMonth(year, month)
            dismiss()
        }
    }


    fun setOnClickChooseMonthListener(listener: OnClickChooseMonthListener) {
        this.listener = listener
    }

    interface OnClickChooseMonthListener {
        fun onChooseMonth(year: Int, month: Int)
    }
}
