/*
 * Coroutine block that shows the given message as a toast and ignores the scope it receives.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/*协程：Toast提示message*/
class MessageToastCoroutine(
    private val message: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(message)
    }
}
