/*
 * Suspend block that closes the given UpAccountActivity's progress dialog and ignores its scope
 * argument.
 */
package activity

import kotlinx.coroutines.CoroutineScope

class UpAccountDismissProgressAction(
    private val activity: UpAccountActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissProgressDialog()
    }
}
