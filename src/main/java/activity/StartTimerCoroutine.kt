/*
 * Hides the activity's progress dialog and starts its countdown timer when run as a coroutine
 * block.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class StartTimerCoroutine(private val mRegisActivity: RegisActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mRegisActivity.dismissProgressDialog()
        mRegisActivity.countdownTimer.start()
    }
}
