/*
 * Shows a fixed "param error" toast. It takes no input and holds no state.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ShowParamErrorTask : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
