/*
 * Binds news items as compact notice rows. Mj is hidden when isShow is true, and hk shows
 * articleTime (seconds × 1000) as HH:mm. T2 shows the title, or an empty string when it is null.
 */
package adapter

import android.widget.TextView
import bean.NewsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.DateUtils

class NewsNoticeAdapter(list: MutableList<NewsBean>?) :
    BaseQuickAdapter<NewsBean, BaseViewHolder>(R.layout.p4, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        val titleTv = holder.getView<TextView>(R.id.T2)
        holder.setGone(R.id.Mj, item.isShow)
            .setText(R.id.hk,DateUtils.formatMillis(item.articleTime * 1000,"HH:mm"))
        titleTv.text = item.articleTitle ?: ""

    }

}
