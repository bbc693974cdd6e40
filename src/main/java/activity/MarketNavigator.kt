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
            // Currency maps to the market type whose tab opens: CNY is CN, USD is US, anything else is HK.
            putString(
                "marketType",
                when (activity.currency) {
                    "CNY" -> "CN"
                    "USD" -> "US"
                    else -> "HK"
                }
            )
        }
        activity.startActivity(android.content.Intent(activity, SimulateTradingActivity::class.java).putExtras(bundle))
        activity.finish()
    }
}
