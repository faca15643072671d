/*
 * Shows one gold-coin task as a row with its icon, name, action button and, for daily tasks, the
 * coin reward. setData stores the model and fills the views. A click on the button, handled
 * through setCheckLoginClickListener, reads the stored model's netTaskType and asks GoldTaskUtil
 * for an executor class. It then creates that class by reflection, runs it with this view's
 * context, and logs an analytics event chosen by the same task type. Until setData has run, the
 * click handler's body does nothing.
 */
package com.pelvivel.free.overtime.ui.main.gold.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.ItemGoldTaskBinding
import com.pelvivel.free.overtime.domain.annotation.GoldTaskCategory
import com.pelvivel.free.overtime.repo.db.model.GoldTaskModel
import com.pelvivel.free.overtime.ui.main.gold.task.GoldTaskExecute
import com.pelvivel.free.overtime.utils.GoldTaskUtil
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.ext.loadRoundImage
import com.pelvivel.free.overtime.utils.ext.setCheckLoginClickListener

class GoldTaskItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * With attachToRoot true, the inflated layout becomes a child of this FrameLayout, so the view
     * needs no separate addView.
     */
    private val binding = ItemGoldTaskBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the last model passed to setData; both the click handler and reportEvent read it.
     */
    private var data: GoldTaskModel? = null
    
    init {
        binding.tvBtn.setCheckLoginClickListener {
            // If there is no model, no task type, or GoldTaskUtil returns no class, nothing runs
            // and no event is logged.
            data?.netTaskType?.let { taskType ->
                GoldTaskUtil.getTaskExecuteClass(taskType)?.let { clazz ->
                    val executor = clazz.newInstance() as GoldTaskExecute
                    executor.execute(getContext())
                    // The event is logged only after execute returns.
                    reportEvent()
                }
            }
        }
    }
    
    fun setData(data: GoldTaskModel) {
        this.data = data
        
        // A null or empty icon URL falls back to a bundled drawable picked by task type; otherwise
        // the remote icon is loaded rounded.
        if (TextUtils.isEmpty(data.taskIcon)) {
            binding.ivImage.setImageResource(generateDefaultIcon(data))
        } else {
            binding.ivImage.loadRoundImage(context, data.taskIcon!!, 
                33)
        }
        
        binding.tvName.text = data.taskName
        
        // Check if the task is completed
        if(data.taskStatus == 1){
            binding.tvBtn.isEnabled = false
            binding.tvBtn.text = "已完成"
        } else {
            binding.tvBtn.isEnabled = true
            binding.tvBtn.text = "去设置"
        }
        
        if(data.appTaskCategory == GoldTaskCategory.DAILY){
            binding.tvRewardCoin.visibility = View.VISIBLE
            // For example, a taskCoin of 20 shows as "+20".
            binding.tvRewardCoin.text = String.format("+%d", data.taskCoin)
        }
       
    }
    
    @DrawableRes
    private fun generateDefaultIcon(task: GoldTaskModel): Int {
        // A null netTaskType throws here; an unknown type falls back to the record-work icon.
        return when (task.netTaskType!!) {
            "FIRST_SALARY_SETUP" ->
                R.drawable.icon_task_salary_setting
            
            "DAILY_RECORD_REMARK", "FIRST_RECORD_REMARK" ->
                R.drawable.icon_task_record_thing
            
            "FIRST_INVITE_USER", "FIRST_PROFILE_SETUP" ->
                R.drawable.icon_task_personal
            
            "FIRST_WORK_TIME_SETUP" ->
                R.drawable.icon_task_time_record
            
            "DAILY_RECORD_WORK", "FIRST_RECORD_WORK" ->
                R.drawable.icon_task_record_work

            else -> R.drawable.icon_task_record_work
        }
    }
    
    private fun reportEvent() {
        // Newbie and advanced tasks share an event name and are told apart by the map value; for
        // example, FIRST_SALARY_SETUP sends Newbie_tasks_receive as wages. A task type with no
        // branch logs nothing.
        if (data != null) {
            if (data?.netTaskType == "DAILY_RECORD_WORK") {
                clickEvent("Daily_tasks_hours_click", "每日任务工时点击", "coin_page")
                
            } else if (data?.netTaskType == "DAILY_RECORD_REMARK") {
                clickEvent("Daily_tasks_notes_click", "每日任务记事点击", "coin_page")
                
            } else if (data?.netTaskType == "FIRST_PROFILE_SETUP") {
                clickEvent("Newbie_tasks_receive_click", "新手任务完成点击", "coin_page", mapOf(
                    "Newbie_tasks_receive" to "data"
                ))
                
            } else if (data?.netTaskType == "FIRST_WORK_TIME_SETUP") {
                clickEvent("Newbie_tasks_receive_click", "新手任务完成点击", "coin_page", mapOf(
                    "Newbie_tasks_receive" to "workinghours"
                ))
            } else if (data?.netTaskType == "FIRST_SALARY_SETUP") {
                clickEvent("Newbie_tasks_receive_click", "新手任务完成点击", "coin_page", mapOf(
                    "Newbie_tasks_receive" to "wages"
                ))
                
            } else if (data?.netTaskType == "FIRST_RECORD_WORK") {
                clickEvent("Advanced_tasks_receive_click", "进阶任务完成点击", "coin_page", mapOf(
                    "Advanced_tasks_receive" to "workinghours"
                ))
                
            } else if (data?.netTaskType == "FIRST_RECORD_REMARK") {
                clickEvent("Advanced_tasks_receive_click", "进阶任务完成点击", "coin_page", mapOf(
                    "Advanced_tasks_receive" to "notes"
                ))
            } else if (data?.netTaskType == "FIRST_INVITE_USER") {
                clickEvent("Advanced_tasks_receive_click", "进阶任务完成点击", "coin_page", mapOf(
                    "Advanced_tasks_receive" to "invite"
                ))
            }
        }
    }
}
