/*
 * Puts a fetched quote into the landscape stock detail activity by rendering its data first. It
 * then starts a subscription, but only when greyFlag is 2, 3 or 4.
 */
package activity

import bean.HttpResult
import bean.QuoteBean
import kotlinx.coroutines.CoroutineScope

internal class QuoteUpdateTask(
    private val activity: StockDetailLandActivity,
    private val result: HttpResult<QuoteBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 更新行情
        activity.renderQuote(result.data)
        // 发起订阅
        if (activity.greyFlag == 3 || activity.greyFlag == 2
            || activity.greyFlag == 4) {
            activity.startSubscribe()
        }
    }
}
