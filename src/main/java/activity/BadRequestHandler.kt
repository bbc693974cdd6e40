/*
 * Suspend callback that ignores its scope and shows a fixed parameter-error toast.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class BadRequestHandler : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
