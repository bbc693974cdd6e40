/*
 * Shows a fixed "server error" toast and ignores the scope it is given.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 服务器错误提示
 */
class ServerErrorAlert : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
