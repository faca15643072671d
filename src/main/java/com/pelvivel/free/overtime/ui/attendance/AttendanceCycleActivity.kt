package com.pelvivel.free.overtime.ui.attendance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.common.broadcast.ACTION_CHANGE_ATTENDANCE_CYCLE
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.attendance.dialog.AttendanceCycleDateSelectionDialog
import com.pelvivel.free.overtime.ui.salarysetting.listener.TitleBarViewListener
import com.pelvivel.free.overtime.ui.setting.widget.KeyValueView
import com.pelvivel.free.overtime.utils.OvertimeUtil
import com.pelvivel.free.overtime.widget.TopTitleBarView

/**
 * 考勤周期：工资周期起始日和每周工作日。No layout exists for it, so the rows are built in code.
 * "mFrom" == 1 (first salary setup) opens the start-day picker at once.
 */
class AttendanceCycleActivity : BaseCompatActivity<ViewBinding>() {
    private lateinit var cycleView: KeyValueView

    private val workDayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) sendChangeBroadcast()
    }

    override fun bindingInflater(layoutInflater: LayoutInflater): ViewBinding {
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.color.white)
        }
        val titleBar = TopTitleBarView(this)
        titleBar.setTitle("考勤周期")
        titleBar.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() = finish()
        })
        root.addView(titleBar)
        cycleView = KeyValueView(this).apply { key.text = "考勤周期" }
        root.addView(cycleView)
        root.addView(KeyValueView(this).apply {
            key.text = "工作日设置"
            setLongClickListener(object : KeyValueView.OnLongClickListener {
                override fun onLongClick() {
                    workDayLauncher.launch(Intent(this@AttendanceCycleActivity, WorkDaySettingActivity::class.java))
                }
            })
        })
        return ViewBinding { root }
    }

    override fun immersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true)
            .navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        showCycle()
        cycleView.setLongClickListener(object : KeyValueView.OnLongClickListener {
            override fun onLongClick() = showDateDialog()
        })
        if (savedInstanceState == null && intent.getIntExtra("mFrom", 0) == 1) showDateDialog()
    }

    private fun showCycle() {
        cycleView.rightValue = OvertimeUtil.getSalaryMonthCycleList()[UserSetting.salaryMonthCycleStart - 1]
    }

    private fun showDateDialog() {
        AttendanceCycleDateSelectionDialog.newInstance()
            .setLeftClickListener(object : AttendanceCycleDateSelectionDialog.BtnClickListener {
                override fun onClick(mDate: String, position: Int) {
                    UserSetting.salaryMonthCycleStart = position + 1
                    showCycle()
                    sendChangeBroadcast()
                }
            })
            .show(this)
    }

    private fun sendChangeBroadcast() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(ACTION_CHANGE_ATTENDANCE_CYCLE))
    }
}
