/*
 * Shows the hourly wage settings as a list and opens the add or modify screens from it. The view
 * model's LiveData feeds an observer that stores the latest list, hands it to the adapter and
 * shows or hides the title bar's add text. Data is requested when the screen is created and again
 * on every resume. Each click on an item or on the add text starts another activity and passes it
 * the item's name and the current list size.
 */
package com.pelvivel.free.overtime.ui.salarysetting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.databinding.ActivitySalaryHourSettingBinding
import com.pelvivel.free.overtime.domain.model.SalarySettingHourItem
import com.pelvivel.free.overtime.ui.salarysetting.adapter.SalaryHourListAdapter
import com.pelvivel.free.overtime.ui.salarysetting.listener.TitleBarViewListener
import com.pelvivel.free.overtime.ui.salarysetting.viewmodel.SalaryHourSettingViewModel
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.customEvent
import com.gyf.immersionbar.ImmersionBar

/**
 * @description 小时工资设置列表
 **/
class HourlyWagesSettingListActivity :
    BaseCompatActivity<ActivitySalaryHourSettingBinding>() {
    /**
     * Scoped to this activity through the viewModels delegate, so it survives configuration
     * changes.
     */
    private val viewModel: SalaryHourSettingViewModel by viewModels()

    // 列表数据
    private var listData: List<SalarySettingHourItem> = mutableListOf()
    /**
     * Created with the activity; it is attached to the RecyclerView only in initRv.
     */
    private var mAdapter = SalaryHourListAdapter()

    override fun bindingInflater(inflater: LayoutInflater) =
        ActivitySalaryHourSettingBinding.inflate(inflater)

    override fun immersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        customEvent("hourlyset_show", "小时工工资设置展示", "hourlyset_page")
        // Bound to this activity's lifecycle. Each emission replaces both the stored list and the
        // adapter data, then refreshes the add text.
        viewModel.salarySettingHourList.observe(this@HourlyWagesSettingListActivity) {
            listData = it
            mAdapter.setData(it)
            setData()
        }
        viewModel.getSalarySettingHourListData()
        initRv()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Requests the list each time the screen returns to the foreground, so the list is
        // reloaded after the add or modify screens close.
        viewModel.getSalarySettingHourListData()
    }

    private fun setData() {
        // The add text is hidden once five items exist. With 4 items it stays visible; with 5 it
        // is gone.
        binding.topTitleBar.setRightTextVisibility(if (listData.size >= 5) View.GONE else View.VISIBLE)
    }

    private fun initRv() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.setHasFixedSize(true)
        binding.rvList.adapter = mAdapter
    }

    // 监听事件
    private fun initListener() {
        binding.topTitleBar.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() {
                clickEvent("hourlyset_back", "小时工工资设置返回", "hourlyset_page")
                finish()
            }
        })
        // item点击事件
        mAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                clickEvent("hourlyset_click", "小时工工资设置点击", "hourlyset_page")
                // The cast allows null; a null item sends an empty name instead of crashing.
                val item = mAdapter.getItem(pos) as SalarySettingHourItem?
                val intent = Intent()
                intent.setClass(
                    this@HourlyWagesSettingListActivity,
                    ModifyHourlyWagesActivity::class.java
                )
                intent.putExtra("hourItemName", item?.workName ?: "")
                // Taken from the last list the observer received, so it is 0 before any data
                // arrives.
                intent.putExtra("listSize", listData.size)
                startActivity(intent)
            }
        })
        // 点击添加工资设置
        binding.topTitleBar.setRightTextClickListener(object : TitleBarViewListener {
            override fun onClick() {
                val intent = Intent()
                intent.setClass(
                    this@HourlyWagesSettingListActivity,
                    AddSalaryHourActivity::class.java
                )
                // The add screen always gets an empty name and the current count.
                intent.putExtra("hourItemName", "")
                intent.putExtra("listSize", listData.size)
                startActivity(intent)
            }
        })

    }
}
