/*
 * Shows a fixed "param error" toast whenever this coroutine block runs.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowParamError : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("param error")
    }
}
