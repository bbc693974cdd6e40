/*
 * Shows the fixed "param error" toast when invoked; the scope is unused.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ParamErrorNotice : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("param error")
    }
}
