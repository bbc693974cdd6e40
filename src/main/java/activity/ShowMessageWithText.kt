package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Toasts a non-null message supplied by the caller.
 */
class ShowMessageWithText(private val msg: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(msg)
    }
}
