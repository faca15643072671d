/*
 * Lets the user add or edit one hourly-wage item made of a name and an hourly rate. onCreated
 * reads the item name from the intent and, if one was passed, loads the stored item in a coroutine
 * and fills the two fields. Both the title bar's right text and the save button run verifyEmpty,
 * which checks the input and looks up any stored item with the entered name before saving or
 * closing. saveItem writes the item through Repo, may move on to the attendance cycle screen,
 * broadcasts a change and finishes. The hourItem field decides the mode: null means adding,
 * non-null means editing.
 */
package com.pelvivel.free.overtime.ui.salarysetting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.ActivityUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.databinding.ActivityAddSalaryHourBinding
import com.pelvivel.free.overtime.domain.model.SalarySettingHourItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.attendance.AttendanceCycleActivity
import com.pelvivel.free.overtime.ui.salarysetting.listener.TitleBarViewListener
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.ext.showToast
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

class AddSalaryHourActivity : BaseCompatActivity<ActivityAddSalaryHourBinding>() {
    private var itemName :String = ""
    private var listSize :Int = 0
    /**
     * Stays null until the item named in the intent loads, or until saveItem creates a new item.
     */
    private var hourItem = null as SalarySettingHourItem?

    override fun bindingInflater(inflater: LayoutInflater): ActivityAddSalaryHourBinding {
        return ActivityAddSalaryHourBinding.inflate(inflater)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        itemName = intent.getStringExtra("hourItemName") ?: ""
        listSize = intent.getIntExtra("listSize",0)
        if (!TextUtils.isEmpty(itemName)){
            // The lookup is asynchronous, so the fields stay empty until it returns. If no item
            // matches the name, hourItem stays null and the screen behaves as an add screen.
            lifecycleScope.launch {
                hourItem = Repo.getInstance().getSalarySettingHourByName(itemName)
                setData()
            }
        }
        initListener()
    }

    override fun immersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    private fun setData() {
        hourItem?.let {
            binding.etName.setText(it.workName)
            binding.etHourlyRate.setText(it.wageHour.toString())
            // Puts the cursor after the loaded rate instead of at the start.
            binding.etHourlyRate.setSelection(binding.etHourlyRate.text.length)
        }
    }

    private fun initListener() {
        binding.titleBer.setRightTextClickListener(object : TitleBarViewListener {
            override fun onClick() {
                verifyEmpty()
            }
        })
        binding.tvSave.setOnClickListener {
            clickEvent(
                "hourlyset_click","小时工工资设置点击","hourlyset_page")
            lifecycleScope.launch {
                verifyEmpty()
            }
        }
    }

    fun verifyEmpty() {
        val etName = binding.etName.text.toString()
        if (TextUtils.isEmpty(etName)) {
            showToast("名称不能为空")
            return
        }

        val etHourlyRate = binding.etHourlyRate.text.toString()
        if (TextUtils.isEmpty(etHourlyRate)) {
            showToast("时薪不能为空")
            return
        }

        if((etHourlyRate.toDoubleOrNull() ?: 0.0) == 0.0){
            showToast("时薪不能为0")
            return
        }
        lifecycleScope.launch {
            val workNameEntity =
                Repo.getInstance().getSalarySettingHourByName(etName)
            workNameEntity?.let {
                // When editing with the name unchanged, a changed rate saves and an unchanged rate
                // just closes. A new name is saved without the duplicate-name check.
                if (hourItem != null) {
                    if (hourItem?.workName == etName) {
                        if (hourItem == null || hourItem?.wageHour != etHourlyRate.toDouble())
                            saveItem(etName, etHourlyRate)
                        else finish()
                    } else saveItem(etName, etHourlyRate)
                } else {
                    // When adding, a stored item under the entered name blocks the save with a
                    // toast.
                    if (etName == it.workName) {
                        showToast("该名称已存在" )
                    } else {
                        saveItem(etName, etHourlyRate)
                    }
                }
            }?: saveItem(etName, etHourlyRate)
        }
    }

    private fun saveItem(etName: String, etHourlyRate: String) {
        if(hourItem == null){
            hourItem = SalarySettingHourItem(0,etName,etHourlyRate.toDouble())
        }
        // When editing, the loaded object is changed in place and then written back.
        hourItem?.apply {
            workName = etName
            wageHour = etHourlyRate.toDouble()
            lifecycleScope.launch {
                Repo.getInstance().setSalarySettingHour(this@apply)
                // The first saved wage leads on to the attendance cycle setup
                if (!UserSetting.isFirstSaveSalary) {
                    // The flag is set before navigating, so only the first save ever redirects.
                    // The list screen is closed, and the cycle screen gets mFrom set to 1.
                    UserSetting.isFirstSaveSalary = true
                    ActivityUtils.finishActivity(HourlyWagesSettingListActivity::class.java)
                    val intent = Intent(this@AddSalaryHourActivity, AttendanceCycleActivity::class.java)
                    intent.putExtra("mFrom",1)
                    startActivity(intent)
                }
                // Sent after the write so that receivers see the saved item. The screen then
                // closes whether or not it redirected.
                LocalBroadcastManager.getInstance(this@AddSalaryHourActivity)
                    .sendBroadcast(Intent("action.change.work.type"))
                finish()
            }
        }
    }



}
