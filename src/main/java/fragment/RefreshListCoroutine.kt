/*
 * Ends the pull-to-refresh animation, then passes the fragment's current items to the adapter's
 * setList.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class RefreshListCoroutine(private val fragment: IpoListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.binding.refreshLayout.finishRefresh(); fragment.adapter.setList(fragment.items)
    }
}
