/*
 * Binds reminder rows with the reminder content and a push time formatted as year-month-day
 * hours:minutes.
 */
package adapter

import android.view.View
import bean.MessageRemindBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.DateUtils
import views.DinTextView

class MessageRemindAdapter(list: MutableList<MessageRemindBean>?) :
    BaseQuickAdapter<MessageRemindBean, BaseViewHolder>(R.layout.item_message_remind, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MessageRemindBean) {
        val tvOrderNo = holder.getView<DinTextView>(R.id.tvTime)
        // Forced visible on each bind, so the time shows whatever the layout default or earlier
        // state. pushTime is scaled by 1000 as seconds.
        tvOrderNo.visibility = View.VISIBLE
        tvOrderNo.text =
            DateUtils.formatLocal(item.pushTime * 1000, "yyyy-MM-dd HH:mm")
        holder.setText(R.id.tvContent, item.content)
    }
}
