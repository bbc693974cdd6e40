/*
 * Shows the given message through ToastUtils when invoked, and the scope argument is not used.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/** 显示传入的字符串消息（协程版） */
class ShowStringMsgCoroutine(private val message: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(message)
    }
}
