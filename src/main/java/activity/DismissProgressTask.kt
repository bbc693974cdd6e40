/*
 * Suspend callback that hides the progress dialog of the given FirmBargainActivity.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class DismissProgressTask(
    private val activity: FirmBargainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissProgressDialog()
    }
}
