/*
 * Edits an existing hourly-wage entry or creates a new one when no name arrives in the intent. A
 * non-empty name triggers an asynchronous repository lookup whose result fills the form. The save
 * button and the title bar's right text both open a confirmation dialog, and confirming runs
 * validation, a duplicate-name check and then the save. Saving and deleting both send the
 * "action.change.work.type" local broadcast before this screen closes.
 */
package com.pelvivel.free.overtime.ui.salarysetting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.databinding.ActivityModifyHourlyWagesBinding
import com.pelvivel.free.overtime.domain.model.SalarySettingHourItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.attendance.AttendanceCycleActivity
import com.pelvivel.free.overtime.ui.salarysetting.listener.TitleBarViewListener
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.ext.showToast
import com.pelvivel.free.overtime.widget.dialog.MessageDialog
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

class ModifyHourlyWagesActivity : BaseCompatActivity<ActivityModifyHourlyWagesBinding>() {

    /**
     * Null means create mode, where saveItem builds a new entry; otherwise it holds the loaded
     * entry and is changed in place.
     */
    private var hourItem: SalarySettingHourItem? = null
    /**
     * Only used to decide whether delete is offered: a value of 1 keeps it hidden.
     */
    private var listSize = 0
    private var itemName = ""
    override fun bindingInflater(inflater: LayoutInflater) =
        ActivityModifyHourlyWagesBinding.inflate(inflater)

    override fun immersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true) // 状态栏字体是深色，不写默认为亮色
            .init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {

        // An empty name skips the lookup and setData, so the title and delete button keep their
        // layout defaults.
        itemName = intent.getStringExtra("hourItemName") ?: ""
        listSize = intent.getIntExtra("listSize",0)

        if (!TextUtils.isEmpty(itemName) ){
            lifecycleScope.launch {
                // Until this coroutine finishes, hourItem is still null, so an early delete tap
                // does nothing.
                hourItem = Repo.getInstance().getSalarySettingHourByName(itemName)
                setData()
            }
        }
        initListener()
    }




    private fun setData() {
        binding.titleBer.setTitle(itemName)
        if (listSize > 1){
            binding.tvDelete.visibility = View.VISIBLE
        }
        hourItem?.let {
            binding.tvName.text = it.workName
            binding.etHourlyRate.setText(it.wageHour.toString())
            // Moves the cursor to the end of the prefilled rate, e.g. after "25.0".
            binding.etHourlyRate.setSelection(binding.etHourlyRate.text.length)

        }

    }

    private fun initListener() {
        binding.titleBer.setRightTextClickListener(object : TitleBarViewListener {
            override fun onClick() {
                conformDialog()

            }
        })

        binding.tvDelete.setOnClickListener{
            lifecycleScope.launch {
                hourItem?.let {
                    // Deletes by the stored workName, not by whatever is currently typed.
                    Repo.getInstance().deleteSalarySettingHour(it.workName)
                    LocalBroadcastManager.getInstance(this@ModifyHourlyWagesActivity)
                        .sendBroadcast(Intent("action.change.work.type"))
                    finish()
                }
            }
        }
        binding.tvSave.setOnClickListener {
            clickEvent(
                eventId = "hourlyset_click",
                eventName = "小时工工资设置点击",
                currentPage = "hourlyset_page"
            )

            lifecycleScope.launch {
                conformDialog()
            }
        }

    }

    private fun verifyEmpty() {
        val etName = binding.tvName.text.toString()
        if (TextUtils.isEmpty(etName)) {
            showToast("名称不能为空")
            return
        }
        val etHourlyRate = binding.etHourlyRate.text.toString()
        if (TextUtils.isEmpty(etHourlyRate)) {
            showToast("时薪不能为空")
            return
        }
        if ((etHourlyRate.toDoubleOrNull() ?: 0.0) == 0.0) {
            showToast("时薪不能为0")
            return
        }
        lifecycleScope.launch {
            // Looks up the typed name; the local itemName hides the field of the same name.
            val itemName = Repo.getInstance().getSalarySettingHourByName(etName)
            itemName?.let {
                // When editing, an unchanged name with an unchanged rate just closes the screen.
                // Every other case saves.
                if (hourItem != null) {
                    if (hourItem?.workName == etName) {
                        if (hourItem != null && hourItem!!.wageHour == etHourlyRate.toDouble()) {
                            finish()
                            return@let
                        }
                        saveItem(etName, etHourlyRate)
                    } else {
                        saveItem(etName, etHourlyRate)
                    }
                } else {
                    // When creating, a stored entry with the typed name blocks the save.
                    if (etName == itemName.workName) {
                        showToast("该名称已存在")
                        return@let
                    } else {
                        saveItem(etName, etHourlyRate)
                    }
                }

            } ?: kotlin.run {
                saveItem(etName, etHourlyRate)
            }
        }
    }

    private fun saveItem(etName: String, etHourlyRate: String) {
        if (hourItem == null) {
            // A new entry gets id 0.
            hourItem = SalarySettingHourItem(id = 0,
                wageHour = etHourlyRate.toDouble(),
                workName = etName
            )
        }
        hourItem?.let {
            it.workName = etName
            it.wageHour = etHourlyRate.toDouble()
            lifecycleScope.launch {
                // Writes the entry through the repository; the steps below run only after this
                // call returns.
                Repo.getInstance().setSalarySettingHour(it)
                // On the very first salary save, the flag is set and the attendance cycle screen
                // is opened with mFrom = 1 before this one closes.
                if (!UserSetting.isFirstSaveSalary){
                    UserSetting.isFirstSaveSalary = true
                    val intent = Intent(this@ModifyHourlyWagesActivity, AttendanceCycleActivity::class.java)
                    intent.putExtra("mFrom",1)
                    this@ModifyHourlyWagesActivity.startActivity(intent)
                }
                LocalBroadcastManager.getInstance(this@ModifyHourlyWagesActivity)
                    .sendBroadcast(Intent("action.change.work.type"))
                // Also closes the list activity, not only this screen.
                ActivityUtils.finishActivity(HourlyWagesSettingListActivity::class.java)
                finish()
            }
        }
    }

    private fun conformDialog() {
        MessageDialog.Builder()
            .setTitle("修改提醒")
            .setContent(StringUtils.getString(R.string.change_hourly_wage_message))
            .setNegativeButton("取消") { dialog ->
                dialog.dismiss()
            }
            .setPositiveButton("确认") { dialog ->
                dialog.dismiss()
                // Validation and saving run only on confirm; cancel just closes the dialog and
                // leaves the fields as they are.
                verifyEmpty()
            }
            .create()
            .show(this)
    }
}
