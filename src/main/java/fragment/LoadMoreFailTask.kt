/*
 * Marks the fragment adapter's load-more as failed; the scope argument is unused.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class LoadMoreFailTask(
    private val fragment: IpoListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.loadMoreModule.loadMoreFail()
    }
}
