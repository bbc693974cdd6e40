/*
 * Binds quote rows for a paged list (LoadMoreModule) showing market tag, symbol, name, latest
 * price and gain. Both the price and the gain are tinted by the sign of the gain.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.TextView
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.Tool
import views.DinTextView

class AllAStockGainListAdapter : BaseQuickAdapter<QuoteBean, BaseViewHolder>, LoadMoreModule {
    constructor(list: MutableList<QuoteBean>?) : super(R.layout.item_all_a_stock_gain, list) {}

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: QuoteBean) {
        Tool.setMarketTag(holder.getView<TextView>(R.id.tv_market), item.market)

        holder.setText(R.id.tv_symbol, item.symbol)

        val gain_value = holder.getView<DinTextView>(R.id.tv_gain)
        val price_value = holder.getView<DinTextView>(R.id.tv_latest_price)

        holder.setText(R.id.tv_name,
            Tool.formatName(context, item.name?:""))
        // Each price is formatted to its own quote's precision, so rows can show different numbers
        // of decimals.
        price_value.text = Tool.formatPrice(item.latestPrice, item.precision)
        // gain is a fraction: 0.0123 becomes 1.23 before formatting, then gets the prefix from
        // getSignPrefix and a trailing percent sign.
        gain_value.text = Tool.getSignPrefix(item.gain) + Tool.formatDecimal(item.gain * 100) + "%"
        // Positive gain uses the rise colour, negative gain the fall colour, and exactly 0.0 the
        // flat colour. Price and gain always share one colour.
        if (item.gain > 0) {
            gain_value.setTextColor(Tool.getColor(context, R.color.quote_rise))
            price_value.setTextColor(Tool.getColor(context, R.color.quote_rise))
        } else if (item.gain < 0) {
            gain_value.setTextColor(Tool.getColor(context, R.color.quote_fall))
            price_value.setTextColor(Tool.getColor(context, R.color.quote_fall))
        } else {
            gain_value.setTextColor(Tool.resolveColor(context, R.color.quote_flat))
            price_value.setTextColor(Tool.resolveColor(context, R.color.quote_flat))
        }
    }
}
