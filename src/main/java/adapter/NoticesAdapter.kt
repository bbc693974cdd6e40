/*
 * Binds notice rows with the title in yk, or an empty string when it is null, and the date in hk.
 * noticeTime is treated as seconds, multiplied by 1000 and formatted as yyyy-MM-dd.
 */
package adapter

import bean.NoticeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.DateUtils

class NoticesAdapter(list: MutableList<NoticeBean>?) :
    BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.s1, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        holder.setText(
            R.id.yk,
            item.noticeTitle ?: ""
        )
            .setText(
                R.id.hk,
                DateUtils.formatMillis(item.noticeTime * 1000, "yyyy-MM-dd")
            )
    }

}
