/*
 * Shows a fixed "server error" toast when run as a suspend CoroutineScope function.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ShowServerErrorTask : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("server error")
    }
}
