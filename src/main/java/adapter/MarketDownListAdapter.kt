/*
 * Binds a quote row with market, symbol, name, latest price at the quote's precision and gain
 * percentage, coloring price and gain by the sign of the gain. Each item is itself the quote, so
 * there is no missing-quote fallback as in the hot-stock list.
 */
package adapter

import android.annotation.SuppressLint
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import views.DinTextView

class MarketDownListAdapter(list: MutableList<QuoteBean>?) :
    BaseQuickAdapter<QuoteBean, BaseViewHolder>(R.layout.item_market_down, list), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: QuoteBean) {
        ToastUtils.setMarketText(holder.getView(R.id.tvMarket), item.market)
        holder.setText(R.id.tvSymbol, item.symbol)
        val tvUpDownRange = holder.getView<DinTextView>(R.id.tvGain)
        val tvPrice = holder.getView<DinTextView>(R.id.tvLatestPrice)
        holder.setText(R.id.tvName, ToastUtils.formatName(context, (item.name ?: "")))
        tvPrice.text = ToastUtils.formatPrice(item.latestPrice, item.precision)
        // Every row gets formatSign's prefix whatever the sign. Gain is a fraction, so -0.018 is
        // formatted from -1.8 and followed by %.
        tvUpDownRange.text =
            "${ToastUtils.formatSign(item.gain)}${ToastUtils.formatDecimal(item.gain * 100)}%"
        if (item.gain > 0) {
            tvUpDownRange.setTextColor(ToastUtils.getColor(context, R.color.color_gain_up))
            tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_gain_up))
        } else if (item.gain < 0) {
            tvUpDownRange.setTextColor(ToastUtils.getColor(context, R.color.color_gain_down))
            tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_gain_down))
        } else {
            // Flat rows use getNeutralColor, while rising and falling rows use getColor.
            tvUpDownRange.setTextColor(ToastUtils.getNeutralColor(context, R.color.color_gain_flat))
            tvPrice.setTextColor(ToastUtils.getNeutralColor(context, R.color.color_gain_flat))
        }
    }
}
