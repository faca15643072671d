package com.pelvivel.free.overtime.ui.subsidyanddeduction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.databinding.ActivitySubsidyBinding
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel
import com.pelvivel.free.overtime.ui.subsidyanddeduction.adapter.OvertimeSubsidyAdapter
import com.pelvivel.free.overtime.ui.subsidyanddeduction.bean.OvertimeSubsidyBean
import com.pelvivel.free.overtime.utils.Surcharge
import kotlinx.coroutines.launch

/**
 * 补贴(type 1)/扣款(type 2)列表：默认项、自定义项的添加、编辑、删除，沿用上月
 */
class OvertimeSubsidyDeductionActivity : BaseCompatActivity<ActivitySubsidyBinding>() {

    companion object {
        private const val TYPE = "type"
        private const val CURRENT_TIME = "current_time"

        fun startIntent(context: Context, currentTime: Long, type: Int): Intent =
            Intent(context, OvertimeSubsidyDeductionActivity::class.java)
                .putExtra(CURRENT_TIME, currentTime)
                .putExtra(TYPE, type)
    }

    var mCurrentType = 1
    var mCurrentDate = 0L
    private lateinit var adapter: OvertimeSubsidyAdapter
    private var mSize = 0
    private var launcher: ActivityResultLauncher<Intent>? = null

    override fun bindingInflater(layoutInflater: LayoutInflater) = ActivitySubsidyBinding.inflate(layoutInflater)

    override fun immersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        mCurrentType = intent.getIntExtra(TYPE, 1)
        mCurrentDate = intent.getLongExtra(CURRENT_TIME, System.currentTimeMillis())
        // A saved detail page (result 1 or 2) is passed on, so the statistics page reloads.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 1 || it.resultCode == 2) setResult(it.resultCode)
        }
        binding.tvSubsidy.text = if (mCurrentType == 1) "补贴" else "扣款"
        binding.tvSelectSet.text = getString(
            if (mCurrentType == 1) R.string.text_continue_to_use_last_subisy else R.string.text_continue_to_use_last_deduction
        )
        adapter = OvertimeSubsidyAdapter(this)
        adapter.onClickItemListener = { pos, model, _ -> onClickItem(model, pos == mSize) }
        val deleteListener = DeleteSurchargeListener(this)
        adapter.onClickDeleteListener = { pos, model -> if (model != null) deleteListener(pos, model) }
        binding.rvSubsidy.layoutManager = GridLayoutManager(this, 3)
        binding.rvSubsidy.adapter = adapter
        binding.tvBack.setOnClickListener { finish() }
        binding.tvSelectSet.setOnClickListener { lifecycleScope.launch { setContinueUseStatus() } }
        Repo.getInstance().flowSurchargeData(mCurrentType, mCurrentDate).observe(this) { list ->
            mSize = list.size
            adapter.setData(ArrayList(list.map { OvertimeSubsidyBean(false, it) }), true)
        }
    }

    private fun onClickItem(model: SurchargeModel?, isAdd: Boolean) {
        if (model == null) {
            if (!isAdd) return
            launcher?.launch(
                if (mCurrentType == 1) OvertimeSubsidyDetailActivity.startIntent(
                    this, 4, Surcharge.newCustomSubsidyMode("", -1, mCurrentDate)
                ) else OvertimeDeductionDetailActivity.startIntent(
                    this, OvertimeDeductionDetailActivity.TYPE_DEDUCTION_NEW_ADD, mCurrentDate, null
                )
            )
        } else if (mCurrentType == 1) {
            SubsidyAndDeductionUtils.jumpSubsidyDetail(this, model.type, model, launcher)
        } else {
            SubsidyAndDeductionUtils.jumpDeductionDetail(this, model.type, model, mCurrentDate, launcher)
        }
    }
}
