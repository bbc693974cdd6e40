/*
 * Binds one selectable text option in a popup list and colors its value by isSelect. A null value
 * shows as empty text.
 */
package adapter

import android.widget.TextView
import bean.KeyValueBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

class PopSelectAdapter(data: MutableList<KeyValueBean>?) : BaseQuickAdapter<KeyValueBean,
        BaseViewHolder>(R.layout.item_pop_select, data) {
    override fun convert(holder: BaseViewHolder, item: KeyValueBean) {
        holder.getView<TextView>(R.id.valueText).text = item.value ?: ""
        holder.getView<TextView>(R.id.valueText).setTextColor(
            ToastUtils.getColor(
                context,
                if (item.isSelect) R.color.colorSelected else R.color.colorUnselected
            )
        )
    }

    /**
     * BaseQuickAdapter routes notifyItemChanged calls that carry a payload here. The payload
     * content is not inspected, so any payload recolors the row and leaves the text as it was last
     * bound.
     */
    override fun convert(holder: BaseViewHolder, item: KeyValueBean, payloads: List<Any>) {
        // 局部刷新：只更新选中颜色
        holder.getView<TextView>(R.id.valueText).setTextColor(
            ToastUtils.getColor(
                context,
                if (item.isSelect) R.color.colorSelected else R.color.colorUnselected
            )
        )
    }


}
