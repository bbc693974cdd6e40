/*
 * Starts the countdown on the activity's dialog when the result code is 1 and stops it for any
 * other code, and runs as a withContext block.
 */
package activity

import android.view.View
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

internal class UpdateCountdownState(
    private val result: HttpResult<Any>,
    private val activity: LoginCounterActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (result.code == 1) {
            activity.dialog.startCountdown()
        } else {
            activity.dialog.stopCountdown()
        }
    }
}
