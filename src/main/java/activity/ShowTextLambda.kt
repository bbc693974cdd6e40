/*
 * Toasts the message given at construction, and does nothing else.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowTextLambda(
    private val msg: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        ToastUtils.show(msg)
    }
}
