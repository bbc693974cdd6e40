/*
 * Suspending block that ends the activity's loading view, chooses a default price type and expire
 * type when none is set, shows the marketable amount and then reveals the content layout.
 */
package activity

import android.view.View
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

internal class StrategyOrderLoadCoroutine(
    private val activity: StrategyOrderActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.loadingView.finishLoading(true)
        // Pick the first available price type and its first expire type when none is selected yet
        if (activity.priceType == 0 && activity.expireTypeMap.isNotEmpty()) {
            activity.priceType = activity.expireTypeMap.keys.firstOrNull() ?: 0
            // If the chosen price type maps to null or an empty list, expireType falls back to 0.
            activity.expireType = activity.expireTypeMap[activity.priceType]?.firstOrNull()?.expireType ?: 0
            activity.refreshPriceText()
            activity.refreshExpireText()
        }
        activity.binding.tvOrderAmount.text = ToastUtils.formatAmount(activity.user?.marketAblePower ?: 0.0)
        activity.binding.contentLayout.visibility = View.VISIBLE
    }
}
