/*
 * Suspend callback that reports a failed refresh on the activity's list view; the scope argument
 * is unused.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class QuoteFailHandler(private val activity: WarrantsCenterActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.refreshList.onFail()
    }
}
