/*
 * Shows a fixed "param error" toast whenever invoked and ignores the supplied coroutine scope.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 参数错误提示
 */
class ParamErrorToast : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
