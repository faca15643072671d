/*
 * Shows three working-hour rule options and records the one the user taps. On commit it saves the
 * choice to UserSetting, reports a gold task as complete through Repo, and replaces the whole task
 * with MainActivity. Each tap goes through changeRules, which updates the selection icons and
 * keeps the pending choice in selectWorkType. The commit button later reads that field and passes
 * it to setWorkType. The back key is swallowed, so the screen is left through the commit button.
 */
package com.pelvivel.free.overtime.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.databinding.ActivityFirstChooseWorkingHourRulesBinding
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.main.MainActivity
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.customEvent
import com.pelvivel.free.overtime.utils.ext.setOnDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import com.pelvivel.free.overtime.domain.annotation.GoldTaskExecuteType

class FirstChooseWorkingHourRulesActivity :
    BaseCompatActivity<ActivityFirstChooseWorkingHourRulesBinding>() {
    /**
     * The pending choice is held as an enum ordinal. It stays WORK_NONE until a tap picks a type
     * that differs from the saved setting.
     */
    private var selectWorkType = WorkType.WORK_NONE.ordinal

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FirstChooseWorkingHourRulesActivity::class.java))
        }
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityFirstChooseWorkingHourRulesBinding {
        return ActivityFirstChooseWorkingHourRulesBinding.inflate(inflater)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // Logs a display event on each creation before the click handlers are wired.
        customEvent("jobtype_show", "工时制度展示", "jobtype_page")
        initListener()
    }

    override fun immersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }


    private fun initListener() {
        binding.apply {
            basicRulesView.setOnClickListener {
                clickEvent("jobtype_stand_click","工时制度-标准工时点击","jobtype_page")
                changeRules(WorkType.WORK_STANDARD.ordinal)
            }
            hourRulesView.setOnClickListener {
                clickEvent("jobtype_hourly_click","工时制度-小时工点击","jobtype_page")
                changeRules(WorkType.WORK_HOUR.ordinal)
            }
            complexRulesView.setOnClickListener {
                clickEvent("jobtype_hourly_click","工时制度-综合工时点击","jobtype_page")
                changeRules(WorkType.WORK_COMPLEX.ordinal)
            }
            tvCommit.setOnDebouncedClickListener {
                setWorkType(selectWorkType)

                // CLEAR_TASK together with NEW_TASK empties the current task so MainActivity
                // becomes its root, and finish() closes this screen as well.
                MainActivity::class.java.let {
                    startActivity(Intent(this@FirstChooseWorkingHourRulesActivity, it).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                    finish()
                }
            }
        }
    }

    private fun changeRules(mType: Int) {
        binding.basicRulesView.setIvSelected(mType == WorkType.WORK_STANDARD.ordinal)
        binding.hourRulesView.setIvSelected(mType == WorkType.WORK_HOUR.ordinal)
        binding.complexRulesView.setIvSelected(mType == WorkType.WORK_COMPLEX.ordinal)
        // The icons are refreshed first, then a tap on the type already saved stops here, leaving
        // selectWorkType and the commit button as they were. For example, tapping hourly while
        // UserSetting holds WORK_HOUR changes only the icons.
        if (mType == UserSetting.currentWorkType.ordinal) return
        selectWorkType = mType
        binding.tvCommit.isEnabled = true
        binding.tvCommit.setBackgroundResource(R.drawable.bg_btn_blue)
    }

    private fun setWorkType(mType: Int) {
        // Any ordinal that matches neither standard nor hourly falls into the else branch, so
        // WORK_NONE would also be stored as WORK_COMPLEX.
        UserSetting.currentWorkType = when (mType) {
            WorkType.WORK_STANDARD.ordinal -> {
                WorkType.WORK_STANDARD
            }
            WorkType.WORK_HOUR.ordinal -> {
                WorkType.WORK_HOUR
            }
            else -> {
                WorkType.WORK_COMPLEX
            }
        }
        // Reports the working-time setting task through the Repo singleton only after the new type
        // has been written.
        Repo.getInstance().taskComplete(GoldTaskExecuteType.WORK_TIME_SETTING)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key press, so the superclass never handles it and the
        // screen cannot be dismissed with back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The key release is consumed as well, so neither half of the back press reaches the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
