/*
 * Copies the list inside a market status response into MarketStatusCache, run as a suspend
 * function that takes a coroutine scope.
 */
package fragment

import app.MarketStatusCache
import bean.HttpResult
import bean.MarketStatusListBean
import kotlinx.coroutines.CoroutineScope

internal class MarketStatusSaver(private val result: HttpResult<MarketStatusListBean>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = result.data
        MarketStatusCache.updateFromList(data?.list)
    }

}
