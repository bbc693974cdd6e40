/*
 * Shows the message given at construction as a toast; nothing else is read.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class FetchStringToast(private val message: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(message)
    }
}
