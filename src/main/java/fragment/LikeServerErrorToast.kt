/*
 * Suspend function object that toasts the fixed text "server error", ignoring its scope argument.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class LikeServerErrorToast : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
