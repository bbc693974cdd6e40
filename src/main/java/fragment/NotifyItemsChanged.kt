/*
 * Refreshes adapter rows 0 through items.size - 1 with payload 200; only the list's length
 * matters, not its contents.
 */
package fragment

import bean.IPOBean
import kotlinx.coroutines.CoroutineScope

internal class NotifyItemsChanged(
    private val items: List<IPOBean>,
    private val fragment: IpoListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.apply {
            for ((index, _) in items.withIndex()) {
                notifyItemChanged(index, 200)
            }
        }
    }
}
