/*
 * Passes the fixed text "param error" to ToastUtils.showToast when run as a coroutine block.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 *  [ShowParamErrorCoroutine]提示参数错误
 */
internal class ShowParamErrorCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
