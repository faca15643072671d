/*
 * Hosts two fragments, a calendar record view and a statistics view, in one container and switches
 * between them from a bottom tab bar. onCreated reads the jump type and time from the Intent and
 * maps the type to a start position. It then wires the tab listener, sets the tab images, creates
 * the fragments and shows the chosen one. initFragments must run before showFragment, because
 * showFragment indexes into mFragments. Both fragments are added once, capped at CREATED and
 * hidden, and only the shown one is raised to RESUMED. Tab changes also log an exposure event and
 * switch the status bar font colour.
 */
package com.pelvivel.free.overtime.ui.statistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.common.result.ResultLaunch
import com.pelvivel.free.overtime.common.result.ResultLauncher
import com.pelvivel.free.overtime.databinding.ActivityRecordStatisticsBinding
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.main.widget.BottomTabView
import com.pelvivel.free.overtime.ui.splash.SplashActivity
import com.pelvivel.free.overtime.ui.statistics.fragment.CalendarRecordFragment
import com.pelvivel.free.overtime.ui.statistics.fragment.CalendarStatisticsFragment
import com.pelvivel.free.overtime.utils.customEvent
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList

/**
 * 记录页，包含了 日历模块 和 统计模块 的fragment，通过自定义的BottomTabView切换两个fragment。
 */
