/*
 * Shows a fixed text as a toast when run as a coroutine block.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowTextToast(private val text: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(text)
    }
}
