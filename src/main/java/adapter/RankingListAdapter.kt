/*
 * Binds one quote row in a ranking list, where the third column depends on listType. Every row
 * shows the market badge, name, symbol and price at the quote's precision. With listType "3" that
 * column shows turnover in a fixed color; with any other value it shows the percent gain.
 * LoadMoreModule enables the library's load-more footer for paging.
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

/**
 * listType is a private val, fixed for the adapter's life, so showing a different ranking kind
 * needs a new adapter instance.
 */
class RankingListAdapter(
    data: MutableList<QuoteBean>?,
    private val listType: String
) : BaseQuickAdapter<QuoteBean, BaseViewHolder>(R.layout.item_ranking_list, data), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: QuoteBean) {
        ToastUtils.bindMarket(holder.getView(R.id.marketView), item.market)
        holder.setText(R.id.symbolText, item.symbol)
        val rankGainView = holder.getView<DinTextView>(R.id.rankGainView)
        val rankPriceView = holder.getView<DinTextView>(R.id.rankPriceView)
        holder.setText(R.id.stockName, ToastUtils.formatName(context, item.name ?: ""))
            .setText(R.id.rankPriceView, ToastUtils.formatPrice(item.latestPrice, item.precision))
        // In turnover mode the price still takes its color from the gain's sign. A turnover of
        // 0.032 is passed to formatRate as 3.2, then "%" is appended.
        if (listType == "3") {
            rankGainView.setTextColor(ToastUtils.getColor(context, R.color.colorTurnover))
            rankGainView.text = ToastUtils.formatRate(item.turnover * 100) + "%"
            if (item.gain > 0) {
                rankPriceView.setTextColor(ToastUtils.getColor(context, R.color.colorUp))
            } else if (item.gain < 0) {
                rankPriceView.setTextColor(ToastUtils.getColor(context, R.color.colorDown))
            } else {
                rankPriceView.setTextColor(ToastUtils.getColor(context, R.color.colorFlat))
            }
        } else {
            // Here gain drives both the text and the shared color of the gain and price views. A
            // zero gain takes the flat color.
            rankGainView.text =
                ToastUtils.formatChange(item.gain) + ToastUtils.formatRate(item.gain * 100) + "%"
            if (item.gain > 0) {
                rankGainView.setTextColor(ToastUtils.getColor(context, R.color.colorUp))
                rankPriceView.setTextColor(ToastUtils.getColor(context, R.color.colorUp))
            } else if (item.gain < 0) {
                rankGainView.setTextColor(ToastUtils.getColor(context, R.color.colorDown))
                rankPriceView.setTextColor(ToastUtils.getColor(context, R.color.colorDown))
            } else {
                rankGainView.setTextColor(ToastUtils.getColor(context, R.color.colorFlat))
                rankPriceView.setTextColor(ToastUtils.getColor(context, R.color.colorFlat))
            }
        }
    }


}
