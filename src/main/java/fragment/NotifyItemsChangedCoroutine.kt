/*
 * Marks each position from 0 to the given list's size minus one as changed in the fragment's
 * adapter, with 200 as the payload.
 */
package fragment

import bean.StockBaseBean
import kotlinx.coroutines.CoroutineScope

internal class NotifyItemsChangedCoroutine(
    private val dataList: List<StockBaseBean>,
    private val fragment: WarnListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val size = dataList.size
        for (index in 0 until size) {
            fragment.adapter.notifyItemChanged(index, 200)
        }
    }
}
