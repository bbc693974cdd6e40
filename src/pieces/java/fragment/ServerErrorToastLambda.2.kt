/*
 * Suspend callback that shows a fixed "server error" toast and ignores the scope it receives.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 服务器错误提示 lambda 函数
 */
class ServerErrorToastLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
