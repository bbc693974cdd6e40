/*
 * Binds reminder messages to item_stock_remind rows: push time, title and content come from each
 * MessageRemindBean, while the image comes from the adapter-wide imageUrl.
 */
package adapter

import android.view.View
import android.widget.ImageView
import bean.MessageRemindBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.DateUtils
import utils.ToastUtils

class StockRemindAdapter (list: MutableList<MessageRemindBean>?) : BaseQuickAdapter<MessageRemindBean, BaseViewHolder>(R.layout.item_stock_remind, list), LoadMoreModule {
    /**
     * Shared by all rows: a non-blank value shows the same image on every row, and null or blank
     * hides it.
     */
    var imageUrl:String?=null
    override fun convert(holder: BaseViewHolder, item: MessageRemindBean) {
        // pushTime is multiplied by 1000, so it is read as seconds; for example, 60 becomes 60000
        // ms.
        holder.setText(R.id.tvTime,DateUtils.formatLocal(item.pushTime*1000L,"yyyy-MM-dd HH:mm"))
            .setText(R.id.tvTitle,item.title ?:"")
            .setText(R.id.tvContent,item.content ?:"")
        val imageView = holder.getView<ImageView>(R.id.ivImage)

        // 图片逻辑处理
        if(!imageUrl.isNullOrBlank()) {
            imageView.visibility = View.VISIBLE
            ToastUtils.loadImage(imageView, imageUrl)
        } else{
            imageView.visibility = View.GONE
        }

    }
}
