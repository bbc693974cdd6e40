/*
 * A suspend block for withContext that shows a fixed "param error" toast and returns nothing.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 显示参数错误 Toast
 */
class ParamErrorCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
