/*
 * Suspend block that shows the message passed at construction as a toast and ignores the scope it
 * receives.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class UpAccountErrorMessageToast(
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(message)
    }
}
