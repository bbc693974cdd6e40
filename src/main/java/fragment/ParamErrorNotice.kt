/*
 * Suspend callback that shows a fixed "param error" toast through ToastUtils.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ParamErrorNotice : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("param error")
    }
}
