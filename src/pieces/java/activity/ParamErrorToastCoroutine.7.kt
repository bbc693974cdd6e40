/*
 * Shows the fixed toast text "param error" through ToastUtils whenever invoked.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ParamErrorToastCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("param error")
    }
}
