/*
 * Binds stock quotes of an industry plate: market tag, name, symbol, a price formatted to the
 * item's precision, and a signed gain percentage. The price and the gain share one colour, chosen
 * from the sign of the gain. Load-more support comes from LoadMoreModule.
 */
package adapter

import android.widget.TextView
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

/**
 * Plate industry list adapter.
 */
class IndustryPlateStockAdapter (list: MutableList<QuoteBean>?) :
    BaseQuickAdapter<QuoteBean, BaseViewHolder>(R.layout.layout_id_industry_plate_stock, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: QuoteBean) {
        ToastUtils.setMarketText(holder.getView(R.id.viewIdMarket), item.market)
        // Gain is a fraction scaled by 100. For example, 0.0123 passes 1.23 to formatPercent, and
        // '%' is appended after the sign prefix from formatSign.
        holder.setText(
            R.id.viewIdName,
            ToastUtils.formatName(context, item.name ?: "")
        )
            .setText(R.id.viewIdSymbol, item.symbol ?: "")
            .setText(
                R.id.viewIdLatestPrice,
                ToastUtils.formatPrice(item.latestPrice, item.precision)
            )
            .setText(
                R.id.viewIdGain,
                "${ToastUtils.formatSign(item.gain)}${ToastUtils.formatPercent(item.gain * 100)}%"
            )
        val gain = holder.getView<TextView>(R.id.viewIdGain)
        val latestPrice = holder.getView<TextView>(R.id.viewIdLatestPrice)
        // Positive gains use the up colour and negative gains the down colour. A gain of exactly
        // zero uses the theme's neutral colour. The chosen colour is applied to both texts.
        if (item.gain > 0) {
            gain.setTextColor(ToastUtils.getColor(context, R.color.colorUp))
            latestPrice.setTextColor(ToastUtils.getColor(context, R.color.colorUp))
        } else if (item.gain < 0) {
            gain.setTextColor(ToastUtils.getColor(context, R.color.colorDown))
            latestPrice.setTextColor(ToastUtils.getColor(context, R.color.colorDown))
        } else {
            gain.setTextColor(ToastUtils.getThemeColor(context, R.color.colorNeutral))
            latestPrice.setTextColor(ToastUtils.getThemeColor(context, R.color.colorNeutral))
        }
    }
}
