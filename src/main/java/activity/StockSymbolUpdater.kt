/*
 * Writes the symbol from activity.details into the symbol view, and leaves the view unchanged when
 * details is null.
 */
package activity

import bean.StockIdBean

import kotlinx.coroutines.CoroutineScope

internal class StockSymbolUpdater(
    private val activity: StockDetailLandActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bean: StockIdBean? = activity.details
        if (bean != null) {
            activity.binding.symbol.text = bean.symbol
        }
    }

}
