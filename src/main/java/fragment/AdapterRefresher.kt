/*
 * Coroutine block that asks the hot-stock adapter to rebind each row index of the given list,
 * passing 200 as the change payload.
 */
package fragment

import bean.HotStockBean
import kotlinx.coroutines.CoroutineScope

internal class AdapterRefresher(
    private val list: List<HotStockBean>,
    private val fragment: HotStockFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (i in list.indices) {
            fragment.stockAdapter.notifyItemChanged(i, 200)
        }
    }
}