class RecordStatisticsActivity : BaseCompatActivity<ActivityRecordStatisticsBinding>(),
    ResultLaunch {
    /**
     * Index into mFragments to show first: 0 is the calendar record fragment, 1 the statistics
     * fragment.
     */
    private var postion = 0;
    /**
     * Registered in onCreated and handed out through getLauncher; null until then.
     */
    private var resultLauncher: ResultLauncher? = null

    // init data - 页面fragment
    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mManager: FragmentManager = supportFragmentManager
    /**
     * -1 means no fragment was shown before, so showFragment hides nothing.
     */
    private var prePosition = -1

    override fun bindingInflater(inflater: LayoutInflater): ActivityRecordStatisticsBinding {
        return ActivityRecordStatisticsBinding.inflate(inflater)
    }

    /**
     * One of the TYPE_ constants, also passed to CalendarRecordFragment so it receives
     * TYPE_CALENDAR_SHOW_NOTEBOOK_DIALOG as well.
     */
    private var currentType = TYPE_CALENDAR
    /**
     * Millisecond timestamp both fragments open on; it stays at creation time unless the Intent
     * carries one.
     */
    private var currentTime = System.currentTimeMillis()//当前时间

    override fun onCreated(savedInstanceState: Bundle?) {
        resultLauncher = ResultLauncher.register(this)
        val intent = intent
        // A push_enter_tag extra marks a launch whose extras arrive as strings, so they are parsed
        // here; otherwise they are read as int and long. Missing string extras fall back to 1,
        // which is TYPE_CALENDAR, and to the current time; a non-numeric string makes toInt or
        // toLong throw.
        if (TextUtils.isEmpty(intent.getStringExtra("push_enter_tag"))) {
            currentType = intent.getIntExtra(EXTRA_JUMP_RECORD_STATISTICS, TYPE_CALENDAR)
            currentTime = intent.getLongExtra(EXTRA_CURRENT_TIME, System.currentTimeMillis())
        } else {
            currentType = intent.getStringExtra(EXTRA_JUMP_RECORD_STATISTICS)?.toInt() ?: 1
            currentTime = intent.getStringExtra(EXTRA_CURRENT_TIME)?.toLong() ?: System.currentTimeMillis()
        }
        // Any type not listed leaves postion 0 and prePosition -1, so the calendar tab opens
        // without an exposure event. For TYPE_STATISTICS, prePosition 0 makes showFragment hide
        // the calendar fragment, which initFragments already hid.
        when (currentType) {
            TYPE_CALENDAR -> {
                postion = 0
                prePosition = -1
                recordStatistics()
            }
            TYPE_STATISTICS -> {
                postion = 1
                prePosition = 0
                statisticsBuriedPoint()
            }
            TYPE_CALENDAR_SHOW_NOTEBOOK_DIALOG -> {
                postion = 0
                prePosition = -1
                recordStatistics()
            }
        }
        initListener()
        initView()
        initFragments()
        showFragment(postion, prePosition)
        // Keeps the tab bar's highlighted tab in step with the fragment shown.
        binding.tabView.setCurrPosition(postion)
    }

    private fun initView() {
        binding.tabView.setLeftImgRes(
            R.drawable.img_home_record_selector,
            getString(R.string.text_calendar)
        )
        binding.tabView.setRightImgRes(
            R.drawable.img_home_statistics_selector,
            getString(R.string.text_statistics)
        )
    }

    private fun initFragments() {
        // findFragmentByTag returns fragments the FragmentManager restored after recreation, so
        // they are reused rather than duplicated, and only fragments not yet added go into the
        // transaction.
        val calendarRecordFragment = mManager.findFragmentByTag(TAG_CALENDAR_RECORD)
            ?: CalendarRecordFragment.newInstance(currentType, currentTime)
        val calendarStatisticsFragment = mManager.findFragmentByTag(TAG_CALENDAR_STATISTICS)
            ?: CalendarStatisticsFragment.newInstance(currentTime)
        mFragments.add(calendarRecordFragment)
        mFragments.add(calendarStatisticsFragment)
        // add fragment
        val transaction = mManager.beginTransaction()
        if (!calendarRecordFragment.isAdded) {
            transaction.add(R.id.fl_container_statistic, calendarRecordFragment, TAG_CALENDAR_RECORD)
        }
        if (!calendarStatisticsFragment.isAdded) {
            transaction.add(R.id.fl_container_statistic, calendarStatisticsFragment, TAG_CALENDAR_STATISTICS)
        }
        // Capping both at CREATED and hiding them keeps either from starting or resuming until
        // showFragment raises one. commitAllowingStateLoss lets the commit run even after state
        // has been saved, and such a commit can be lost on restore.
        transaction
            .setMaxLifecycle(calendarRecordFragment, Lifecycle.State.CREATED)
            .setMaxLifecycle(calendarStatisticsFragment, Lifecycle.State.CREATED)
            .hide(calendarRecordFragment)
            .hide(calendarStatisticsFragment)
            .commitAllowingStateLoss()
    }

    /**
     * position的fragment设置为Lifecycle.State.RESUMED，并且展示，之前的position隐藏。
     *
     * @param position    position
     * @param prePosition 上一个选择的。
     */
    private fun showFragment(position: Int, prePosition: Int) {
        val beginTransaction = mManager.beginTransaction()
        // Nothing happens when the same tab is selected again or when position is past the list,
        // for example before initFragments has run. Example: switching from tab 0 to tab 1 resumes
        // and shows index 1 and hides index 0.
        if (position < mFragments.size && position != prePosition) {
            beginTransaction.setMaxLifecycle(mFragments[position], Lifecycle.State.RESUMED)
                .show(mFragments[position])
            if (prePosition != -1 && prePosition < mFragments.size) {
                beginTransaction.hide(mFragments[prePosition])
            }
            beginTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * 一些事件处理
     */
    private fun initListener() {
        binding.tabView.setOnTabSelectedListener(object : BottomTabView.OnTabSelectedListener {
            override fun onTabSelected(position: Int, prePosition: Int) {
                Log.e("faefa", "postion :$position")
                // Dark status bar text on the calendar tab and light text on the statistics tab;
                // other positions go straight to showFragment.
                when (position) {
                    0 -> {
                        recordStatistics()
                        setStatusBarIconColor(true)
                    }
                    1 -> {
                        statisticsBuriedPoint()
                        setStatusBarIconColor(false)
                    }
                }
                showFragment(position, prePosition)
            }

            override fun onTabUnselected(position: Int) {
            }

        })
    }

    private fun recordStatistics() {
        customEvent("calendar_day_show", "日历模块曝光", "calendar_page")
    }

    private fun statisticsBuriedPoint() {
        // Only the hourly and standard work types log an exposure event; any other type logs
        // nothing.
        when (UserSetting.currentWorkType) {
            WorkType.WORK_HOUR -> {
                customEvent("statistics_hourlystatis_show", "小时工统计曝光", "statistics_page")
            }
            WorkType.WORK_STANDARD -> {
                customEvent("satandstatis_show", "标准工统计曝光", "statistics_page")
            }
            else -> {
            }
        }
    }

    /**
     * Gives ResultLaunch callers the launcher registered in onCreated; null before onCreated runs.
     */
    override fun getLauncher(): ResultLauncher? {
        return resultLauncher
    }

    companion object {
        private const val EXTRA_JUMP_RECORD_STATISTICS = "extra_jump_record_statistics"
        private const val EXTRA_CURRENT_TIME = "extra_current_time"
        private const val TAG_CALENDAR_RECORD = "tag_calendar_record"
        private const val TAG_CALENDAR_STATISTICS = "tag_calendar_statistics"
        /**
         * Jump types read in onCreated: 1 and 3 open the calendar tab and 2 opens the statistics
         * tab.
         */
        const val TYPE_CALENDAR = 1
        const val TYPE_STATISTICS = 2
        const val TYPE_CALENDAR_SHOW_NOTEBOOK_DIALOG = 3

        /**
         * Without a time extra, onCreated falls back to the current time.
         */
        fun start(context: Context, mJumpType: Int) {
            val starter = Intent(context, RecordStatisticsActivity::class.java)
            starter.putExtra(EXTRA_JUMP_RECORD_STATISTICS, mJumpType)
            context.startActivity(starter)
        }

        fun start(context: Context, mJumpType: Int, currrentTime: Long) {
            val starter = Intent(context, RecordStatisticsActivity::class.java)
            starter.putExtra(EXTRA_CURRENT_TIME, currrentTime)
            starter.putExtra(EXTRA_JUMP_RECORD_STATISTICS, mJumpType)
            context.startActivity(starter)
        }
    }

    /**
     * The navigation bar is always white with dark icons; only the status bar font colour depends
     * on isDarkFont.
     */
    private fun setStatusBarIconColor(isDarkFont: Boolean) {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(isDarkFont)
            .init()
    }

    /**
     * After finishing, if ActivityUtils tracks at most one activity, SplashActivity starts in a
     * new, cleared task, so closing this screen as the last one leads back into the app instead of
     * out of it.
     */
    override fun finish() {
        super.finish()
        val list = ActivityUtils.getActivityList()
        if (list.size <= 1) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }
}
