/*
 * Replaces the items in the given activity's finance ratio adapter with the list carried in a
 * finance gear-list result.
 */
package activity

import bean.HttpResult
import bean.IPOGearListFinanceBean
import kotlinx.coroutines.CoroutineScope

class FinanceRatioListUpdater(
    private val result: HttpResult<out IPOGearListFinanceBean?>,
    private val activity: IPOSubscribeActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If data or its list is null, the adapter keeps the items it already has.
        result.data?.list?.let {
            activity.financeRatioAdapter.setNewInstance(it.toMutableList())
        }
    }
}
