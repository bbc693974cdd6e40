/*
 * Passes the given message text to ToastUtils.showToast when run as a coroutine block.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * [ShowMessageCoroutine] 显示消息
 */
internal class ShowMessageCoroutine(private val message: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(message)
    }
}
