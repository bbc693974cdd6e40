/*
 * Shows the fixed toast text "param error" when invoked, with no state.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ShowParamError : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
