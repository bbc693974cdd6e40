/*
 * Shows the fixed "param error" toast whenever it is invoked as a suspend task.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ParamErrorTask : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
