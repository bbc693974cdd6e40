/*
 * Binds IPO entries for today's subscription list with market tag, name, symbol, minimum amount
 * with currency, and a closing date. Unlike the other IPO adapters, it has no load-more support.
 */
package adapter

import bean.IPOBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.DateUtils
import utils.ToastUtils

/**
 * IPO subscription list adapter.
 */
class IPOTodaySubAdapter(data: MutableList<IPOBean>?) :
    BaseQuickAdapter<IPOBean, BaseViewHolder>(R.layout.layout_id_ipo_today_sub, data) {
    override fun convert(holder: BaseViewHolder, item: IPOBean) {
        ToastUtils.setMarketText(holder.getView(R.id.viewIdMarket), item.market)

        // Only the last row shows its bottom line. In a four-item list, that is position 3.
        if (holder.layoutPosition == data.size - 1) {
            holder.setGone(R.id.viewIdBottomLine, false)
        } else {
            holder.setGone(R.id.viewIdBottomLine, true)
        }
        // The closing time is the later of the cash and financing end times, in seconds,
        // multiplied by 1000 for formatting. A null or blank minAmount is shown as 0.0.
        val time = maxOf(item.cashEndTime, item.financeEndTime)
        holder.setText(
            R.id.viewIdName,
            ToastUtils.formatName(context, item.name ?: "")
        )
            .setText(
                R.id.viewIdAmount,
                ": ${ToastUtils.formatAmount((item.minAmount ?: "").ifBlank { "0.0" }.toDouble())} ${item.currency}"
            )
            .setText(
                R.id.viewIdSymbol,
                item.symbol ?: ""
            )
            .setText(
                R.id.viewIdDateLabel,
                ": ${
                    DateUtils.formatLocal(
                        time * 1000,
                        "yyyy-MM-dd"
                    )
                }"
            )
    }
}
