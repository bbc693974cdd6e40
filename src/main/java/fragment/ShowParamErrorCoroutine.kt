/*
 * Shows a fixed "param error" toast through ToastUtils when invoked.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowParamErrorCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
