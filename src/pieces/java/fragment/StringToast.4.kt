/*
 * Suspend task that shows the message given at construction as a toast, ignoring the coroutine
 * scope it is invoked with.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class StringToast(
    private val msg: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(msg)
    }
}
