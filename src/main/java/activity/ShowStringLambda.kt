/*
 * Suspend function object that shows the given message as a toast when run.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowStringLambda(
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(message)
    }
}
