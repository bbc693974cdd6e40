/*
 * Handles a request result inside a coroutine by closing the activity's progress dialog and then
 * driving its countdown timer.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

internal class LoginResultHandler(
    private val result: HttpResult<Any>,
    private val loginActivity: LoginActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only code 1 starts the timer; other codes run onFinish directly, then cancel it.
        if (result.code == 1) {
            loginActivity.dismissProgressDialog()
            loginActivity.countDownTimer.start()
        } else {
            loginActivity.dismissProgressDialog()
            loginActivity.countDownTimer.onFinish()
            loginActivity.countDownTimer.cancel()
        }
    }
}
