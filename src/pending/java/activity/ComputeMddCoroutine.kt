package activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.ToastUtils

internal class ComputeMddCoroutine(private val activity: StrategyDetailsActivity) {
    suspend fun run() {
        // Runs on the caller's dispatcher; only the view update hops to Main.
        val (netArr, drArr) = ToastUtils.prepareNetWorth(activity.baseNetWorth, activity.netWorthList, true)
        // Drawdown arrays come first, net-worth values second.
        val mddRes = ToastUtils.computeMdd(drArr, netArr)
        withContext(Dispatchers.Main) {
            UpdateMddCoroutine(activity, mddRes).run()
        }
    }
}
