/*
 * Suspend block that shows the constructor's message as a toast when invoked, ignoring its scope.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 展示消息
 */
class ShowMessage(private val message: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(message)
    }
}
