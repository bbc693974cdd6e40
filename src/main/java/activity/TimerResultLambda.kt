/*
 * Updates the SMS screen after a request: the progress dialog is dismissed on both paths.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

internal class TimerResultLambda(
    private val result: HttpResult<*>,
    private val activity: SMSCodeActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Code 1 starts the countdown. Any other code calls onFinish directly before cancel, so
        // its end handling runs at once.
        if (result.code == 1) {
            activity.dismissProgressDialog()
            activity.countdownTimer.start()
        } else {
            activity.dismissProgressDialog()
            activity.countdownTimer.onFinish()
            activity.countdownTimer.cancel()
        }
    }
}
