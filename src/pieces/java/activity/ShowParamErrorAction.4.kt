/*
 * Suspend callable that shows the fixed toast text "param error" and ignores its scope argument.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ShowParamErrorAction : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
