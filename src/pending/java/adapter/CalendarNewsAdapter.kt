package adapter

import bean.NewsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.DateUtils
import utils.Tool
import views.MyTagTextView

class CalendarNewsAdapter : BaseQuickAdapter<NewsBean, BaseViewHolder>, LoadMoreModule {
    constructor(list: MutableList<NewsBean>?) : super(R.layout.item_calendar_news, list) {}

    /**
     * articleTime is in seconds and is multiplied by 1000 for milliseconds; for example 1700000000
     * becomes 1700000000000.
     */
    override fun convert(holder: BaseViewHolder, item: NewsBean) {

        val title = holder.getView<MyTagTextView>(R.id.tv_article_title)
        // The flag view is hidden when isShow is true.
        holder.setGone(R.id.v_article_flag, item.isShow)
            .setText(R.id.tv_article_time, DateUtils.formatMillis(item.articleTime * 1000L, "HH:mm"))
        title.text = item.articleTitle
        // The article type name is shown as the single tag on the title.
        title.setTextTag(arrayOf<String>(Tool.getCategoryName(context, item.articleType)))
    }
}
