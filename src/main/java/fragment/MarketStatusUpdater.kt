/*
 * Passes a response's market status list to the shared MarketStatusCache when invoked.
 */
package fragment

import app.MarketStatusCache
import bean.HttpResult
import bean.MarketStatusListBean
import kotlinx.coroutines.CoroutineScope

internal class MarketStatusUpdater(private val result: HttpResult<MarketStatusListBean>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null data yields null here.
        MarketStatusCache.updateFromList(result.data?.list)
    }
}
