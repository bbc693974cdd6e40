/*
 * Suspend callback that shows a fixed "param error" toast and ignores the scope it receives.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 参数错误提示 lambda 函数
 */
class ParamErrorToastLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
