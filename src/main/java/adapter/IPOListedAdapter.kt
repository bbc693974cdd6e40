/*
 * Binds listed IPO rows on the c4 layout without the multi-type adapter: each row shows market
 * tag, name, symbol, issue price and the latest price coloured against the issue price. A payload
 * bind can refresh the bottom view or the quote alone, so quote updates need not rebind whole
 * rows.
 */
package adapter

import android.widget.TextView
import bean.IPOBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import views.DinTextView

class IPOListedAdapter(dataList: MutableList<IPOBean>?) : BaseQuickAdapter<IPOBean, BaseViewHolder>(
    R.layout.c4,
    dataList
), LoadMoreModule {
    /**
     * Blank issuePrice counts as 0.0 for the colour comparison but is shown as "--"; a missing
     * quote gives price 0.0 and the neutral u5 colour.
     */
    override fun convert(holder: BaseViewHolder, item: IPOBean) {
        val nowPrice = item.quote?.latestPrice ?: 0.0
        val ipoPrice = if (item.issuePrice.isNullOrBlank()) {
            "0.0"
        } else {
            item.issuePrice
        }?.toDouble() as Double
        val marketView = holder.getView<TextView>(R.id.ab)
        ToastUtils.setMarketTag(marketView, item.market)
        holder.setText(R.id.tc, ToastUtils.formatStockName(context, item.quote?.name))
            .setText(
                R.id.Jj, if (item.symbol.isNullOrBlank()) {
                    "--"
                } else {
                    item.symbol
                }
            )
            .setText(
                R.id.Q6,
                if (item.issuePrice.isNullOrBlank()) "--" else item.issuePrice
            )
            .setGone(R.id.pa, holder.layoutPosition != 0)
            .setGone(R.id.Qk, holder.layoutPosition != 0)
            .setGone(R.id.M0, !item.isShowBottom)
        val priceTv = holder.getView<DinTextView>(R.id.ip)
        priceTv.text = ToastUtils.formatPrice(
            nowPrice,
            item.quote?.precision ?: 3)
        // latestPrice above the issue price uses q9, below uses R8, equal uses u5; for latestPrice
        // 8.0 and issuePrice "10", R8 is chosen.
        if (item.quote != null) {
            if (nowPrice > ipoPrice) {
                priceTv.setTextColor(ToastUtils.resolveColor(context, R.color.q9))
            } else if (nowPrice < ipoPrice) {
                priceTv.setTextColor(ToastUtils.resolveColor(context, R.color.R8))
            } else {
                priceTv.setTextColor(ToastUtils.getColor(context, R.color.u5))
            }
        } else {
            priceTv.setTextColor(ToastUtils.getColor(context, R.color.u5))
        }
    }

    /**
     * Unlike the full bind, every payload in the list is processed, so one call can both toggle
     * the bottom view and refresh the quote.
     */
    override fun convert(helper: BaseViewHolder, item: IPOBean, payloads: List<Any>) {
        for (obj in payloads) {
            if (obj == R.id.M0) {
                helper.setGone(R.id.M0, !item.isShowBottom)
            } else if (obj == 200) {
                val nowPrice = item.quote?.latestPrice ?: 0.0
                val ipoPrice = if (item.issuePrice.isNullOrBlank()) {
                    "0.0"
                } else {
                    item.issuePrice
                }?.toDouble() as Double
                // The payload path falls back to the bean's own name, then to an empty string,
                // when the quote has no name.
                helper.setText(
                    R.id.tc,
                    ToastUtils.formatStockName(context, item.quote?.name ?: item.name ?: "")
                )
                val priceTv = helper.getView<DinTextView>(R.id.ip)
                priceTv.text = ToastUtils.formatPrice(
                    nowPrice,
                    item.quote?.precision ?: 3)
                if (item.quote != null) {
                    if (nowPrice > ipoPrice) {
                        priceTv.setTextColor(ToastUtils.resolveColor(context, R.color.q9))
                    } else if (nowPrice < ipoPrice) {
                        priceTv.setTextColor(ToastUtils.resolveColor(context, R.color.R8))
                    } else {
                        priceTv.setTextColor(ToastUtils.getColor(context, R.color.u5))
                    }
                } else {
                    priceTv.setTextColor(ToastUtils.getColor(context, R.color.u5))
                }
            }
        }
    }
}
