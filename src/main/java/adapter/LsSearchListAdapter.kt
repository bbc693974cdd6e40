/*
 * Binds search results into rows showing the market tag, the name taken from the attached quote,
 * and the symbol. A partial refresh can update the name alone.
 */
package adapter

import bean.StockBaseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

/**
 * Search list adapter.
 */
class LsSearchListAdapter (list: MutableList<StockBaseBean>?) :
    BaseQuickAdapter<StockBaseBean, BaseViewHolder>(R.layout.layout_id_ls_search, list) {
    override fun convert(holder: BaseViewHolder, item: StockBaseBean) {
        ToastUtils.setMarketText(holder.getView(R.id.viewIdMarket), item.market)
        // When quote is null, formatName receives null as the name.
        holder.setText(
            R.id.viewIdName,
            ToastUtils.formatName(context, item.quote?.name)
        )
            .setText(R.id.viewIdSymbol, item.symbol)
    }

    override fun convert(holder: BaseViewHolder, item: StockBaseBean, payloads: List<Any>) {
        for (payload in payloads) {
            when (payload) {
                // Payload 200 re-renders only the name. Other payloads leave the row unchanged.
                200 -> {
                    holder.setText(
                        R.id.viewIdName,
                        ToastUtils.formatName(context, item.quote?.name)
                    )
                }
            }
        }
    }
}
