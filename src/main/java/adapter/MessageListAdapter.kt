/*
 * Binds message-type rows: a title from formatMessageType, the content, an icon, an unread badge
 * and a push time.
 */
package adapter

import android.widget.ImageView
import bean.MsgTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.DateUtils
import utils.ToastUtils

/**
 * 消息类型
 */
class MessageListAdapter(list: MutableList<MsgTypeBean>?) :
    BaseQuickAdapter<MsgTypeBean, BaseViewHolder>(R.layout.item_message_list, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MsgTypeBean) {
        holder.setText(R.id.tvTitle, ToastUtils.formatMessageType(item.type))
            .setText(R.id.tvContent, item.content ?: "")
        ToastUtils.loadImage(holder.getView<ImageView>(R.id.ivIcon), item.icon)
        // The badge is hidden when the count is below 1. Counts above 99 are capped, so 150 shows
        // "99+" and 7 shows "7".
        holder.setGone(R.id.tvUnreadCount, item.unReadCount < 1)
            .setText(R.id.tvUnreadCount, if (item.unReadCount > 99) "99+" else "${item.unReadCount}")
        // pushTime is multiplied by 1000 before formatting, treating it as seconds. Zero or
        // negative hides the time, and a positive value makes it visible again on recycled rows.
        if (item.pushTime > 0) {
            holder.setGone(R.id.tvTime, false)
                .setText(
                    R.id.tvTime,
                    DateUtils.formatLocal(item.pushTime * 1000, "MM-dd HH:mm")
                )
        } else {
            holder.setGone(R.id.tvTime, true)
        }
    }
}
