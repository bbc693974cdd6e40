/*
 * Stops the upload progress ticks on the given LogActivity and switches its popup to the retry
 * state.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class StopTimerCoroutine(
    private val activity: LogActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.handler?.removeMessages(1)
        activity.uploadPopWindow.showRetry()
    }
}
