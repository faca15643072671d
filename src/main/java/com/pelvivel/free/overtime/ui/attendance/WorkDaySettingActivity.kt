/*
 * Lets the user choose which weekdays are workdays and saves the choice when they leave. When the
 * view model delivers the salary standard, nonzero overtime multiples are cached in UserSetting.
 * The stored weekday map is then loaded from Repo and shown as list items. Taps toggle a day. Both
 * the title-bar back button and the hardware back key call list2HashMap, which only closes the
 * screen when at least one day is selected.
 */
package com.pelvivel.free.overtime.ui.attendance

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.databinding.ActivityWorkDaySettingBinding
import com.pelvivel.free.overtime.domain.model.SalarySettingStandardItem
import com.pelvivel.free.overtime.domain.model.WorkDaySettingItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.attendance.adapter.WorkDaySettingListAdapter
import com.pelvivel.free.overtime.ui.salarysetting.listener.TitleBarViewListener
import com.pelvivel.free.overtime.ui.salarysetting.viewmodel.SalaryStandardSettingViewModel
import com.pelvivel.free.overtime.utils.ext.showToast
import com.gyf.immersionbar.ImmersionBar

class WorkDaySettingActivity : BaseCompatActivity<ActivityWorkDaySettingBinding>() {

    override fun bindingInflater(inflater: LayoutInflater): ActivityWorkDaySettingBinding {
        return ActivityWorkDaySettingBinding.inflate(inflater)
    }

    override fun immersionBar() {
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }.init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // The list stays empty until this fires with a non-null item.
        viewModel.salarySettingStandardItem.observe(this, object : Observer<SalarySettingStandardItem?> {
            override fun onChanged(item: SalarySettingStandardItem?) {
                if (null != item) {
                    // A zero multiple keeps the earlier UserSetting value; other values are stored
                    // as text with a suffix, e.g. 1.5 becomes "1.5倍".
                    if (0.0 != item.overtimeDailyMultiple) {
                        UserSetting.workDayMultiple = "${item.overtimeDailyMultiple}倍"
                    }
                    if (0.0 != item.overtimeRestDayMultiple) {
                        UserSetting.restDayMultiple = "${item.overtimeRestDayMultiple}倍"
                    }
                    hashMapData = Repo.getInstance().getWorkWeekSettingData()
                    hashMap2List(hashMapData)
                }

            }
        })
        viewModel.getSalarySettingStandardItemData()
        initRv()
        initListener()

    }

    private fun initRv() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.setHasFixedSize(true)
        binding.rvList.adapter = mAdapter
    }

    private fun initListener() {
        binding.titleBer.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() {
                list2HashMap(mListData)
            }
        })
        //点击选择
        mAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                val item = mAdapter.getItem(pos) as? WorkDaySettingItem
                if (null != item) {
                    item.selected = !item.selected
                    mAdapter.notifyItemChanged(pos)
                }
            }
        })
    }

    //获取设置的星期
    private var hashMapData = LinkedHashMap<String, Boolean>()
    private var mListData: MutableList<WorkDaySettingItem> = mutableListOf()
    private fun hashMap2List(hashMap: LinkedHashMap<String, Boolean>) {
        val list = mutableListOf<WorkDaySettingItem>()
        // LinkedHashMap iterates in insertion order, so rows keep the stored order of days.
        for (key in hashMap) {
            list.add(WorkDaySettingItem(key.key, key.value))
        }
        mListData = list
        mAdapter.setData(list)
    }

    //点击返回 保存设置的工作日
    private fun list2HashMap(listData: MutableList<WorkDaySettingItem>): Boolean {
        val selectList = listData.filter {
            it.selected
        }
        // If nothing is selected, a toast is shown and the screen stays open. This includes
        // pressing back before data has loaded, when the list is still empty. Returning true marks
        // the back key as consumed.
        if (selectList.isEmpty()) {
            showToast("至少选择一天工作日")
            return true
        }
        for (item in listData) {
            // Only days already in the loaded map are written back.
            if (hashMapData.containsKey(item.mDay)) {
                hashMapData[item.mDay] = item.selected
            }
        }
        Repo.getInstance().setWorkWeekSettingData(hashMapData)
        setResult(Activity.RESULT_OK)
        finish()
        return false
    }

    /**
     * Property initializers run at construction, so these are ready before onCreated even though
     * they are declared below.
     */
    private val viewModel: SalaryStandardSettingViewModel by viewModels()
    private val mAdapter: WorkDaySettingListAdapter = WorkDaySettingListAdapter()
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The title-bar path ignores this result. For the key, false after finish() skips
            // super.onKeyDown.
            return list2HashMap(mListData)
        }
        return super.onKeyDown(keyCode, event)
    }
}
