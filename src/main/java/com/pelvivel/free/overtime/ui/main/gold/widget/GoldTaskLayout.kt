/*
 * Shows a card of gold-coin tasks whose title, text and rows depend on the category of the first
 * task passed to setData. setData compares the old and new lists to decide whether to hide the
 * card, slide it out, or redraw it. It then rebuilds the container with a divider and a
 * GoldTaskItemView for each shown task. In newcomer lists, the row typed COMPLETE_BEGINNER_TASK is
 * kept out of the rows and serves as the claim target, handed to the registered listener once
 * every other task has status 1. The slide-out and the button pulse each keep their own
 * AnimatorSet, cancelled before a replacement is needed.
 */
package com.pelvivel.free.overtime.ui.main.gold.widget

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.ConvertUtils
import com.pelvivel.free.overtime.databinding.LayoutGoldTaskBinding
import com.pelvivel.free.overtime.domain.annotation.GoldTaskCategory
import com.pelvivel.free.overtime.repo.db.model.GoldTaskModel
import com.pelvivel.free.overtime.utils.ext.setOnDebouncedClickListener

import timber.log.Timber

//金币任务列表
class GoldTaskLayout : LinearLayout {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
     */
    private val binding = LayoutGoldTaskBinding.inflate(LayoutInflater.from(context), this, true)
    private var animatorSet: AnimatorSet? = null
    private var switchAnimSet: AnimatorSet? = null
    /**
     * The category of the whole list is read from element 0, so every list is treated as a single
     * category.
     */
    private var currentTaskList: List<GoldTaskModel> = mutableListOf()
    /**
     * Starts as a no-op, so claims triggered before setClickGetCoinListener is called do nothing.
     */
    private var getCoinClickListener: (coinType: GoldTaskModel) -> Unit = {}

    fun setClickGetCoinListener(listener: (GoldTaskModel) -> Unit) {
        getCoinClickListener = listener
    }

