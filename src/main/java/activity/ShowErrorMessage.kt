/*
 * Shows the given message as a toast through ToastUtils; the coroutine scope is ignored.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowErrorMessage(
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(message)
    }
}
