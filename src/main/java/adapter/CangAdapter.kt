/*
 * Binds position-size choices, turning a numeric type into a fraction label.
 */
package adapter

import bean.TradeNumBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.Tool

class CangAdapter(list: MutableList<TradeNumBean>?) : BaseQuickAdapter<TradeNumBean, BaseViewHolder>(R.layout.item_cang,list) {
    override fun convert(holder: BaseViewHolder, item: TradeNumBean) {
        // Types 1, 2 and 3 show 1/4, 1/3 and 1/2; any other value, such as 0, shows the default
        // string resource.
        when (item.type) {
            1 -> holder.setText(R.id.tv_cang, "1/4")
            2 -> holder.setText(R.id.tv_cang, "1/3")
            3 -> holder.setText(R.id.tv_cang, "1/2")
            else -> holder.setText(R.id.tv_cang, Tool.getString(context, R.string.cang_default))
        }

    }


}
