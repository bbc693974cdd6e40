/*
 * Calls notifyItemChanged with payload 200 once for each index from 0 to list.size minus 1,
 * without changing the adapter's data.
 */
package fragment

import bean.IPOBean
import kotlinx.coroutines.CoroutineScope

internal class RefreshAdapterCoroutine(
    private val list: List<IPOBean>,
    private val fragment: IPOListedFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        list.indices.forEach { fragment.getListAdapter().notifyItemChanged(it, 200) }
    }
}
