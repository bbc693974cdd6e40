/*
 * Shows a fixed "param error" toast whenever invoked with a CoroutineScope.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ShowParamErrorTask : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("param error")
    }
}
