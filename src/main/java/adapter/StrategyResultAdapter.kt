/*
 * Lists plain strings, with each item written unchanged into the resultId text of its
 * item_strategy_result row.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R

class StrategyResultAdapter(data: MutableList<String> = mutableListOf()) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_strategy_result, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.resultId, item)
    }
}
