package com.pelvivel.free.overtime.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.databinding.ActivityMessageCenterBinding
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.PushMessageModel
import com.pelvivel.free.overtime.ui.message.adapter.MessageListAdapter
import com.pelvivel.free.overtime.ui.salarysetting.listener.TitleBarViewListener

/**
 * 消息中心：推送消息列表（Room 缓存，登录时从服务端刷新），点一条标记已读，右上角全部已读
 */
class MessageCenterActivity : BaseCompatActivity<ActivityMessageCenterBinding>() {
    private val adapter = MessageListAdapter()

    override fun bindingInflater(layoutInflater: LayoutInflater) = ActivityMessageCenterBinding.inflate(layoutInflater)

    override fun immersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        binding.titleBer.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() = finish()
        })
        binding.titleBer.setRightTextClickListener(MessageCenterTitleBarListener())
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                val item = adapter.getItem(pos) as PushMessageModel? ?: return
                if (item.status == 0) Repo.getInstance().updatePushMessageRead(item.messageId)
            }
        })
        Repo.getInstance().observePushMessageList().observe(this) { list ->
            adapter.setData(list)
            binding.ivNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
        Repo.getInstance().updatePushMessage()
    }
}
