/*
 * Coroutine block that shows the message passed to its constructor as a toast.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

class StringToast(private val message: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        utils.ToastUtils.showToast(message)
    }
}
