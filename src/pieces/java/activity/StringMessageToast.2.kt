/*
 * Suspend action that shows the message given at construction as a toast; the scope is ignored.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class StringMessageToast(
    private val msg: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(msg)
    }
}
