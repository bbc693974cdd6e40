/*
 * Shows each holding's weight change between its before and after proportions. A label is colored
 * by setColoredText from the signed difference. Rows with a symbol show the name, the market and
 * the symbol. Rows without one show emptyText, hide the market group and use their own set of
 * change labels. When there is no before value the label is cleared.
 */
package adapter

import android.view.View
import android.widget.TextView
import bean.StrategyStockBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import utils.ToastUtils.setColoredText

class StrategyWeightChangeAdapter(list: MutableList<StrategyStockBean>? = mutableListOf()) :
    BaseQuickAdapter<StrategyStockBean, BaseViewHolder>(R.layout.item_strategy_weight_change, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StrategyStockBean) {
        // The view at beforeId holds the change label, not the before weight.
        val tradingTypeView = holder.getView<TextView>(R.id.beforeId)
        val marketView = holder.getView<TextView>(R.id.marketId)
        // With a before value the text reads "before% → after%", for example "10% → 15%"; without
        // one it shows the after value alone.
        val weightValue = if (item.beforeProportion != null) "${ToastUtils.formatNumber((item.beforeProportion ?: 0.0) * 100)}% → ${ToastUtils.formatNumber((item.afterProportion ?: 0.0) * 100)}%" else "${ToastUtils.formatNumber((item.afterProportion ?: 0.0) * 100)}%"
        holder.setText(R.id.weightId, weightValue)
        if (!item.symbol.isNullOrBlank()) {
            holder.setText(R.id.nameId, ToastUtils.formatName(context, item.securityInfo?.name ?: ""))
            // setMarketText fills the market view from item.market, and the line after it makes
            // that view visible again in case a reused cell had hidden it.
            ToastUtils.setMarketText(marketView, item.market)
            marketView.visibility = View.VISIBLE
            holder.setText(R.id.symbolId, item.symbol!!)
                .setGone(R.id.marketGroupId, false)
            if (item.beforeProportion != null) {
                // The difference is in fractions, with a null after counting as 0. Before 0.10 and
                // after 0.15 give 0.05, which shows upText. A null after with before 0.10 gives
                // -0.10, which shows downText.
                val difference = (item.afterProportion ?: 0.0) - item.beforeProportion!!
                val valueText = when {
                    difference > 0.0 -> ToastUtils.getText(context, R.string.upText)
                    difference < 0.0 -> ToastUtils.getText(context, R.string.downText)
                    else -> ToastUtils.getText(context, R.string.flatText)
                }
                tradingTypeView.setColoredText(context, difference, valueText)
            } else {
                // With no before value the label is emptied, so a reused cell does not keep the
                // previous row's label.
                tradingTypeView.text = ""
            }
        } else {
            holder.setText(R.id.nameId, ToastUtils.getText(context, R.string.emptyText))
            marketView.visibility = View.GONE
            holder.setGone(R.id.marketGroupId, true)
            // A row without a symbol uses reduceText and keepText where a named row uses downText
            // and flatText.
            if (item.beforeProportion != null) {
                val difference = (item.afterProportion ?: 0.0) - item.beforeProportion!!
                val valueText = when {
                    difference > 0.0 -> ToastUtils.getText(context, R.string.upText)
                    difference < 0.0 -> ToastUtils.getText(context, R.string.reduceText)
                    else -> ToastUtils.getText(context, R.string.keepText)
                }
                // setColoredText gets the same signed difference here, so it is handled as in the
                // named-row branch.
                tradingTypeView.setColoredText(context, difference, valueText)
            } else {
                tradingTypeView.text = ""
            }
        }
    }
}
