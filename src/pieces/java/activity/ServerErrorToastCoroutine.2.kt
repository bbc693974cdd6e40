package activity

import utils.ToastUtils

/**
 * Shows the server error message.
 */
class ServerErrorToastCoroutine {

    /**
     * Shows a toast, so callers switch to the main thread first.
     */
    suspend operator fun invoke() {
        ToastUtils.showToast("server error")
    }
}
