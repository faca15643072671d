/*
 * Lets the user choose one of three work-hour systems and saves the choice in
 * UserSetting.currentWorkType. On creation it logs a view event, reads the "mFrom" extra and marks
 * the row that matches the saved type. Tapping a row highlights it straight away. If the choice
 * differs from the saved type, a confirmation dialog opens. Confirming saves the type, reports a
 * task completion, then either opens the matching wage setup screen or returns RESULT_OK, and
 * closes this screen. Declining restores the highlight from the saved type.
 */
package com.pelvivel.free.overtime.ui.salarysetting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.blankj.utilcode.util.StringUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.databinding.ActivitySwitchWorkingHoursRulesBinding
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.salarysetting.listener.TitleBarViewListener
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.customEvent
import com.pelvivel.free.overtime.widget.dialog.MessageDialog
import com.gyf.immersionbar.ImmersionBar
import com.pelvivel.free.overtime.domain.annotation.GoldTaskExecuteType

class SwitchWorkingHoursRulesActivity : BaseCompatActivity<ActivitySwitchWorkingHoursRulesBinding>() {

    companion object {
        /**
         * This starter adds no "mFrom" extra, so mForm stays 0 and a confirmed switch ends with
         * RESULT_OK rather than opening a wage screen.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SwitchWorkingHoursRulesActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * When this is 1, setWorkType opens a wage setting screen after a switch; any other value,
     * including the default 0, makes it set RESULT_OK instead.
     */
    var mForm = 0
    override fun onCreated(savedInstanceState: Bundle?) {
        customEvent("jobtype_show","工时制度展示","jobtype_page")
        mForm = intent.getIntExtra("mFrom", 0)
        setRulesViewState()
        initListener()
    }

    /**
     * Each concrete type selects exactly one row, while WORK_NONE clears all three. changeRules
     * calls this again when the user declines, to undo the tentative highlight.
     */
    private fun setRulesViewState(){
        when(UserSetting.currentWorkType){
            WorkType.WORK_STANDARD->{
                binding.basicRulesView.setIvSelected(true)
                binding.hourRulesView.setIvSelected(false)
                binding.complexRulesView.setIvSelected(false)
            }
            WorkType.WORK_HOUR->{
                binding.hourRulesView.setIvSelected(true)
                binding.basicRulesView.setIvSelected(false)
                binding.complexRulesView.setIvSelected(false)
            }
            WorkType.WORK_COMPLEX->{
                binding.complexRulesView.setIvSelected(true)
                binding.basicRulesView.setIvSelected(false)
                binding.hourRulesView.setIvSelected(false)
            }
            WorkType.WORK_NONE-> {
                binding.basicRulesView.setIvSelected(false)
                binding.hourRulesView.setIvSelected(false)
                binding.complexRulesView.setIvSelected(false)
            }
        }
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivitySwitchWorkingHoursRulesBinding {
        return ActivitySwitchWorkingHoursRulesBinding.inflate(inflater)
    }

    override fun immersionBar() {
        super.immersionBar()
        ImmersionBar.with(this).navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true).statusBarDarkFont(true).init()

    }

    private fun initListener() {
        // Each row passes the ordinal of its own WorkType constant. changeRules and setWorkType
        // compare against ordinals too, so both sides stay consistent.
        binding.basicRulesView.setOnClickListener {

            clickEvent("jobtype_stand_click","工时制度-标准工时点击","jobtype_page")
            changeRules(WorkType.WORK_STANDARD.ordinal)
        }
        binding.hourRulesView.setOnClickListener {
            clickEvent("jobtype_hourly_click","工时制度-小时工点击","jobtype_page")
            changeRules(WorkType.WORK_HOUR.ordinal)
        }
        binding.complexRulesView.setOnClickListener {
            clickEvent("jobtype_comprehensive_click","工时制度_综合工时点击","jobtype_page")
            changeRules(WorkType.WORK_COMPLEX.ordinal)
        }

        // Back only finishes, with no setResult call, so a caller waiting for a result gets
        // Android's default RESULT_CANCELED.
        binding.titleBer.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() {
                clickEvent("jobtype_back","工时制度返回","jobtype_page")
                finish()
            }
        })
    }

    /**
     * The tapped row is highlighted before any confirmation. For example, if the saved type is
     * standard and the hourly row is tapped, hourly shows as selected while the dialog is open;
     * choosing the negative button redraws standard as selected.
     */
    private fun changeRules(mType: Int) {
        binding.basicRulesView.setIvSelected(mType == WorkType.WORK_STANDARD.ordinal)
        binding.hourRulesView.setIvSelected(mType == WorkType.WORK_HOUR.ordinal)
        binding.complexRulesView.setIvSelected(mType == WorkType.WORK_COMPLEX.ordinal)
        // Tapping the row of the type already saved changes nothing further and shows no dialog.
        if (mType == UserSetting.currentWorkType.ordinal) {
            return
        }
        MessageDialog.Builder()
            .setTitle("切换工时制度")
            .setContent(StringUtils.getString(R.string.dialog_message_change_work_time))
            .setPositiveButton("切换") {
                // The dialog is dismissed before setWorkType runs, because setWorkType always
                // finishes this activity.
                it.dismiss()
                setWorkType(mType)
            }
            .setNegativeButton("暂不") {
                setRulesViewState()
                it.dismiss()
            }
            .create()
            .show(this@SwitchWorkingHoursRulesActivity)
    }

    /**
     * Any ordinal other than standard or hourly maps to WORK_COMPLEX. The rows only pass the three
     * concrete types.
     */
    private fun setWorkType(mType: Int) {
        UserSetting.currentWorkType =
            if (mType == WorkType.WORK_STANDARD.ordinal) {
                WorkType.WORK_STANDARD
            } else if (mType == WorkType.WORK_HOUR.ordinal) {
                WorkType.WORK_HOUR
            } else {
                WorkType.WORK_COMPLEX
            }
        // This runs on every confirmed change of type, not only the first.
        Repo.getInstance().taskComplete(GoldTaskExecuteType.WORK_TIME_SETTING)
        // The standard and complex types share SalaryStandardSettingActivity, while hourly goes to
        // HourlyWagesSettingListActivity; WORK_NONE cannot occur here after the mapping above.
        if (1 == mForm) {
            when(UserSetting.currentWorkType){
                WorkType.WORK_STANDARD,WorkType.WORK_COMPLEX->{
                    startActivity(Intent(this, SalaryStandardSettingActivity::class.java))
                }
                WorkType.WORK_HOUR->{
                    startActivity(Intent(this, HourlyWagesSettingListActivity::class.java))
                }
                else -> {}
            }
        } else {
            // Without mForm 1, the caller learns of the change only through RESULT_OK.
            setResult(Activity.RESULT_OK)
        }
        // Both branches close this screen, so it leaves the back stack whether or not a wage
        // screen was opened.
        finish()
    }
}
