/*
 * A suspend block that always shows the fixed text "param error" in a toast.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

/**
 * - 提示参数错误
 */
class ParamErrorToast : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
