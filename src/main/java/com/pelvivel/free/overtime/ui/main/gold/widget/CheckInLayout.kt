/*
 * Shows a horizontal strip of daily check-in entries and one action button whose label and enabled
 * state depend on which entry is today and whether today's overtime is recorded. setData stores
 * the list, finds today through checkToday and refreshes the adapter and button.
 * updateTodayOvertimeState reruns that lookup on the stored list on each flow emission. The flow
 * is collected from init, the collection is cancelled on detach and it restarts on attach only if
 * no collection is running.
 */
package com.pelvivel.free.overtime.ui.main.gold.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.pelvivel.free.overtime.databinding.LayoutCheckInBinding
import com.pelvivel.free.overtime.domain.model.SignInResult
import com.pelvivel.free.overtime.repo.sp.value.AppSetting
import com.pelvivel.free.overtime.ui.webview.WebViewActivity
import com.pelvivel.free.overtime.utils.DateUtil
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.ext.setCheckLoginClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class CheckInLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Held in the companion, so one emission reaches every collecting instance; as a StateFlow it
     * hands its current value to each new collector at once.
     */
    companion object {
        //加班完成状态监听
        val todayOvertimeStateFlow = MutableStateFlow(false)
    }

    //记加班完成状态
    private var recordOvertimeComplete = false

    /**
     * Receives the current recorded-overtime flag, so the handler can tell which of the button's
     * two roles applies.
     */
    var checkInClickListener: (Boolean) -> Unit = {}

    private val binding: LayoutCheckInBinding = LayoutCheckInBinding.inflate(LayoutInflater.from(context), this, true)

    private val listAdapter = CheckInItemAdapter()

    private var currentList = listOf<SignInResult>()

    private val scope = MainScope()

    private var collectJob: Job? = null

    init {

        binding.tvCheckIn.setCheckLoginClickListener {
            //记录加班按钮点击回调
            checkInClickListener.invoke(recordOvertimeComplete)
        }

        binding.textCheckInDetail.setCheckLoginClickListener {
            clickEvent("sign_detail_click", "签到活动详情点击", "coin_page")
            WebViewActivity.start(context, AppSetting.checkInDetailUrl, true)
        }

        // Collection begins at construction, before attachment; onAttachedToWindow skips
        // relaunching while this job is still active.
        collectJob = scope.launch {
            todayOvertimeStateFlow.collect {
                updateTodayOvertimeState(it)
            }
        }

        with(binding.recyclerCheckIn) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = listAdapter
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Relaunches only after a detach has cancelled the job, so at most one collector runs per
        // view.
        if (collectJob?.isActive != true) {
            collectJob = scope.launch {
                todayOvertimeStateFlow.collect {
                    updateTodayOvertimeState(it)
                }
            }
        }
    }

    /**
     * Only the collection is cancelled, so reattaching this view resumes it.
     */
    override fun onDetachedFromWindow() {
        collectJob?.cancel()
        super.onDetachedFromWindow()
    }

    fun setData(data: List<SignInResult>) {
        currentList = data
        val index = checkToday(data)
        listAdapter.todayPosition = index
        listAdapter.submitList(data)

        val count = data.filter { it.status == 1 }.toList().size

        // completeCount is the 1-based day number of today's entry; an empty list yields index -1
        // and a null entry instead of reading data[-1].
        updateCheckInBt(index + 1, if (data.isNullOrEmpty()) null else data[index])

        // Today at index 5, for example, scrolls position 2 into view.
        if (index > 3) {
            binding.recyclerCheckIn.scrollToPosition(index - 3)
        }

    }

    fun updateTodayOvertimeState(recordOvertimeComplete: Boolean) {
        this.recordOvertimeComplete = recordOvertimeComplete
        val currentList=this.currentList
        val index = checkToday(currentList)
        updateCheckInBt(index + 1, if (currentList.isNullOrEmpty()) null else currentList[index])
    }

    private fun updateCheckInBt(completeCount: Int, todayData: SignInResult?) {
        Timber.i("updateCheckInBt->index:${completeCount},currentData:$todayData")
        // Empty data shows the record prompt, a status 0 entry can be claimed, and any other
        // status disables the button.
        when {
            todayData == null -> {
                binding.tvCheckIn.apply {
                    isEnabled = true
                    text = "记加班领取金币"
                }
            }
            todayData.status == 0 -> {
                binding.tvCheckIn.apply {
                    isEnabled = true
                    if (recordOvertimeComplete) {
                        // completeCount 7 or 14 gives the weekly text, 28 the monthly text, and 3
                        // the plain claim text.
                        if (completeCount % 7 == 0) {
                            if (completeCount % 28 == 0) {
                                text = "瓜分月奖励"
                            } else {
                                text = "瓜分周奖励"
                            }
                        } else {
                            text = "领取奖励"
                        }
                    } else {
                        text = "记加班领取金币"
                    }
                }
            }
            else -> {
                binding.tvCheckIn.apply {
                    isEnabled = false
                    text = "今天已领取"
                }
            }
        }
    }

    //检测今天日期在list中的位置
    private fun checkToday(data: List<SignInResult>): Int {
        //第一个status 0 的位置
        var index = -1
        for (i in data.indices) {
            if (data[i].status == 0) {
                index = i
                break
            }
        }

        // If the entry before the first unclaimed one is dated today, today was already claimed:
        // statuses [1,1,0,0] give index 2, or 1 when data[1].date is today; index 0 never looks
        // back.
        if (index > 0 && index != -1) {
            //当前前一个数据是否是今天
            if (DateUtil.isSameDay(TimeUtils.string2Millis(data[index - 1].date, "yyyy-MM-dd"), System.currentTimeMillis())) {
                index = index - 1
            }
        } else if (index == -1) {
            index = data.size - 1
        }

        return index
    }

}
