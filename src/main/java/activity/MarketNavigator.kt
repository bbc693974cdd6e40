package activity

import android.os.Bundle

import kotlinx.coroutines.CoroutineScope

/**
 * Dismisses the progress dialog, then opens the simulated trading screen.
 */
class MarketNavigator(private val activity: SimulateFirmBargainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissProgressDialog()
        val bundle = Bundle().apply {
            // Currency maps to a market index: CNY is 2, USD is 1, anything else is 0.
            putInt(
                "market",
                when (activity.currency) {
                    "CNY" -> 2
                    "USD" -> 1
                    else -> 0
                }
            )
        }
        activity.startActivity(android.content.Intent(activity, SimulateTradingActivity::class.java).putExtras(bundle))
        activity.finish()
    }
}
