package activity

import bean.StockDetailsBean
import kotlinx.coroutines.CoroutineScope

/**
 * Pushes the quote from a loaded details bean into the activity's view.
 */
internal class UpdateQuote(
    private val activity: StockDetailsActivity,
    private val bean: StockDetailsBean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateHomeView(bean.quote)
    }
}
