/*
 * Binds selectable calendar type chips. Each chip shows the bean's description and takes its
 * checked state from isSelect on every bind, so recycled views reflect the current selection in
 * the data.
 */
package adapter

import bean.CalendarTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import views.CalendarTypeTextView

class CalendarTypeAdapter : BaseQuickAdapter<CalendarTypeBean, BaseViewHolder>, LoadMoreModule {
    constructor(list: MutableList<CalendarTypeBean>?) : super(R.layout.item_calendar_type, list) {}

    override fun convert(holder: BaseViewHolder, item: CalendarTypeBean) {
        val type = holder.getView<CalendarTypeTextView>(R.id.tv_calendar_type)
        type.text = item.desc
        type.isChecked = item.isSelect
    }
}
