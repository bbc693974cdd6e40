/*
 * Shows the given non-null message string as a toast through ToastUtils when the coroutine runs.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ToastMessageCoroutine(private val message: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(message)
    }
}
