/*
 * Binds one day's records in the statistics calendar to RecyclerView rows, choosing between an
 * overtime/work row and an off-day row by the thousands digit of the record type. setData replaces
 * the backing list and rebinds every row; onBindViewHolder fills labels, icons and amounts from
 * each OvertimeRecordListBean and the current UserSetting work type. Two parts of a row load later
 * through Repo in coroutines on the main dispatcher: whether an overtime row shows its amount or a
 * go-to-settings link, and the hourly deduction on personal and sick leave rows. Delete, edit and
 * leave-settings taps go to callbacks set by the host, while the settings link on overtime rows
 * opens a salary settings screen directly.
 */
package com.pelvivel.free.overtime.ui.statistics.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.ItemOffDayInfoBinding
import com.pelvivel.free.overtime.databinding.ItemOvertimeInfoBinding
import com.pelvivel.free.overtime.domain.annotation.RecordType
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.domain.model.OvertimeRecordListBean
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.salarysetting.HourlyWagesSettingListActivity
import com.pelvivel.free.overtime.ui.salarysetting.SalaryStandardSettingActivity
import com.pelvivel.free.overtime.ui.statistics.widget.CalendarOffDayViewHolder
import com.pelvivel.free.overtime.ui.statistics.widget.CalendarOvertimeViewHolder
import com.pelvivel.free.overtime.utils.Surcharge
import com.pelvivel.free.overtime.utils.ext.setOnDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * @description 日历加班数据适配器
 */
