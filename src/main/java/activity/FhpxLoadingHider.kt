/*
 * Suspend block that ends the activity's refresh state without touching the list or contentLayout.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class FhpxLoadingHider(private val activity: FhpxActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.refreshLayout.finishRefresh()
    }
}
