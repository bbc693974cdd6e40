/*
 * Suspend callback that shows the fixed message given at construction as an error toast.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class MessageToast(
    private val message: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showError(message)
    }
}
