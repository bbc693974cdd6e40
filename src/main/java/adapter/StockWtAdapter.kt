/*
 * Binds trade order records to item_stock_wt rows. The status list is read once from
 * AppConfigStore when the adapter is built. It then turns each record's numeric status into text
 * in the current language. Direction picks buy or sell text and color, and a payload of 200
 * refreshes only the name.
 */
package adapter

import bean.TradeRecordBean
import bean.ConfigItemBean
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import app.AppConfigStore
import app.LanguageStore
import utils.ToastUtils

class StockWtAdapter (list: MutableList<TradeRecordBean>?) : BaseQuickAdapter<TradeRecordBean, BaseViewHolder>(R.layout.item_stock_wt, list), LoadMoreModule {
    /**
     * Read once at construction. If the config or any step down to order.trade.status is null,
     * this is an empty list and every status shows as empty text.
     */
    private val statusItems: List<ConfigItemBean<Int>> = AppConfigStore.getBasicData()?.let {config->
    config.order?.trade?.status
} ?: arrayListOf()

    override fun convert(holder: BaseViewHolder, item: TradeRecordBean) {
        holder.setText(R.id.tvName, ToastUtils.formatStockName(context,item.quote?.name))
            .setText(R.id.tvSymbol, item.symbol ?: "")
            .setText(R.id.tvTradePrice, if(item.tradePrice.isNullOrBlank()) "--" else item.tradePrice)
            .setText(R.id.tvDealNum, ToastUtils.formatQuantity(item.dealNum))
            .setText(R.id.tvTradeNum, ToastUtils.formatQuantity(item.tradeNum))
            .setGone(R.id.divider, !(holder.layoutPosition==data.lastIndex))

        // Stays "" when no status value matches, when the match has no trans, or when the chosen
        // language's string is null. The first matching entry wins; "tc" and "en" pick those
        // strings, and any other language falls back to zh_CN.
        var textXzj = ""
        if (statusItems.isNotEmpty()){
            for (index in statusItems.indices) {
                if (item.status == statusItems.get(index).value) {
                    var language = LanguageStore.getLanguage()
                    statusItems[index].trans?.let {
                        textXzj = when (language) {
                            "tc" -> it.tc
                            "en" -> it.en
                            else -> it.zh_CN
                        } ?: textXzj
                    }
                    break
                }
            }
        }
        val textViewXzj: TextView =  holder.getView(R.id.tvStatus)
        val textViewXzlx: TextView =  holder.getView(R.id.tvDirection)
        textViewXzj.text = textXzj
        ToastUtils.setMarketTag(holder.getView(R.id.tvMarket),item.market)
        // Only direction 1 is a buy; every other value shows sell in colorDown.
        if (item.direction==1) {
            textViewXzlx.text = ToastUtils.getString(context,R.string.buy)
            textViewXzlx.setTextColor(ToastUtils.getColor(context,R.color.colorUp))
        } else {
            textViewXzlx.text = ToastUtils.getString(context,R.string.sell)
            textViewXzlx.setTextColor(ToastUtils.getColor(context,R.color.colorDown))
        }

    }

    override fun convert(holder: BaseViewHolder, item: TradeRecordBean, payloads: List<Any>) {
        for (payload in payloads) {
            // Only payload 200 is handled, and it rewrites the stock name alone.
            if (payload == 200) {
                holder.setText(R.id.tvName, ToastUtils.formatStockName(context,item.quote?.name))
            }
        }
    }
}
