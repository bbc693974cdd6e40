/*
 * Dismisses the activity's progress dialog when invoked, the same work RefreshListSuspend does.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class StopLoadingSuspend(
    private val activity: MineMessageActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissProgressDialog()
    }
}
