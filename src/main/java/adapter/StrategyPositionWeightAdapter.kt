/*
 * Shows each holding's weight as a percent. A row with a symbol shows its name and symbol. A row
 * without one shows lessText or emptyText and hides the symbol.
 */
package adapter

import bean.StrategyStockBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

class StrategyPositionWeightAdapter(list: MutableList<StrategyStockBean>? = mutableListOf()) :
    BaseQuickAdapter<StrategyStockBean, BaseViewHolder>(R.layout.item_strategy_position_weight, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StrategyStockBean) {
        // A proportion of 0.3 shows formatNumber(30.0) followed by "%", and a null proportion
        // shows 0.
        holder.setText(R.id.weightId, ToastUtils.formatNumber((item.proportion ?: 0.0) * 100) + "%")
        if (!item.symbol.isNullOrBlank()) {
            holder.setText(R.id.nameId, ToastUtils.formatName(context, item.securityInfo?.name))
                .setText(R.id.symbolId, item.symbol!!).setGone(R.id.symbolId, false)
        } else {
            // isLess decides which placeholder label appears for a row without a symbol.
            val textId = if (item.isLess) R.string.lessText else R.string.emptyText
            holder.setText(R.id.nameId, ToastUtils.getText(context, textId)).setGone(R.id.symbolId, true)
        }
    }
}
