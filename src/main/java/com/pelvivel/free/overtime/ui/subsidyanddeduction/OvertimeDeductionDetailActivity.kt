/*
 * Shows the add or edit screen for a single deduction entry. A caller launches it with a deduction
 * type code, a reference time and an optional SurchargeModel as intent extras. On creation it
 * reads those extras, maps the type code to a title and a content fragment, and hosts that
 * fragment in frame_layout. The fragment gets the model, and for the new-add form also a mode
 * number and the time. This activity only hosts the fragment, sets the title and wires the back
 * button.
 */
package com.pelvivel.free.overtime.ui.subsidyanddeduction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.databinding.ActivityOvertimeDeductionDetailBinding
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel
import com.pelvivel.free.overtime.ui.subsidyanddeduction.fragment.OvertimeDeductionNewAddFragment
import com.pelvivel.free.overtime.ui.subsidyanddeduction.fragment.OvertimeDeductionPersonalLeaveFragment
import com.pelvivel.free.overtime.ui.subsidyanddeduction.fragment.OvertimeDeductionProvidentFundFragmnet
import com.pelvivel.free.overtime.ui.subsidyanddeduction.fragment.OvertimeDeductionTaxFragment
import com.gyf.immersionbar.ImmersionBar

/**
 * 扣款添加详情
 */
class OvertimeDeductionDetailActivity:BaseCompatActivity<ActivityOvertimeDeductionDetailBinding>() {

    /**
     * These are the intent extra keys and the deduction type codes that initView matches against.
     */
    companion object {
        const val TYPE_DEDUCTION = "type_deduction"
        const val TYPE_CURRENT_TIME = "type_current_time"
        const val TYPE_DEDUCTION_DATA = "type_deduction_data"

        /*事假*/
        const val TYPE_DEDUCTION_PERSONAL_LEAVE = 1

        /*病假*/
        const val TYPE_DEDUCTION_SICK_LEAVE = 2

        /*社保*/
        const val TYPE_DEDUCTION_PROVIDENT_FUND = 3

        /*扣税*/
        const val TYPE_DEDUCTION_TAX=4

        /*新增*/
        const val TYPE_DEDUCTION_NEW_ADD=5

        /*其它*/
        const val TYPE_DEDUCTION_OTHER=6

        /*自定义*/
        const val TYPE_DEDUCTION_CUSTOM=7

        /**
         * @param context 上下文
         * @param deductionType 扣款类型
         * @param mCurrentTime 当前时间
         */
        fun start(context: Context, deductionType: Int,mCurrentTime:Long, surchargeModel: SurchargeModel?) {
            // start launches the screen directly; startIntent builds the same three extras and
            // returns the intent to the caller. The two must put the same keys.
            val intent = Intent(context, OvertimeDeductionDetailActivity::class.java)
            intent.putExtra(TYPE_DEDUCTION, deductionType)
            intent.putExtra(TYPE_CURRENT_TIME,mCurrentTime)
            // A null model is allowed. initView reads this extra back with getSerializableExtra
            // and casts it to SurchargeModel.
            intent.putExtra(TYPE_DEDUCTION_DATA, surchargeModel)
            context.startActivity(intent)
        }

        fun startIntent(context: Context, deductionType: Int,mCurrentTime: Long, surchargeModel: SurchargeModel?): Intent {
            val intent = Intent(context, OvertimeDeductionDetailActivity::class.java)
            intent.putExtra(TYPE_DEDUCTION, deductionType)
            intent.putExtra(TYPE_CURRENT_TIME,mCurrentTime)
            intent.putExtra(TYPE_DEDUCTION_DATA, surchargeModel)
            return intent
        }
    }
    /**
     * Stays 0 when the extra is missing. 0 matches no type code, so it falls to the else branch.
     */
    private var mDeductionType = 0
    /**
     * Stays at the moment of creation if the caller passes no time extra.
     */
    private var mCurrentTime=System.currentTimeMillis()
    private var surchargeModel:SurchargeModel?=null

    override fun bindingInflater(inflater: LayoutInflater): ActivityOvertimeDeductionDetailBinding {
        return ActivityOvertimeDeductionDetailBinding.inflate(inflater)
    }

