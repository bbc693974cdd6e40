/*
 * Applies a choice from the activity's shared selectPopup, reading the popup's tag to decide
 * whether the choice is a price type ("1") or an expiry ("2"). Any other tag does nothing.
 */
package activity

import bean.KeyValueBean

import com.dratebex.R

import popWindow.SelectPopup

class OrderTypeSelectListener internal constructor(
    private val activity: StrategyOrderActivity,
) : SelectPopup.OnItemSelectListener {
    override fun onItemSelected(item: KeyValueBean) {
        val tag = activity.selectPopup.getTag()
        if ("1" == tag) {
            activity.priceType = item.id
            val expireTypes = activity.expireTypeMap[activity.priceType]
            val defaultExpire = expireTypes?.firstOrNull()
            // The expiry resets to the first one allowed for the new price type, or to 0 when the
            // map has no entry or an empty list.
            activity.expireType = defaultExpire?.expireType ?: 0
            activity.refreshPriceText()
            activity.refreshExpireText()

            // 如果切换到市价，自动勾选市价选项
            val isMarketPrice = activity.priceType == 2 || activity.priceType == 5
            activity.stockAdapter.data.forEachIndexed { index, strategyStockBean ->
                strategyStockBean.isMarketPrice = isMarketPrice
                activity.stockAdapter.notifyItemChanged(index, R.id.inputPriceId)
            }

            activity.binding.button.isEnabled = activity.hasSelectedStock(activity.stockAdapter.data)
        } else if ("2" == tag) {
            // Id 3 only opens the time picker and leaves expireType and expireDate as they are;
            // any other id clears expireDate and becomes the expireType.
            if (item.id == 3) {
                activity.timePicker.show()
            } else {
                activity.expireDate = ""
                activity.expireType = item.id
                activity.refreshExpireText()
            }
        }
    }
}
