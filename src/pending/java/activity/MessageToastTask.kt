package activity

import utils.ToastUtils

/**
 * Toasts the given non-null message; callers run it on the main thread.
 */
internal class MessageToastTask(private val message: String) {
    suspend operator fun invoke() {
        return ToastUtils.showToast(message)
    }
}
