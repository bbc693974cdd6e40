package activity

import utils.ToastUtils

/**
 * Toasts a given non-null message; call on the main thread.
 */
class StringMessageToast(
    private val message: String,
) {
    suspend operator fun invoke() {
        ToastUtils.showToast(message)
    }
}
