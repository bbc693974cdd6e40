/*
 * Binds the hot-stock list rows in the search screen, each showing a 1-based rank, symbol, market
 * tag, name, latest price and percentage change. The full bind draws every view, while the payload
 * bind redraws only the quote-driven views when it receives the payload 200. Both binds share one
 * rule: a positive gain gets the rise color, a negative gain the fall color, and zero or a missing
 * quote the flat color. A missing quote shows "--" for the name, price and change.
 */
package adapter

import android.annotation.SuppressLint
import android.graphics.Color
import bean.HotStockBean
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import views.DinTextView

class SearchHotStockAdapter(list: MutableList<HotStockBean>?) :
    BaseQuickAdapter<HotStockBean, BaseViewHolder>(R.layout.item_search_hot_stock, list) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: HotStockBean) {
        // The symbol is set from the item on every full bind, so a recycled row never keeps an old
        // symbol.
        holder.setText(R.id.tv_symbol, item.symbol)
        val tvArange: DinTextView = holder.getView(R.id.tv_rank)
        ToastUtils.setMarketTag(holder.getView(R.id.tv_market), item.market)
        // The rank shown is one more than the row position, so position 0 reads "1".
        tvArange.text = (holder.layoutPosition + 1).toString()
        // Only the first three positions get a badge background with white text. Every later row
        // must reset both the text color and the background, because a recycled view may still
        // carry a top-three badge.
        when (holder.layoutPosition) {
            0 -> {
                tvArange.setTextColor(Color.parseColor("#FFFFFF"))
                tvArange.setBackgroundResource(R.drawable.bg_rank_first)
            }

            1 -> {
                tvArange.setTextColor(Color.parseColor("#FFFFFF"))
                tvArange.setBackgroundResource(R.drawable.bg_rank_second)
            }

            2 -> {
                tvArange.setTextColor(Color.parseColor("#FFFFFF"))
                tvArange.setBackgroundResource(R.drawable.bg_rank_third)
            }

            else -> {
                tvArange.setTextColor(ToastUtils.getColor(context, R.color.defaultTextColor))
                tvArange.setBackgroundResource(R.color.rank_normal_bg)
            }
        }

        val tvPrice: DinTextView = holder.getView(R.id.tv_price)
        val tvUpRate: DinTextView = holder.getView(R.id.tv_up_rate)
        // The quote is optional. When it is missing, the else branch fills every quote view with
        // "--" and the flat color.
        if (item.quote != null) {
            val quote: QuoteBean = item.quote as QuoteBean
            // A null or blank quote name falls back to "--".
            holder.setText(R.id.tv_name, if ((quote.name ?: "").isBlank()) "--" else quote.name)
            tvPrice.text = ToastUtils.formatPrice(quote.latestPrice, quote.precision)
            // The gain is a fraction that is multiplied by 100 before formatting. For example,
            // 0.0123 is passed to formatDecimal as 1.23, then prefixed with the sign from
            // getGainSign and suffixed with "%".
            tvUpRate.text = ToastUtils.getGainSign(quote.gain) + ToastUtils.formatDecimal(quote.gain * 100) + "%"
            // Exactly 0.0 falls through both comparisons to the flat color.
            if (quote.gain > 0.00) {
                tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_rise))
                tvUpRate.setTextColor(ToastUtils.getColor(context, R.color.color_rise))
            } else {
                if (quote.gain < 0.00) {
                    tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_fall))
                    tvUpRate.setTextColor(ToastUtils.getColor(context, R.color.color_fall))
                } else {
                    tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_flat))
                    tvUpRate.setTextColor(ToastUtils.getColor(context, R.color.color_flat))
                }
            }
        } else {
            holder.setText(R.id.tv_name, "--")
            tvPrice.text = "--"
            tvUpRate.text = "--"
            tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_flat))
            tvUpRate.setTextColor(ToastUtils.getColor(context, R.color.color_flat))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: HotStockBean, payloads: List<Any>) {
        payloads.forEach {
            if (it == 200) {
                val tvPrice: DinTextView = holder.getView(R.id.tv_price)
                val tvUpRate: DinTextView = holder.getView(R.id.tv_up_rate)
                if (item.quote != null) {
                    val quote: QuoteBean = item.quote as QuoteBean
                    // Unlike the full bind, the name here goes through formatStockName, so a blank
                    // name is not replaced with "--" on this path.
                    holder.setText(
                        R.id.tv_name,
                        ToastUtils.formatStockName(context, item.quote?.name ?: "")
                    )
                    tvPrice.text = ToastUtils.formatPrice(quote.latestPrice, quote.precision)
                    tvUpRate.text = ToastUtils.getGainSign(quote.gain) + ToastUtils.formatDecimal(quote.gain * 100) + "%"
                    if (quote.gain > 0.00) {
                        tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_rise))
                        tvUpRate.setTextColor(ToastUtils.getColor(context, R.color.color_rise))
                    } else {
                        if (quote.gain < 0.00) {
                            tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_fall))
                            tvUpRate.setTextColor(ToastUtils.getColor(context, R.color.color_fall))
                        } else {
                            tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_flat))
                            tvUpRate.setTextColor(ToastUtils.getColor(context, R.color.color_flat))
                        }
                    }
                } else {
                    // The quote can disappear between binds, so this branch resets the views to
                    // "--" and the flat color instead of leaving stale numbers.
                    holder.setText(R.id.tv_name, "--")
                    tvPrice.text = "--"
                    tvUpRate.text = "--"
                    tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_flat))
                    tvUpRate.setTextColor(ToastUtils.getColor(context, R.color.color_flat))
                }
            }
        }
    }
}
