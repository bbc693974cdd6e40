/*
 * Hides the activity's progress dialog, then runs the countdown timer's finish callback directly
 * and cancels the timer.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class FinishTimerCoroutine(private val mRegisActivity: RegisActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mRegisActivity.dismissProgressDialog()
        mRegisActivity.countdownTimer.onFinish()
        mRegisActivity.countdownTimer.cancel()
    }
}
