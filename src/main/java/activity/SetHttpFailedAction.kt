/*
 * Suspend action that calls setHttpFailed on the activity's bridgePanKouView, ignoring the given
 * scope.
 */
package activity

import kotlinx.coroutines.CoroutineScope

class SetHttpFailedAction(
    private val activity: FirmBargainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.bridgePanKouView().setHttpFailed()
    }
}
