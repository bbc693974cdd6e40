/*
 * Shows a fixed "server error" toast. It holds no state, so one instance can be reused.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ShowServerErrorTask : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
