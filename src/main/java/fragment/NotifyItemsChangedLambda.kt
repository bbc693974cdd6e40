package fragment

import bean.ActionBean
import kotlinx.coroutines.CoroutineScope

/**
 * Redraws the rows of the page whose quotes were just cached; payload 200 asks for a partial
 * rebind.
 */
internal class NotifyItemsChangedLambda(
    private val items: List<ActionBean>,
    private val fragment: CompanyActionFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (i in items.indices) fragment.adapter.notifyItemChanged(i, 200)
    }
}
