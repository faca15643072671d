/*
 * Renders home-screen work and leave records as RecyclerView rows. The category is recordType /
 * 1000: 1 and 3 get the work styling and 2 the leave styling. onBindViewHolder uses it to pick the
 * side line, status text, icon, amount colours and hours line. The amount string and its sign come
 * from setDataStatus, the colours from setOffDayData or setOvertimeData, and the hours sentence
 * from setOvertimeHourData with a mode number chosen per category. Rows with a non-positive id get
 * an example badge, and other rows log an analytics event.
 */
package com.pelvivel.free.overtime.ui.main.home.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.base.BaseRvViewHolder
import com.pelvivel.free.overtime.databinding.ItemHomeOvertimeRecordingBinding
import com.pelvivel.free.overtime.domain.annotation.RecordType
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.domain.model.OvertimeRecordListBean
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.utils.OvertimeIconUtil
import com.pelvivel.free.overtime.utils.OvertimeUtil
import com.pelvivel.free.overtime.utils.customEvent

class HomeOvertimeAdapter :
    BaseRecyclerViewAdapter<OvertimeRecordListBean, ItemHomeOvertimeRecordingBinding, BaseRvViewHolder<ItemHomeOvertimeRecordingBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemHomeOvertimeRecordingBinding> {
        val viewBinding =
            ItemHomeOvertimeRecordingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseRvViewHolder(viewBinding)
    }

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemHomeOvertimeRecordingBinding>,
        position: Int,
        itemData: OvertimeRecordListBean
    ) {
        // Integer division keeps the thousands digit, so 2003 / 1000 is 2; categories 1 and 3
        // share one line drawable and every other category gets the second one.
        if (itemData.recordType / 1000 == 1 || itemData.recordType / 1000 == 3) {
            holder.binding.ivLine.setImageResource(R.drawable.bg_overtime_recording_line_2)
        } else {
            holder.binding.ivLine.setImageResource(R.drawable.bg_overtime_recording_line_1)
        }
        // Ids of zero or less get the example badge and no analytics event.
        if (itemData.id <= 0) {
            holder.binding.ivExample.setImageResource(R.drawable.icon_home_example)
            holder.binding.ivExample.visibility = View.VISIBLE
        } else {
            // The badge is hidden first and shown again with the subsidy icon only when tag is 1,
            // so a recycled row keeps no stale badge.
            holder.binding.ivExample.visibility = View.GONE
            if (itemData.tag == 1) {
                holder.binding.ivExample.visibility = View.VISIBLE
                holder.binding.ivExample.setImageResource(R.drawable.icon_subsidy)
            }
            if (itemData.recordType / 1000 == 1) {
                // Events fire on every bind, so a row scrolled back into view logs again.
                customEvent("home_standwork_show", "标准工上班记录展示", "home_page")
            } else if (itemData.recordType / 1000 == 2) {
                customEvent("home_standrest_show", "标准工休假记录展示", "home_page")
            } else if (itemData.recordType / 1000 == 3) {
                customEvent("home_hourly_show", "小时工时上班记录展示", "home_page")
            }
        }
        // These views are reset to visible because the negative-wage branch and setOffDayData may
        // have hidden them on a reused holder.
        holder.binding.tvAmount.visibility = View.VISIBLE
        holder.binding.tvAddAmount.visibility = View.VISIBLE
        holder.binding.tvAmountUnit.visibility = View.VISIBLE

        holder.binding.tvDate.text = itemData.dateAndWeek
        val dataStatue: String
        // Positive and zero wages both go to setDataStatus; only a negative wage can lead to the
        // -- placeholder.
        if (itemData.overtimeWage > 0) {
            dataStatue = setDataStatus(itemData, holder.binding)
        } else {
            if (itemData.overtimeWage == 0.0){
                dataStatue = setDataStatus(itemData, holder.binding)
            }else{
                // For a negative wage, leave records other than personal or sick leave show --
                // with the sign gone and the unit hidden. Every other record still goes through
                // setDataStatus, which returns 0 for it.
                if (itemData.recordType / 1000 == 2 && itemData.recordType != RecordType.LEAVE_PERSONAL && itemData.recordType != RecordType.LEAVE_SICK) {
                    holder.binding.tvAddAmount.visibility = View.GONE
                    holder.binding.tvAmountUnit.visibility = View.INVISIBLE
                    dataStatue = "--"
                } else {
                    holder.binding.tvAddAmount.visibility = View.VISIBLE
                    holder.binding.tvAmountUnit.visibility = View.VISIBLE
                    dataStatue = setDataStatus(itemData, holder.binding)
                }
            }
        }
        holder.binding.tvAmount.text = dataStatue

        val overtimeStatus: String

        // Hourly records put the converted record type before workName when that conversion is
        // non-empty; leave records show the converted type alone.
        if (itemData.recordType / 1000 == 3) {
            overtimeStatus =
                if (TextUtils.isEmpty(OvertimeUtil.convertRecordType(itemData.recordType))) {
                    itemData.workName
                } else {
                    OvertimeUtil.convertRecordType(itemData.recordType) + " " + itemData.workName
                }
        } else if (itemData.recordType / 1000 == 2) {
            overtimeStatus = OvertimeUtil.convertRecordType(itemData.recordType)
        } else {
            //上班记录
            overtimeStatus =
                if (TextUtils.isEmpty(OvertimeUtil.convertRecordType(itemData.recordType))) {
                    // In complex work mode, an overtimeType of 1000 is labelled 上班 instead of its
                    // converted name.
                    val currWorkType = UserSetting.currentWorkType
                    if (currWorkType == WorkType.WORK_COMPLEX && itemData.overtimeType == 1000) {
                        "上班"
                    } else {
                        OvertimeUtil.convertStandardOvertimeType(itemData.overtimeType)
                    }
                } else {
                    OvertimeUtil.convertRecordType(itemData.recordType) + " " + OvertimeUtil.convertStandardOvertimeType(
                        itemData.overtimeType
                    )
                }
        }
        holder.binding.tvOvertimeStatus.text = overtimeStatus
        // The record's mark is shown as it is, with no truncation or fallback here.
        holder.binding.tvOvertimeContent.text = itemData.mark

        // This fallback stays when the category is outside 1 to 3 or when the icon lookup returns
        // null.
        var overtimeIcon: Int = R.drawable.icon_home_middle_shift_selected

        // Colours are read from the application context on every bind.
        val mHourColor = ContextCompat.getColor(App.instance, R.color.color_2989ff)
        val mOffHourColor = ContextCompat.getColor(App.instance, R.color.color_fd6f46)

        // Each branch sets the amount colours first and then the hours line. A category outside 1
        // to 3 matches no branch, so neither is set for it.
        when (itemData.recordType / 1000) {
            1 -> {
                overtimeIcon = OvertimeIconUtil.getOvertimeIcon(itemData.recordType) ?: overtimeIcon
                setOvertimeData(holder.binding)
                // Work records with overtimeType 1000 use mode 4 (工作 n 小时); all others use mode 2
                // (加班 n 小时).
                setOvertimeHourData(
                    holder.binding,
                    itemData,
                    mHourColor,
                    if (1000 == itemData.overtimeType) 4 else 2
                )
            }

            2 -> {
                overtimeIcon = OvertimeIconUtil.getOffDayIcon(itemData.recordType) ?: overtimeIcon
                setOffDayData(holder.binding, itemData)
                // LEAVE_OFF_DAY shows the fixed rest string (mode 3); other leave shows 休假 n 小时
                // (mode 1).
                setOvertimeHourData(
                    holder.binding,
                    itemData,
                    mOffHourColor,
                    if (itemData.recordType == RecordType.LEAVE_OFF_DAY) 3 else 1
                )
            }

            3 -> {
                overtimeIcon = OvertimeIconUtil.getOvertimeIcon(itemData.recordType) ?: overtimeIcon
                setOvertimeData(holder.binding)
                // Hourly records always use the 加班 n 小时 form.
                setOvertimeHourData(holder.binding, itemData, mHourColor, 2)
            }
        }

        holder.binding.ivOvertimeStatus.setImageResource(overtimeIcon)
    }

    /**
     * 休假部分金额相关的样式设置
     */
    private fun setOffDayData(binding: ItemHomeOvertimeRecordingBinding, itemData: OvertimeRecordListBean) {
        // Only personal and sick leave keep the sign and unit. Other leave removes the sign from
        // the layout and hides the unit while keeping its space.
        if (itemData.recordType != RecordType.LEAVE_PERSONAL && itemData.recordType != RecordType.LEAVE_SICK) {
            binding.tvAddAmount.visibility = View.GONE
            binding.tvAmountUnit.visibility = View.INVISIBLE
        } else {
            binding.tvAddAmount.visibility = View.VISIBLE
            binding.tvAmountUnit.visibility = View.VISIBLE

        }
        // Amount, sign and unit all take one leave colour, the same value as mOffHourColor in
        // onBindViewHolder.
        val color_fd6f46 = ContextCompat.getColor(App.instance, R.color.color_fd6f46)
        binding.tvAmount.setTextColor(color_fd6f46)
        binding.tvAddAmount.setTextColor(color_fd6f46)
        binding.tvAmountUnit.setTextColor(color_fd6f46)
    }

    /**
     * 上班部分金额相关的样式设置
     */
    private fun setOvertimeData(binding: ItemHomeOvertimeRecordingBinding) {
        // Amount, sign and unit all take the work colour, the same value as mHourColor in
        // onBindViewHolder.
        val color_2989ff = ContextCompat.getColor(App.instance, R.color.color_2989ff)
        binding.tvAmount.setTextColor(color_2989ff)
        binding.tvAddAmount.setTextColor(color_2989ff)
        binding.tvAmountUnit.setTextColor(color_2989ff)

    }

    /**
     * 时间部分对应的数据展示
     */

    private fun setOvertimeHourData(
        binding: ItemHomeOvertimeRecordingBinding,
        itemData: OvertimeRecordListBean,
        mHourColor: Int,
        ovettimeHourType: Int
    ) {
        // Modes 1, 2 and 4 colour only the number. The span starts after the two-character prefix
        // and stops two characters before the end, so 小时 stays uncoloured. If overtimeHour prints
        // as 2.5, then 加班2.5小时 has length 7 and indices 2 to 5 cover 2.5. Any other mode value
        // leaves tvHour unchanged.
        when (ovettimeHourType) {
            1 //ovettimeHourType = 1;  休假默认 xxx 小时
            -> {
                val nonTimeShare: SpannableString =
                    SpannableString("休假" + itemData.overtimeHour + "小时")
                nonTimeShare.setSpan(
                    ForegroundColorSpan(mHourColor),
                    2,
                    nonTimeShare.length - 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvHour.text = nonTimeShare


            }

            2 //ovettimeHourType = 2;  加班默认 xxx 小时
            -> {
                val nonTimeShare: SpannableString =
                    SpannableString("加班" + itemData.overtimeHour + "小时")
                nonTimeShare.setSpan(
                    ForegroundColorSpan(mHourColor),
                    2,
                    nonTimeShare.length - 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvHour.text = nonTimeShare
            }

            3 //ovettimeHourType = 3;  休息
            -> {
                // Mode 3 shows a string resource with no span and does not use overtimeHour.
                binding.tvHour.text = App.instance.getString(R.string.text_today_rest)
            }

            4 //ovettimeHourType = 4;  上班默认 工作n小时
            -> {
                val nonTimeShare: SpannableString =
                    SpannableString("工作" + itemData.overtimeHour + "小时")
                nonTimeShare.setSpan(
                    ForegroundColorSpan(mHourColor),
                    2,
                    nonTimeShare.length - 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvHour.text = nonTimeShare

            }
        }
    }

    /**
     * 金额处理
     */
    private fun setDataStatus(itemData: OvertimeRecordListBean, binding: ItemHomeOvertimeRecordingBinding): String {
        // Personal and sick leave get a minus sign and every other record gets a plus. The sign
        // goes to tvAddAmount, while the returned string is placed in tvAmount.
        if (itemData.recordType == RecordType.LEAVE_PERSONAL || itemData.recordType == RecordType.LEAVE_SICK) {
            binding.tvAddAmount.setText("-")
        } else {
            binding.tvAddAmount.setText("+")
        }
        // Positive wages are formatted to two decimals in the default locale, so 12.5 becomes
        // 12.50. Zero, negative and any other non-positive value become 0.
        val dataStatus: String = if (itemData.overtimeWage > 0) {
            String.format("%.2f", itemData.overtimeWage)
        } else {
            "0"
        }
        return dataStatus
    }
}
