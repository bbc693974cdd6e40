/*
 * Shows the message given at construction as a toast whenever the block runs.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class MessageToastCoroutine(
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(message)
    }
}
