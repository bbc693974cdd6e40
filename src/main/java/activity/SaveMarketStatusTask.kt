/*
 * Stores the result's data in MarketStatusCache under a key built from the activity's market by
 * ToastUtils.toStatusKey. It then calls the activity's update bridge, so the update comes after
 * the write.
 */
package activity

import app.MarketStatusCache

import bean.HttpResult
import bean.MarketStatusBean

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class SaveMarketStatusTask(
    private val activity: FirmBargainActivity,
    private val result: HttpResult<MarketStatusBean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MarketStatusCache.putStatus(ToastUtils.toStatusKey(activity.market), result.data)
        activity.bridgeUpdateMarketStatus()
    }
}
