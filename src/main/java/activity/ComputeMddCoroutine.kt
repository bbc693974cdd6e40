/*
 * Computes maximum drawdown over the activity's net-worth list, limited to the current chart day
 * range, and hands the result to the chart on the main thread.
 */
package activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.ToastUtils

internal class ComputeMddCoroutine(private val activity: StrategyDetailsActivity) {
    suspend fun run() {
        val pair = ToastUtils.filterByDays(activity.netWorthList, activity.chartDays, true)
        val mddRes = ToastUtils.calcMdd(pair.second, pair.first)
        withContext(Dispatchers.Main) {
            UpdateMddCoroutine(activity, mddRes).run()
        }
    }
}
