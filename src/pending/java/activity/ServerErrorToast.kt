package activity

import utils.ToastUtils

/**
 * Shows a fixed toast for a 500 response; call on the main thread.
 */
class ServerErrorToast {
    suspend operator fun invoke() {
        ToastUtils.showToast("server error")
    }
}
