package activity

import utils.ToastUtils

/**
 * Shows a fixed toast for a 400 response; call on the main thread.
 */
class ParamErrorToast {
    suspend operator fun invoke() {
        ToastUtils.showToast("param error")
    }
}
