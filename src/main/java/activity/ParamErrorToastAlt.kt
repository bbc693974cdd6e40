/*
 * Suspend function object that shows a fixed "param error" toast and ignores its scope argument.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 弹出“参数错误”提示
 */
class ParamErrorToastAlt : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
