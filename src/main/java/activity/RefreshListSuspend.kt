/*
 * When invoked, this dismisses the progress dialog of the given MineMessageActivity.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class RefreshListSuspend(
    private val activity: MineMessageActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissProgressDialog()
    }
}
