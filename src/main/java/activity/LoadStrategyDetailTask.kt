/*
 * Requests the strategy's records by its id on the IO dispatcher. On the main thread it then fills
 * the weight change list, or runs the load-failure callback when the code is not 1.
 */
package activity

import bean.StrategyBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadStrategyDetailTask(private val bean: StrategyBean, private val activity: StrategyDetailsActivity) {
    suspend fun run() {
        val map = HashMap<String, Any?>()
        map["strategyId"] = bean.id
        val result = withContext(Dispatchers.IO) { FetchStrategyPageTask(activity, activity, map).run() }
        if (result.code == 1) {
            // The list is set to null if data or its list is missing.
            withContext(Dispatchers.Main) { activity.weightChangeAdapter.setList(result.data?.list) }
        } else {
            withContext(Dispatchers.Main) { StrategyStockCallbacks.OnLoadFailed(activity)() }
        }
    }
}
