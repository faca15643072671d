/*
 * Shows push messages in a RecyclerView list. onCreateViewHolder wraps a freshly inflated row
 * binding in a BaseRvViewHolder, and onBindViewHolder copies one PushMessageModel's title,
 * content, formatted time and read state into that binding.
 */
package com.pelvivel.free.overtime.ui.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.base.BaseRvViewHolder
import com.pelvivel.free.overtime.databinding.ItemMessageLayoutBinding
import com.pelvivel.free.overtime.repo.db.model.PushMessageModel
import com.pelvivel.free.overtime.utils.DateUtil

class MessageListAdapter : BaseRecyclerViewAdapter<PushMessageModel, ItemMessageLayoutBinding, BaseRvViewHolder<ItemMessageLayoutBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):  BaseRvViewHolder<ItemMessageLayoutBinding> {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params resolve against it.
        val binding = ItemMessageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseRvViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseRvViewHolder<ItemMessageLayoutBinding>, position: Int, itemData: PushMessageModel) {
        holder.binding.apply {
            tvContent.text = itemData.content
            tvTitle.text = itemData.title
            tvDate.text = DateUtil.format(itemData.time)
            // A status of 0 shows the unread dot; any other status, such as 1, removes it with
            // GONE so it takes no space.
            viewUnRead.visibility = if (itemData.status == 0) View.VISIBLE else View.GONE
        }
    }
}
