/*
 * Shows the given message as a toast when invoked; the scope is unused.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ToastCoroutine(
    private val message: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        ToastUtils.showToast(message)
    }
}
