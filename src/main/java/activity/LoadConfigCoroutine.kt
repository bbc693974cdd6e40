/*
 * Passes the stored market quote nodes as index 0 and the info nodes as index 1 to the launcher,
 * then waits 300 ms and shows the ad.
 */
package activity

import app.AppConfigStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class LoadConfigCoroutine(private val activity: LauncherActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.handleNodes(0, AppConfigStore.getMarketData()?.market?.quoteNodeList)
        activity.handleNodes(1, AppConfigStore.getMarketData()?.info?.infoNodeList)
        activity.apply {
            delay(300)
            showAd()
        }
    }
}