class CalendarOvertimeRecordAdapter(private val mContext: Context?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder builds an off-day row only
     * for TYPE_OFF_DAY and an overtime row for any other value.
     */
    private val TYPE_OVERTIME = 1
    private val TYPE_OFF_DAY = 2

    /**
     * Backing data owned by the adapter; it is only replaced as a whole in setData, so positions
     * always index into the latest list passed in.
     */
    private val list = ArrayList<OvertimeRecordListBean>()

    /**
     * At most one running deduction query per off-day row binding, so when a recycled row is bound
     * to a new record, the query for its previous record is cancelled before it can write into the
     * row.
     */
    private val deductionJobs = HashMap<ItemOffDayInfoBinding, Job>()

    /**
     * Set through setOnChangeOvertimeDataListener; while it is null, delete and edit taps do
     * nothing.
     */
    private var listener: OnChangeOvertimeDataListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_OFF_DAY) {
            holder = CalendarOffDayViewHolder(
                ItemOffDayInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            holder = CalendarOvertimeViewHolder(
                ItemOvertimeInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return holder
    }

    /**
     * Rows are recycled, so each branch sets every label, icon, click handler and visibility it
     * uses on every bind rather than relying on the row's earlier state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CalendarOvertimeViewHolder) {
            val itemData = list[position]
            val overtimeName: String
            // The complex work type shows only the hour count; every other work type puts 加班
            // before it.
            if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX) {
                overtimeName = "${itemData.overtimeHour}小时"
            } else {
                overtimeName = "加班${itemData.overtimeHour}小时"
            }
            holder.binding.tvOvertimeTime.text = overtimeName
            // A zero or negative wage shows as "0"; a positive one is rounded to two decimals,
            // e.g. 37.5 becomes "37.50".
            val amount = if (itemData.overtimeWage > 0) {
                String.format("%.2f", itemData.overtimeWage)
            } else {
                "0"
            }
            holder.binding.tvAmount.text = amount

            // The destination is chosen from the work type when the link is tapped, not when the
            // row is bound: standard and complex both open SalaryStandardSettingActivity, hourly
            // opens the hourly wage list, and other types do nothing. Nothing opens if mContext is
            // null.
            holder.binding.tvGoSetting.setOnDebouncedClickListener {
                when (UserSetting.currentWorkType) {
                    WorkType.WORK_STANDARD -> {
                        val intent = Intent(App.instance, SalaryStandardSettingActivity::class.java)
                        mContext?.startActivity(intent)
                    }
                    WorkType.WORK_HOUR -> {
                        val intent =
                            Intent(App.instance, HourlyWagesSettingListActivity::class.java)
                        mContext?.startActivity(intent)
                    }
                    WorkType.WORK_COMPLEX -> {
                        val intent = Intent(App.instance, SalaryStandardSettingActivity::class.java)
                        mContext?.startActivity(intent)
                    }
                    else -> {}
                }
            }
            // Whether the amount or the settings link is visible is settled asynchronously, after
            // this bind returns.
            setGoSettingStatus(holder.binding)
            holder.binding.tvOvertimeAmount.text =
                String.format("%.2f", itemData.overtimeHourSalary) + "元/小时"
            val type = itemData.recordType
            val workType: String
            val icon: Int
            // Each shift kind and its hourly counterpart share one label and icon. An unknown
            // record type gets an empty label and the day-shift icon.
            when (type) {
                RecordType.SHIFT_NONE, RecordType.HOUR_NONE -> {
                    workType = App.instance.getString(R.string.text_go_work)
                    icon = R.drawable.icon_home_day_shift_selected
                }

                RecordType.SHIFT_DAY, RecordType.HOUR_DAY -> {
                    workType = App.instance.getString(R.string.text_day_shift)
                    icon = R.drawable.icon_home_day_shift_selected
                }

                RecordType.SHIFT_MORNING, RecordType.HOUR_MORNING -> {
                    workType = App.instance.getString(R.string.text_morning_shift)
                    icon = R.drawable.icon_home_morning_shift_selected
                }

                RecordType.SHIFT_MIDDLE, RecordType.HOUR_MIDDLE -> {
                    workType = App.instance.getString(R.string.text_middle_shift)
                    icon = R.drawable.icon_home_middle_shift_selected
                }

                RecordType.SHIFT_NIGHT, RecordType.HOUR_NIGHT -> {
                    workType = App.instance.getString(R.string.text_night_shift)
                    icon = R.drawable.icon_home_night_shift_selected
                }

                RecordType.SHIFT_NIGHT_LATE, RecordType.HOUR_NIGHT_LATE -> {
                    workType = App.instance.getString(R.string.text_nights_shift)
                    icon = R.drawable.icon_home_night_late_selected
                }

                else -> {
                    workType = ""
                    icon = R.drawable.icon_home_day_shift_selected
                }
            }
            holder.binding.tvWorkType.text = workType
            holder.binding.ivWorkType.setImageResource(icon)
            var overtimeType = ""
            // Code 1000 reads differently in complex mode and in the other modes; 1001 to 1003 map
            // to string resources; any other code falls back to "小时工资".
            overtimeType = when (itemData.overtimeType) {
                1000 -> {
                    if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX) {
                        "平时上班"
                    } else {
                        "小时工资"
                    }
                }

                1001 -> {
                    App.instance.getString(R.string.text_overtime_daily)
                }

                1002 -> {
                    App.instance.getString(R.string.text_overtime_rest)
                }

                1003 -> {
                    App.instance.getString(R.string.text_overtime_holiday)
                }

                else -> {
                    "小时工资"
                }
            }
            // For record types whose value divided by 1000 is 3, the record's own workName
            // replaces the label chosen above.
            if (itemData.recordType / 1000 == 3) {
                overtimeType = itemData.workName
            }
            holder.binding.tvOvertimeContent.text = overtimeType
            // 删除
            holder.binding.tvDelete.setOnClickListener {
                listener?.onDeleteData(itemData.id)
            }
            //修改
            holder.binding.tvChange.setOnClickListener {
                // Passes the adapter position captured at bind time, whereas delete passes the
                // record id.
                listener?.onChangeData(position)
            }
            //去上班时间信息
            var goWorkInfo = ""
            if (UserSetting.currentWorkType == WorkType.WORK_COMPLEX) {
                goWorkInfo = App.instance.getString(R.string.text_go_work_info)
            } else {
                goWorkInfo = App.instance.getString(R.string.text_overtime_info)
            }
            holder.binding.tvOvertimeInfo.text = goWorkInfo

            //去上班收入信息
            var goWorkIncome = ""
            // Only overtime type 1000 gets the go-work income caption; every other code uses the
            // overtime income caption.
            if (itemData.overtimeType == 1000) {
                goWorkIncome = App.instance.getString(R.string.text_go_work_income)
            } else {
                goWorkIncome = App.instance.getString(R.string.text_overtime_income)
            }
            holder.binding.tvOvertimeIncome.text = goWorkIncome
        } else if (holder is CalendarOffDayViewHolder) {
            // Hidden first because a recycled row may still show the deduction section of a
            // personal or sick leave record it held before; only those two cases turn it back on.
            holder.binding.layoutDeduction.visibility = View.GONE
            holder.binding.layoutDeductionAmount.visibility = View.GONE
            val itemData = list[position]
            val workType: String
            val icon: Int
            when (itemData.recordType) {
                RecordType.LEAVE_NONE -> {
                    workType = App.instance.getString(R.string.text_vacation)
                    icon = R.drawable.icon_home_off_day_selected
                }

                RecordType.LEAVE_OFF_DAY -> {
                    workType = App.instance.getString(R.string.text_off_day)
                    icon = R.drawable.icon_home_off_day_selected
                }

                RecordType.LEAVE_PERSONAL -> {
                    workType = App.instance.getString(R.string.text_personal_leave)
                    icon = R.drawable.icon_home_personal_leave_selected
                    holder.binding.layoutDeduction.visibility = View.VISIBLE
                    holder.binding.layoutDeductionAmount.visibility = View.VISIBLE
                    // Personal leave shows the deduction section with its own caption and icons;
                    // the sick leave branch below mirrors it with sick-leave resources.
                    holder.binding.tvDeduction.text =
                        App.instance.getString(R.string.text_deduction_personal_leave)
                    holder.binding.ivDeduction.setImageResource(R.drawable.icon_personal_leave_houly_amount)
                    holder.binding.ivDeductionAmount.setImageResource(R.drawable.icon_personal_leave_total_amount)
                    var amount = ""
                    // A positive wage shows the amount and hides the settings link; zero or below
                    // hides the amount views and shows the link instead, which is handled through
                    // onClickDeductionGoSettingListener.
                    if (itemData.overtimeWage > 0) {
                        amount = String.format("%.2f", itemData.overtimeWage)
                        holder.binding.tvAmount.visibility = View.VISIBLE
                        holder.binding.tvAmountUnit.visibility = View.VISIBLE
                        holder.binding.tvAddUnit.visibility = View.VISIBLE
                        holder.binding.tvGoSetting.visibility = View.GONE
                    } else {
                        amount = "0"
                        holder.binding.tvAmount.visibility = View.GONE
                        holder.binding.tvAmountUnit.visibility = View.GONE
                        holder.binding.tvAddUnit.visibility = View.GONE
                        holder.binding.tvGoSetting.visibility = View.VISIBLE
                    }
                    holder.binding.tvAmount.text = amount
                    // Fills tvDeductionAmount later from stored surcharge data for this record's
                    // timestamp.
                    getDeductionAmount(holder.binding, itemData)
                }

                RecordType.LEAVE_SICK -> {
                    workType = App.instance.getString(R.string.text_sick_leave)
                    icon = R.drawable.icon_home_sick_leave_selected
                    holder.binding.layoutDeduction.visibility = View.VISIBLE
                    holder.binding.layoutDeductionAmount.visibility = View.VISIBLE
                    holder.binding.tvDeduction.text =
                        App.instance.getString(R.string.text_deduction_sick_leave)
                    holder.binding.ivDeduction.setImageResource(R.drawable.icon_sick_leave_houly_amount)
                    holder.binding.ivDeductionAmount.setImageResource(R.drawable.icon_sick_leave_total_amount)
                    var amount = ""
                    if (itemData.overtimeWage > 0) {
                        amount = String.format("%.2f", itemData.overtimeWage)
                        holder.binding.tvAddUnit.visibility = View.VISIBLE
                        holder.binding.tvAmount.visibility = View.VISIBLE
                        holder.binding.tvAmountUnit.visibility = View.VISIBLE
                        holder.binding.tvGoSetting.visibility = View.GONE
                    } else {
                        amount = "0"
                        holder.binding.tvAddUnit.visibility = View.GONE
                        holder.binding.tvAmount.visibility = View.GONE
                        holder.binding.tvAmountUnit.visibility = View.GONE
                        holder.binding.tvGoSetting.visibility = View.VISIBLE
                    }
                    holder.binding.tvAmount.text = amount
                    getDeductionAmount(holder.binding, itemData)
                }

                RecordType.LEAVE_REST -> {
                    workType = App.instance.getString(R.string.text_Rest)
                    icon = R.drawable.icon_home_rest_selected
                }

                RecordType.LEAVE_PAID -> {
                    workType = App.instance.getString(R.string.text_paid_leave)
                    icon = R.drawable.icon_home_paid_leave_selected
                }

                else -> {
                    workType = ""
                    icon = R.drawable.icon_home_off_day_selected
                }
            }
            holder.binding.tvWorkType.text = workType
            holder.binding.ivWorkType.setImageResource(icon)
            val offDayInfo: String
            // Off days always read 8.0 hours whatever overtimeHour holds; other leave kinds show
            // the record's hours.
            if (itemData.recordType == RecordType.LEAVE_OFF_DAY) {
                offDayInfo = "休假8.0小时"
            } else {
                offDayInfo = "休假${itemData.overtimeHour}小时"
            }
            holder.binding.tvOvertimeTime.text = offDayInfo
            // 删除
            holder.binding.tvDelete.setOnClickListener {
                listener?.onDeleteData(itemData.id)
            }
            //修改
            holder.binding.tvChange.setOnClickListener {
                listener?.onChangeData(position)
            }
            // The adapter does not navigate here itself; the host decides what the leave settings
            // link opens.
            holder.binding.tvGoSetting.setOnClickListener {
                onClickDeductionGoSettingListener?.invoke()
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Integer division picks the thousands digit: 2500 / 1000 is 2, giving an off-day row, while
     * 1500 / 1000 is 1, giving an overtime row.
     */
    override fun getItemViewType(position: Int): Int {
        return if ((list[position]).recordType / 1000 == 2) {
            TYPE_OFF_DAY
        } else {
            TYPE_OVERTIME
        }
    }

    /**
     * Copies the given items into the adapter's own list and redraws every row, so later changes
     * to the caller's list are not seen.
     */
    fun setData(datas: List<OvertimeRecordListBean>) {
        list.clear()
        list.addAll(datas)
        notifyDataSetChanged()
    }

    fun setOnChangeOvertimeDataListener(listener: OnChangeOvertimeDataListener) {
        this.listener = listener
    }

    /**
     * Invoked when the go-settings link on a personal or sick leave row is tapped; while it is
     * null the tap does nothing.
     */
    var onClickDeductionGoSettingListener: (() -> Unit)? = null

    /**
     * onDeleteData receives the record's id, despite its parameter name; onChangeData receives the
     * row's adapter position.
     */
    interface OnChangeOvertimeDataListener {
        fun onDeleteData(pos: Long)
        fun onChangeData(pos: Int)
    }

    /**
     * Launched on the main dispatcher and not tracked, so the visibility is applied whenever the
     * Repo call returns, to whichever record the binding shows at that time.
     */
    private fun setGoSettingStatus(binding: ItemOvertimeInfoBinding) {
        GlobalScope.launch(Dispatchers.Main) {
            when (UserSetting.currentWorkType) {
                WorkType.WORK_STANDARD -> {
                    val item = Repo.instance.getSalarySettingStandard()
                    val isShowGoSetting = item.wageBasic > 0
                    showGoSetting(isShowGoSetting, binding)
                }

                WorkType.WORK_HOUR -> {
                    val list = Repo.instance.getSalarySettingHourList()
                    // The amount shows if there is more than one hourly entry, or a single entry
                    // with wageHour above 0; an empty list or one entry at 0 shows the link.
                    val isShowGoSetting = list.size > 1 || (list.isNotEmpty() && list[0].wageHour > 0)
                    showGoSetting(isShowGoSetting, binding)
                }

                WorkType.WORK_COMPLEX -> {
                    val item =
                        Repo.instance.getSalarySettingComplex(System.currentTimeMillis())
                    val isShowGoSetting = item.wageBasic > 0
                    showGoSetting(isShowGoSetting, binding)
                }

                else -> {}
            }
        }
    }

    /**
     * Toggles two groups in opposite directions: either the settings link alone, or the amount
     * together with its unit labels.
     */
    private fun showGoSetting(isShowGoSetting: Boolean, binding: ItemOvertimeInfoBinding) {
        if (isShowGoSetting) {
            binding.tvGoSetting.visibility = View.GONE
            binding.tvAmount.visibility = View.VISIBLE
            binding.tvAmountUnit.visibility = View.VISIBLE
            binding.tvAddUnit.visibility = View.VISIBLE
        } else {
            binding.tvGoSetting.visibility = View.VISIBLE
            binding.tvAmount.visibility = View.GONE
            binding.tvAmountUnit.visibility = View.GONE
            binding.tvAddUnit.visibility = View.GONE
        }
    }

    /**
     * The type starts as personal leave, so any record type other than sick leave queries
     * personal-leave data; bind only calls this for personal and sick leave.
     */
    private fun getDeductionAmount(binding: ItemOffDayInfoBinding, itemData: OvertimeRecordListBean) {
        // surcharge type codes: 132097 for personal leave, 132098 for sick leave
        var type = Surcharge.DEDUCTION_PERSONAL_LEAVE
        if (itemData.recordType == RecordType.LEAVE_PERSONAL) {
            type = Surcharge.DEDUCTION_PERSONAL_LEAVE
        } else if (itemData.recordType == RecordType.LEAVE_SICK) {
            type = Surcharge.DEDUCTION_SICK_LEAVE
        }
        // Cancels the previous query for this binding before storing the new one, so the newest
        // bind is the only one that can write the text.
        deductionJobs[binding]?.cancel()
        deductionJobs[binding] = GlobalScope.launch(Dispatchers.Main) {
            val surchargeTypeData = Repo.instance.querySurchargeTypeData(type, itemData.recordTimestamp)
            // Checked after the query returns, so a job cancelled during the query leaves the text
            // alone.
            if (!isActive) return@launch
            // Each entry overwrites the text, so the last entry is what remains shown. Amounts are
            // divided by 100: 1250 shows as "12.50元/小时", and -1 shows as 0.0.
            if (surchargeTypeData.isNotEmpty()) {
                for (sd in surchargeTypeData) {
                    if (sd.amount != -1) {
                        binding.tvDeductionAmount.text = String.format("%.2f元/小时", sd.amount / 100.0)
                    } else {
                        binding.tvDeductionAmount.text = "0.0元/小时"
                    }
                }
            } else {
                // With no stored data for this type and timestamp, the deduction reads 0.0 per
                // hour.
                binding.tvDeductionAmount.text = "0.0元/小时"
            }
        }
    }
}
