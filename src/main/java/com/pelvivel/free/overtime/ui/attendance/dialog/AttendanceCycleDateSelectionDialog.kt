/*
 * Shows a picker of salary cycle start dates anchored to the bottom of the screen and reports the
 * chosen date through a callback. Once the view exists, it fills the picker from OvertimeUtil and
 * scrolls to the stored cycle start. The layout manager's selection callback keeps the current
 * date and row in mDate and mPosition. Confirm closes the dialog and passes those two values to
 * the left listener, which is only read at click time. Cancel just closes the dialog.
 */
package com.pelvivel.free.overtime.ui.attendance.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.DialogAttendanceCycleDateBinding
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.attendance.adapter.AttendanceCycleDateListAdapter
import com.pelvivel.free.overtime.ui.main.home.widget.HomeChooseDateRecyclerview
import com.pelvivel.free.overtime.ui.main.home.widget.PickerLayoutManager
import com.pelvivel.free.overtime.utils.OvertimeUtil
import com.pelvivel.free.overtime.widget.dialog.BaseDialog

class AttendanceCycleDateSelectionDialog : BaseDialog() {

    companion object {
        fun newInstance(): AttendanceCycleDateSelectionDialog {
            return AttendanceCycleDateSelectionDialog()
        }
    }

    /**
     * Set only between onCreateView and onDestroyView, so any code that uses it must handle null.
     */
    private var binding: DialogAttendanceCycleDateBinding? = null
    private val mAdapter = AttendanceCycleDateListAdapter()

    private var leftClickListener: BtnClickListener? = null
    private var rightClickListener: BtnClickListener? = null
    /**
     * mPosition and mDate keep their initial values until the picker reports a selected row.
     * Confirm passes whatever they hold when it is tapped.
     */
    private var mPosition: Int = 0
    private var itemClickListener: ItemClickListener? = null
    private var mDate: String = ""


    interface BtnClickListener {
        fun onClick(mDate: String, position: Int)
    }

    interface ItemClickListener {
        fun itemClick(mDate: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the dialog height to 306dp converted to pixels, anchors it to the bottom and
        // applies the enter/exit animation.
        dialogHeight = ConvertUtils.dp2px(306f)
        gravity = Gravity.BOTTOM
        animStyle = R.style.EnterExitAnimation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val dialog = DialogAttendanceCycleDateBinding.inflate(inflater, container, false)
        this.binding = dialog
        return dialog.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        convertView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog instance does not keep the destroyed views alive.
        this.binding = null
    }

    private fun convertView() {

        // Does nothing once the view is destroyed, because binding is then null.
        binding?.apply {
            val rvList: HomeChooseDateRecyclerview = rvList
            val listData = OvertimeUtil.getSalaryMonthCycleList()
            // Treats the stored cycle start as one-based, so a start of 5 scrolls to row 4.
            val i = (UserSetting.salaryMonthCycleStart - 1)

            val layoutManager =
                PickerLayoutManager(rvList.context, RecyclerView.VERTICAL, false, 5, 0.7f, true)
            layoutManager.setOnSelectedViewListener(object :
                PickerLayoutManager.OnSelectedViewListener {
                override fun onSelectedView(view: View?, position: Int) {
                    // Reads from the same list given to the adapter, so position indexes listData
                    // directly.
                    mDate = listData[position]
                    mPosition = position
                }
            })

            rvList.layoutManager = layoutManager
            rvList.adapter = mAdapter
            mAdapter.setData(listData)
            // Runs after setData so the target row already exists in the adapter.
            rvList.smoothScrollToPosition(i)
            //确定
            tvConfirm.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Dismisses first and reports afterwards. The listener still gets the values
                    // because they are kept in fields of this instance.
                    dismiss()
                    leftClickListener?.onClick(mDate, mPosition)
                }
            })
            //取消
            tvCancel.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                }
            })
        }
    }


    fun setItemClickListener(clickListener: ItemClickListener?): AttendanceCycleDateSelectionDialog {
        itemClickListener = clickListener
        // Each setter returns the dialog, so the calls can be chained.
        return this@AttendanceCycleDateSelectionDialog
    }

    fun setLeftClickListener(clickListener: BtnClickListener): AttendanceCycleDateSelectionDialog {
        leftClickListener = clickListener
        return this@AttendanceCycleDateSelectionDialog
    }

    fun setRightClickListener(clickListener: BtnClickListener?): AttendanceCycleDateSelectionDialog {
        rightClickListener = clickListener
        return this@AttendanceCycleDateSelectionDialog
    }
}
