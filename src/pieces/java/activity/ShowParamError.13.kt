/*
 * Shows a "param error" toast as a coroutine-scoped suspend block.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowParamError : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
