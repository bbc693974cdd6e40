/*
 * Suspending block that reads the shared available amount, enables or dims the order button,
 * stores and shows that amount, and sets the currency label from the bean's market.
 */
package activity

import bean.StrategyBean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

internal class StrategyOrderPriceUpdater(
    private val available: AtomicReference<Double?>,
    private val activity: StrategyOrderActivity,
    private val bean: StrategyBean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null reference counts as 0.0, so the button ends up disabled.
        val amount = available.get() ?: 0.0
        // Ordering is only possible with a positive available amount
        if (amount > 0.0) {
            activity.binding.button.isEnabled = true
            activity.binding.button.alpha = 1f
        } else {
            activity.binding.button.isEnabled = false
            activity.binding.button.alpha = 0.3f
        }

        activity.availableFunds = amount
        activity.binding.tvOrderAmount.text = ToastUtils.formatAmount(amount)
        // Only the market "US" gives USD; any other value shows HKD.
        activity.binding.tvCurrency.text = if (bean.market == "US") "USD" else "HKD"
    }
}
