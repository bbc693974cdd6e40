/*
 * Binds each asset row to its currency code and its available balance, formatted by
 * Tool.formatAmount; the list passed in is non-null.
 */
package adapter

import bean.AssetBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.Tool

class AssetAdapter constructor(data: MutableList<AssetBean>) :
    BaseQuickAdapter<AssetBean, BaseViewHolder>(R.layout.item_asset, data) {
    override fun convert(holder: BaseViewHolder, item: AssetBean) {
        holder.setText(R.id.tv_currency, item.currency).setText(
            R.id.tv_enable_balance,
            Tool.formatAmount(item.enableBalance)
        )
    }
}
