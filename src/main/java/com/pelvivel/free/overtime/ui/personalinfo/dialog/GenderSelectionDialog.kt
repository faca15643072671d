/*
 * Bottom sheet dialog that offers two gender rows, "男" and "女", and preselects one from
 * UserSetting.userProfile.gender. Tapping a row updates the shared listData flags and the tracked
 * label and position. Confirm reports that choice to the listener set through
 * setRightClickListener, and cancel just dismisses. The list is built in convertView, which runs
 * only once the binding exists in onViewCreated.
 */
package com.pelvivel.free.overtime.ui.personalinfo.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.databinding.DialogGenderSelecttionLayoutBinding
import com.pelvivel.free.overtime.domain.model.GenderItem
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.personalinfo.adapter.GenderAdapter
import com.pelvivel.free.overtime.widget.dialog.BaseDialog

class GenderSelectionDialog : BaseDialog() {

    companion object {
        fun newInstance(): GenderSelectionDialog {
            return GenderSelectionDialog()
        }
    }

    /**
     * Holds a value only between onCreateView and onDestroyView; convertView returns early if it
     * is null.
     */
    private var binding: DialogGenderSelecttionLayoutBinding? = null
    private val mAdapter = GenderAdapter()
    private var rightClickListener: BtnClickListener? = null
    /**
     * Label and position of the current choice. mText stays empty until gender 2 is preloaded or a
     * row is tapped, and the confirm handler then falls back to "男" with position 0.
     */
    private var mText = ""
    private var mPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets BaseDialog's animation, bottom gravity and a fixed 166dp height for this dialog.
        animStyle = R.style.EnterExitAnimation
        gravity = Gravity.BOTTOM
        dialogHeight = ConvertUtils.dp2px(166f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogGenderSelecttionLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        convertView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun convertView() {
        val binding = this.binding ?: return

        val rvList = binding.rvList
        val listData: MutableList<GenderItem> = ArrayList()
        listData.add(GenderItem("男", false))
        listData.add(GenderItem("女", false))

        // 默认选择男性
        when (UserSetting.userProfile.gender) {
            1 -> { listData[0].selected = true }
            2 -> {
                listData[1].selected = true
                mText = listData[1].gender
                mPosition = 1
            }
            else -> { listData[0].selected = true }
        }

        val manager = LinearLayoutManager(context)
        mAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                // Clears every other flag so exactly one row stays selected, then refreshes all
                // rows so their colours follow.
                for (i in listData.indices) {
                    if (pos == i) {
                        listData[pos].selected = true
                    } else {
                        listData[i].selected = false
                    }
                }
                mAdapter.notifyDataSetChanged()
                val item = mAdapter.getItem(pos) as GenderItem
                mText = item.gender
                mPosition = pos
            }
        })
        rvList.layoutManager = manager
        rvList.adapter = mAdapter
        mAdapter.setData(listData)
        
        // The dialog is dismissed first, then the listener, if one was set, receives the label and
        // position.
        binding.tvConfirm.setOnClickListener {
            dismiss()
            rightClickListener?.onClick(if (TextUtils.isEmpty(mText)) "男" else mText, mPosition)
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    fun setRightClickListener(clickListener: BtnClickListener): GenderSelectionDialog {
        rightClickListener = clickListener
        return this
    }

    interface BtnClickListener {
        fun onClick(mValue: String, position: Int)

    }
}
