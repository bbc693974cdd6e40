/*
 * Binds hot-stock rows with a title, description, market and the latest quote's name, price and
 * gain, coloring price and gain by the sign of the gain. A full bind draws everything. A partial
 * bind with payload 200 redraws only the quote fields, so new prices can be pushed with
 * notifyItemChanged(position, 200) without rebinding title, description and market. A row with no
 * quote shows dashes in the flat color.
 */
package adapter

import android.annotation.SuppressLint
import bean.HotStockBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import views.DinTextView

/**
 * 热门股票列表
 */
class MarkHotStockListAdapter(list: MutableList<HotStockBean>?) :
    BaseQuickAdapter<HotStockBean, BaseViewHolder>(R.layout.item_mark_hot_stock, list), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: HotStockBean) {
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvContent, item.desc)
        ToastUtils.setMarketText(holder.getView(R.id.tvMarket), item.market)
        val tvPrice = holder.getView<DinTextView>(R.id.tvPrice)
        val tvUpDownRange = holder.getView<DinTextView>(R.id.tvGainRate)
        // Reading the quote once into a local lets it be smart-cast as non-null inside the branch.
        val quote = item.quote
        if (quote != null) {
            holder.setText(R.id.tvName, ToastUtils.formatName(context, (item.quote?.name ?: "")))
            tvPrice.text = ToastUtils.formatPrice(quote.latestPrice, quote.precision)
            // Only a positive gain gets formatSign's prefix; negative and zero gains go straight
            // to formatDecimal. Gain is a fraction, so 0.0345 is formatted from 3.45 and followed
            // by %.
            if (quote.gain > 0) {
                tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_gain_up))
                tvUpDownRange.setTextColor(ToastUtils.getColor(context, R.color.color_gain_up))
                tvUpDownRange.text = "${ToastUtils.formatSign(quote.gain)}" +
                        "${ToastUtils.formatDecimal(quote.gain * 100)}%"
            } else if (quote.gain < 0) {
                tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_gain_down))
                tvUpDownRange.setTextColor(ToastUtils.getColor(context, R.color.color_gain_down))
                tvUpDownRange.text = "${
                    ToastUtils.formatDecimal(quote.gain * 100)
                }%"
            } else {
                tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_gain_flat))
                tvUpDownRange.setTextColor(ToastUtils.getColor(context, R.color.color_gain_flat))
                tvUpDownRange.text = "${
                    ToastUtils.formatDecimal(quote.gain * 100)
                }%"
            }
        } else {
            holder.setText(R.id.tvName, "--")
            tvPrice.text = "--"
            tvUpDownRange.text = "--"
            tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_gain_flat))
            tvUpDownRange.setTextColor(ToastUtils.getColor(context, R.color.color_gain_flat))
        }
    }

    /**
     * Partial-bind path, which the library calls instead of the full convert when the payload list
     * is non-empty.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: HotStockBean, payloads: List<Any>) {
        // Each payload equal to 200 redraws the quote fields. Any other payload is ignored and
        // leaves the row as it was, and repeated 200s redo the same work. Title, description and
        // market are never touched here.
        for (tag in payloads) {
            if (tag == 200) {
                val tvPrice = holder.getView<DinTextView>(R.id.tvPrice)
                val tvUpDownRange = holder.getView<DinTextView>(R.id.tvGainRate)
                val quote = item.quote
                // Mirrors the full convert's quote logic. A change to sign handling, colors or
                // dash text must be made in both places, or full and partial binds will disagree.
                if (quote != null) {
                    holder.setText(
                        R.id.tvName,
                        ToastUtils.formatName(context, item.quote?.name ?: "")
                    )
                    tvPrice.text = ToastUtils.formatPrice(quote.latestPrice, quote.precision)
                    if (quote.gain > 0) {
                        tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_gain_up))
                        tvUpDownRange.setTextColor(ToastUtils.getColor(context, R.color.color_gain_up))
                        tvUpDownRange.text = "${ToastUtils.formatSign(quote.gain)}" +
                                "${ToastUtils.formatDecimal(quote.gain * 100)}%"
                    } else if (quote.gain < 0) {
                        tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_gain_down))
                        tvUpDownRange.setTextColor(ToastUtils.getColor(context, R.color.color_gain_down))
                        tvUpDownRange.text = "${
                            ToastUtils.formatDecimal(quote.gain * 100)
                        }%"
                    } else {
                        tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_gain_flat))
                        tvUpDownRange.setTextColor(ToastUtils.getColor(context, R.color.color_gain_flat))
                        tvUpDownRange.text = "${
                            ToastUtils.formatDecimal(quote.gain * 100)
                        }%"
                    }
                } else {
                    holder.setText(R.id.tvName, "--")
                    tvPrice.text = "--"
                    tvUpDownRange.text = "--"
                    tvPrice.setTextColor(ToastUtils.getColor(context, R.color.color_gain_flat))
                    tvUpDownRange.setTextColor(ToastUtils.getColor(context, R.color.color_gain_flat))
                }
            }
        }
    }
}
