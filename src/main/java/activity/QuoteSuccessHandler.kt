/*
 * Suspend callback that, for a finished quote result, ends the list refresh, shows the result's
 * data and then updates the subscription, in that order.
 */
package activity

import bean.HttpResult
import bean.QuoteBean
import kotlinx.coroutines.CoroutineScope

internal class QuoteSuccessHandler(
    private val activity: WarrantsCenterActivity,
    private val result: HttpResult<QuoteBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.refreshList.onSuccess()
        activity.showQuote(result.data)
        activity.updateSubscription()
    }
}
