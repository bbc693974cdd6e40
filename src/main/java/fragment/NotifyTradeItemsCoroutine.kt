/*
 * Marks positions 0 to items.size - 1 of the fragment's trade adapter as changed with payload 200;
 * only the list's size is read.
 */
package fragment

import bean.TradeRecordBean
import kotlinx.coroutines.CoroutineScope

internal class NotifyTradeItemsCoroutine(
    private val items: List<TradeRecordBean>,
    private val fragment: AccountFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (r in 0 until items.size) {
            fragment.wtAdapter.notifyItemChanged(r, 200)
        }
    }
}