    init {
        // Only the NEWCOMER and ADVANCED branches act. The click passes the first task of that
        // category's claim type to the listener.
        binding.tvCompleteNumber.setOnDebouncedClickListener {
            if (currentTaskList.isNotEmpty()) {
                when(currentTaskList[0].appTaskCategory){
                    //新手任务
                    GoldTaskCategory.NEWCOMER->{
                        currentTaskList.filter { it.netTaskType=="COMPLETE_BEGINNER_TASK" }.let {
                            getCoinClickListener(it[0])
                        }
                    }
                    //进阶任务
                    GoldTaskCategory.ADVANCED->{
                        currentTaskList.filter { it.netTaskType=="COMPLETE_ADVANCED_TASK" }.let {
                            getCoinClickListener(it[0])
                        }
                    }
                }

            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    //检测弹出新手任务完成的dialog
    fun checkShowNewComerTaskCompleteDialog() {
        val currentTaskList = this.currentTaskList
        if (currentTaskList.isNotEmpty() && currentTaskList[0].appTaskCategory == GoldTaskCategory.NEWCOMER) {
            var completeCount = 0
            var newComerCompleteTask: GoldTaskModel? = null
            currentTaskList.forEach {
                if (it.netTaskType == "COMPLETE_BEGINNER_TASK") {
                    newComerCompleteTask = it;
                } else if (it.taskStatus == 1) {
                    completeCount++
                }
            }
            if (completeCount == currentTaskList.size - 1 && newComerCompleteTask != null) {
                getCoinClickListener(newComerCompleteTask!!)
            }
        }
    }

    fun setData(taskList: List<GoldTaskModel>) {
        Timber.i("setTaskData:${taskList},current:${currentTaskList}")
        // An empty list either hides an already empty card at once or slides the shown card out.
        // The switch animation's end listener then sets GONE.
        if (taskList.isEmpty()) {
            if (currentTaskList.isEmpty()) {
                visibility = View.GONE
            } else {
                switchTaskAnim(false)
            }
            currentTaskList = taskList
            return
        }
        // Cancelling also runs the pending slide-out's onAnimationEnd, which may set GONE. That is
        // why this must come before visibility is set to VISIBLE below.
        switchAnimSet?.cancel()

        if (currentTaskList.isNotEmpty()) {
            val currentCate = currentTaskList[0].appTaskCategory
            val newCate = taskList[0].appTaskCategory;
            if (currentCate != newCate) {
                // The slide-out ends visible. The new rows are drawn at once below, so they are
                // already in place while the card slides and fades.
                switchTaskAnim(true)
            }
        }
        visibility = View.VISIBLE
        currentTaskList = taskList
        //每日任务
        if (taskList[0].appTaskCategory == GoldTaskCategory.DAILY) {
            showDailyTask(taskList)
            //新手任务
        } else if (taskList[0].appTaskCategory == GoldTaskCategory.NEWCOMER) {
            showNewcomerTask(taskList)
            //进阶任务，不展示出来
        } else if (taskList[0].appTaskCategory == GoldTaskCategory.ADVANCED) {
            showAdvancedTask(taskList)
        }
    }

    /**
     * The button stays disabled until every non-claim task is done.
     */
    private fun showNewcomerTask(taskList: List<GoldTaskModel>) {
        Timber.i("showNewcomerTask:${taskList}")
        binding.llTaskContainer.removeAllViews()
        binding.tvTaskTitle.text = "新手任务"
        binding.tvDec.text = "完成三个简单的新手任务领取1000金币"
        binding.tvCompleteNumber.visibility = View.VISIBLE
        binding.tvCompleteNumber.isEnabled = false
        animatorSet?.cancel()
        var completeNumber = 0
        var newComerCompleteTask: GoldTaskModel? = null
        taskList.forEach { task ->
            if (task.netTaskType == "COMPLETE_BEGINNER_TASK") {
                //完成新手的任务那一行
                newComerCompleteTask = task
            } else {
                addLine()
                binding.llTaskContainer.addView(GoldTaskItemView(context).apply {
                    setData(task)
                })
                if (task.taskStatus == 1) {
                    completeNumber++
                }
            }

        }
        // The total is size - 1 because one row is taken as the claim row. For example, four tasks
        // with two done reads "已完成2/3".
        binding.tvCompleteNumber.text = String.format("已完成%d/%d", completeNumber, taskList.size - 1)
        if (completeNumber == taskList.size - 1) {
            // Completion both starts the pulse and sends the claim row to the listener straight
            // away, without waiting for a click.
            startGiftAnim()
            binding.tvCompleteNumber.isEnabled = true
            newComerCompleteTask?.let {
                getCoinClickListener(it)
            }
        } else {
            animatorSet?.cancel()
        }
    }

    private fun showAdvancedTask(taskList: List<GoldTaskModel>) {
        Timber.i("showAdvancedTask:${taskList}")
        binding.llTaskContainer.removeAllViews()
        // Advanced lists clear the rows and hide the whole card, although the click handler still
        // has an ADVANCED branch.
        visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun showDailyTask(taskList: List<GoldTaskModel>) {
        // The counter is hidden here, so the claim click cannot be reached from a daily list.
        binding.llTaskContainer.removeAllViews()
        binding.tvTaskTitle.text = "每日任务"
        binding.tvDec.text = "每天完成任务都有金币哦"
        binding.tvCompleteNumber.visibility = View.GONE
        animatorSet?.cancel()
        taskList.forEach { task ->
            addLine()
            binding.llTaskContainer.addView(GoldTaskItemView(context).apply {
                setData(task)
            })
        }
    }

    /**
     * Adds a full-width 1dp divider. It is called before each row, so a divider also sits above
     * the first row.
     */
    private fun addLine() {
        View(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(1f)
            )
        }.also { lineView2 ->
            binding.llTaskContainer.addView(lineView2)
        }
    }

    //切换任务的时候，先执行一个动画，如果传入true，就是切换不同类型的动画，就主动消失一次
    private fun switchTaskAnim(endWithShow: Boolean) {
        // Uses the width at call time; a view not yet measured has width 0 and only fades.
        val anim1 = ObjectAnimator.ofFloat(this@GoldTaskLayout, "translationX", 0f, -width.toFloat())
        val anim2 = ObjectAnimator.ofFloat(this@GoldTaskLayout, "alpha", 1f, 0f)
        val aniSet1 = AnimatorSet().apply {
            duration = 500
            play(anim1).with(anim2)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Restores position and opacity so the next content is not shown offset or
                    // transparent, whether the slide finished or was cancelled.
                    translationX = 0f
                    alpha = 1f
                    if (!endWithShow) {
                        visibility = View.GONE
                    }
                }
            })
        }
        // Kept apart from animatorSet; setData cancels it before it shows another list.
        switchAnimSet = aniSet1
        aniSet1.start()
    }

    /**
     * 新手任务全部完成后，领取按钮循环缩放的动画
     */
    private fun startGiftAnim() {
        // Stops any earlier pulse first, so repeated completions never leave two infinite
        // animations running on the button.
        animatorSet?.cancel()
        val animatorX =
            ObjectAnimator.ofFloat(binding.tvCompleteNumber, "scaleX", 0.7f, 1.0f)
        val animatorY =
            ObjectAnimator.ofFloat(binding.tvCompleteNumber, "scaleY", 0.7f, 1.0f)
        // -1 means infinite, and REVERSE makes the scale swing 0.7 to 1.0 and back, one second
        // each way.
        animatorX.repeatCount = -1
        animatorX.repeatMode = ObjectAnimator.REVERSE

        animatorY.repeatCount = -1
        animatorY.repeatMode = ObjectAnimator.REVERSE
        animatorSet = AnimatorSet().apply {
            duration = 1000
            play(animatorX).with(animatorY)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Cancelling leaves the scale wherever the pulse stopped, so it is reset to
                    // full size here.
                    binding.tvCompleteNumber.scaleX = 1f
                    binding.tvCompleteNumber.scaleY = 1f
                }
            })
        }
        animatorSet?.start()
    }

    override fun onDetachedFromWindow() {
        // Stops the infinite pulse when the view leaves the window and drops the reference.
        animatorSet?.cancel()
        animatorSet = null
        super.onDetachedFromWindow()
    }
}