    /**
     * initView runs first because it reads the extras and attaches the fragment before the back
     * listener is set.
     */
    override fun onCreated(savedInstanceState: Bundle?) {
        initView()
        initListener()
        initData()
    }

    /**
     * ADJUST_RESIZE with keyboardEnable resizes the window for the soft keyboard, so the
     * fragment's input fields stay visible.
     */
    override fun immersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .init()
    }

    private fun initView() {
        val intent = intent
        intent?.let { intent ->
            mDeductionType = intent.getIntExtra(TYPE_DEDUCTION, 0)
            mCurrentTime=intent.getLongExtra(TYPE_CURRENT_TIME,System.currentTimeMillis())
            // A missing extra leaves surchargeModel null, and that null is passed on to whichever
            // fragment factory is chosen.
            val serializable = intent.getSerializableExtra(TYPE_DEDUCTION_DATA)
            serializable?.let {
                this.surchargeModel=serializable as SurchargeModel
            }
        }
        var mTitleName = ""
        // This default applies when a branch assigns nothing. For types 6 and 7 and unknown codes
        // with a null model, the screen shows the personal-leave fragment with an empty title.
        var fragment:Fragment= OvertimeDeductionPersonalLeaveFragment.newInstance(surchargeModel)
        when (mDeductionType) {
            TYPE_DEDUCTION_PERSONAL_LEAVE -> {
                mTitleName = getString(R.string.text_personal_leave)
                fragment= OvertimeDeductionPersonalLeaveFragment.newInstance(surchargeModel)
            }
            TYPE_DEDUCTION_SICK_LEAVE -> {
                mTitleName = getString(R.string.text_sick_leave)
                // Sick leave uses the same fragment as personal leave; only the title differs.
                fragment= OvertimeDeductionPersonalLeaveFragment.newInstance(surchargeModel)
            }
            TYPE_DEDUCTION_PROVIDENT_FUND -> {
                mTitleName = getString(R.string.text_provident_fund)
                fragment= OvertimeDeductionProvidentFundFragmnet.newInstance(surchargeModel)
            }
            TYPE_DEDUCTION_TAX -> {
                mTitleName = getString(R.string.text_deduction_tax)
                fragment=OvertimeDeductionTaxFragment.newInstance(surchargeModel)
            }
            TYPE_DEDUCTION_NEW_ADD -> {
                mTitleName=getString(R.string.text_new_add_deduction)
                // Type 5 passes 2 as the first argument, and type 7 passes 1 with the same time
                // and model.
                fragment=OvertimeDeductionNewAddFragment.newInstance(2,mCurrentTime,surchargeModel)
            }
            TYPE_DEDUCTION_OTHER->{
                // Types 6 and 7 and unknown codes take their title from the model's name. Without
                // a model they keep the empty title and the default fragment.
                surchargeModel?.let {
                    mTitleName=it.name
                    fragment=OvertimeDeductionTaxFragment.newInstance(surchargeModel)
                }
            }
            TYPE_DEDUCTION_CUSTOM->{
                surchargeModel?.let {
                    mTitleName=it.name
                    fragment=OvertimeDeductionNewAddFragment.newInstance(1,mCurrentTime,surchargeModel)
                }
            }
            else -> {
                surchargeModel?.let {
                    mTitleName = it.name
                    fragment=OvertimeDeductionTaxFragment.newInstance(surchargeModel)
                }
            }
        }
        binding.tvTypeName.text = mTitleName

        // The fragment is added only when the container is empty. After recreation, the fragment
        // the FragmentManager restored stays in place instead of getting a second copy. The new
        // fragment built above is then discarded.
        if (supportFragmentManager.findFragmentById(R.id.frame_layout) == null) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(R.id.frame_layout,fragment)
        // commitAllowingStateLoss does not throw if state has already been saved, but the add can
        // then be lost on restore.
        beginTransaction.commitAllowingStateLoss()
        }

    }

    private fun initListener() {
        // The back layout only finishes the activity; it does not pass back a result.
        binding.layoutBack.setOnClickListener { finish() }

    }

    private fun initData() {

    }
}
