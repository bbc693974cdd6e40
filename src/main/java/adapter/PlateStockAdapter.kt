/*
 * Binds one quote row in a plate's stock list: a market badge, the name, the symbol, the price
 * formatted at the quote's own precision, and a percent gain. LoadMoreModule lets the
 * BaseQuickAdapter library attach its load-more footer to this list for paging.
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

class PlateStockAdapter(data: MutableList<QuoteBean>?) : BaseQuickAdapter<QuoteBean,
        BaseViewHolder>(R.layout.item_plate_stock, data), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: QuoteBean) {
        ToastUtils.bindMarket(holder.getView(R.id.marketView), item.market)
        val stockPriceView = holder.getView<DinTextView>(R.id.stockPriceView)
        val stockGainView = holder.getView<DinTextView>(R.id.stockGainView)
        holder.setText(R.id.stockNameView, ToastUtils.formatName(context, item.name ?: ""))
            .setText(R.id.symbolText, item.symbol)
        stockPriceView.text = ToastUtils.formatPrice(item.latestPrice, item.precision)
        // The gain is a fraction, so 0.05 reaches formatPercent as 5.0. The text is the
        // formatChange prefix, then that figure, then "%".
        stockGainView.text = ToastUtils.formatChange(item.gain)  + (ToastUtils.formatPercent(item.gain * 100)) + "%"

        // The price and gain views are colored together by the sign of gain. A gain of exactly
        // zero takes the flat color.
        if (item.gain > 0) {
            stockPriceView.setTextColor(ToastUtils.getColor(context, R.color.colorUp))
            stockGainView.setTextColor(ToastUtils.getColor(context, R.color.colorUp))
        } else if (item.gain < 0) {
            stockPriceView.setTextColor(ToastUtils.getColor(context, R.color.colorDown))
            stockGainView.setTextColor(ToastUtils.getColor(context, R.color.colorDown))
        } else {
            stockPriceView.setTextColor(ToastUtils.getColor(context, R.color.colorFlat))
            stockGainView.setTextColor(ToastUtils.getColor(context, R.color.colorFlat))
        }
    }


}
