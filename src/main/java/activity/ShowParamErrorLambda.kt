/*
 * Shows a fixed "param error" toast. The suspend form just calls the plain invoke, with no
 * dispatcher switch.
 */
package activity

import utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

class ShowParamErrorLambda : suspend (CoroutineScope) -> Unit {
    fun invoke() {
        // 在这里显示参数错误提示
        ToastUtils.showToast("param error")
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
