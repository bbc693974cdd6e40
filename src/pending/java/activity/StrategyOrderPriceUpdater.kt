package activity

import bean.StrategyBean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Applies an available amount to the order screen, treating a null amount as 0.0 so the confirm
 * button is disabled.
 */
internal class StrategyOrderPriceUpdater(
    private val available: AtomicReference<Double?>,
    private val activity: StrategyOrderActivity,
    private val bean: StrategyBean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val amount = available.get() ?: 0.0
        // Ordering is only possible with a positive available amount
        if (amount > 0.0) {
            activity.binding.confirmButton.isEnabled = true
            activity.binding.confirmButton.alpha = 1f
        } else {
            activity.binding.confirmButton.isEnabled = false
            activity.binding.confirmButton.alpha = 0.3f
        }

        // The amount is stored on the activity as well as shown, so later steps see the same
        // value, including 0.0 for null.
        activity.availableFunds = amount
        activity.binding.availableFundsText.text = ToastUtils.formatAmount(amount)
        // Any market other than "US" is labelled HKD.
        activity.binding.currencyText.text = if (bean.market == "US") "USD" else "HKD"
    }
}
