/*
 * Refreshes the shared market status cache, then calls the activity's update bridge, so the update
 * follows the refresh.
 */
package activity

import app.MarketStatusCache

import kotlinx.coroutines.CoroutineScope

class ClearMarketStatusTask(private val activity: FirmBargainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MarketStatusCache.refreshMarketStatus()
        activity.bridgeUpdateMarketStatus()
    }
}
