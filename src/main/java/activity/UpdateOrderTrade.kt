/*
 * Writes an order-trade response into FirmBargainActivity state, shows the scroll view and ends
 * the refresh, then, only when a user is present, derives holding, available and price values and
 * updates the price text.
 */
package activity

import android.view.View
import bean.HttpResult
import bean.OrderTradeBean
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

internal class UpdateOrderTrade(
    private val activity: FirmBargainActivity,
    private val result: HttpResult<OrderTradeBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            // Null data leaves both fields null, so the user block below is skipped while
            // numEdited is still set.
            orderUser = result.data?.user
            orderConfig = result.data?.config
            numEdited = true
            binding.scrollView.visibility = View.VISIBLE
            binding.refreshLayout.finishRefresh()
            if (null != orderUser){
                orderSource = orderUser!!.assetType
                // When isGd, initTradeNum is added: restNum 5.0 and initTradeNum 2.0 give 7.0; a
                // null restNum counts as 0.0.
                val holdingNum = if (isGd) (orderUser!!.restNum ?: 0.0) + initTradeNum else (orderUser!!.restNum ?: 0.0)
                this.holdingNum = holdingNum
                this.availableNum = orderUser!!.enableBalance ?: 0.0
                val price = if (isGd) {
                    // For isGd with isFinance other than 1, ablePower 100.0 and tradeFreeze 20.0
                    // give 120.0.
                    if (isFinance == 1) tradeFreeze else (orderUser!!.ablePower ?: 0.0) + tradeFreeze
                } else {
                    orderUser!!.ablePower ?: 0.0
                }
                this.originalPrice = price
                binding.priceText.text = ToastUtils.formatAmount(originalPrice)

                // Side UI is refreshed only after a price edit; direction2 of 1 picks the buy
                // side, any other value the sell side.
                if (priceEdited) {
                    this.bridgeUpdatePriceTypeUi()
                    if (direction2 == 1) {
                        this.bridgeUpdateBuySideUi()
                    } else {
                        this.bridgeUpdateSellSideUi()
                    }
                }
            }
        }
    }
}
