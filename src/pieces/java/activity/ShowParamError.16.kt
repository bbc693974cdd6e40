/*
 * Coroutine block that shows a fixed parameter-error toast when invoked.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowParamError : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
