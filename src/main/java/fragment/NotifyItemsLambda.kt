/*
 * Asks the fragment's flipperAdapter to redraw each position from 0 to items.size - 1, so only the
 * list's size matters; nothing happens if the adapter is null or the list is empty.
 */
package fragment

import bean.StockBaseBean
import kotlinx.coroutines.CoroutineScope

internal class NotifyItemsLambda(
    private val items: List<StockBaseBean>,
    private val fragment: FundsDistFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        items.forEachIndexed { index, _ ->
            fragment.flipperAdapter?.notifyItemChanged(index)
        }
    }
}
