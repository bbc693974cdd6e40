package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

/**
 * Toasts a message the caller has already confirmed is non-null.
 */
class ShowMessageTaskWithText(private val message: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(message)
    }
}
