/*
 * Suspend function object that shows a fixed "server error" toast and ignores its scope argument.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 弹出“服务器错误”提示
 */
class ServerErrorToastAlt : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
