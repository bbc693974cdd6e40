/*
 * Binds each news item's publish time and title into a row of a load-more list.
 */
package adapter

import bean.NewsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.DateUtils

class XwAdapter(list: MutableList<NewsBean>?) : BaseQuickAdapter<NewsBean, BaseViewHolder>(R.layout.s1, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        // articleTime holds seconds and is multiplied by 1000L into milliseconds before
        // formatting; a null title shows as empty.
        holder.setText(R.id.hk,DateUtils.formatMillis(item.articleTime*1000L,"yyyy-MM-dd HH:mm:ss"))
            .setText(R.id.yk,"${item.articleTitle?:""}")
    }
}
