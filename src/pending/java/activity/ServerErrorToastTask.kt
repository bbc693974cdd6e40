package activity

import utils.ToastUtils

/**
 * Shows a fixed server-error toast; callers switch to the main thread first.
 */
internal class ServerErrorToastTask {
    suspend operator fun invoke() {
        return ToastUtils.showToast("server error")
    }
}
