/*
 * Suspend function object that toasts the fixed text "param error", ignoring its scope argument.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 参数错误提示
 */
class LikeParamErrorToast : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
