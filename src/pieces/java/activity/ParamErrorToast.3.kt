/*
 * Shows a fixed "param error" toast; HttpResultHandler runs it on the main dispatcher for code
 * 400.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ParamErrorToast : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("param error")
    }
}
