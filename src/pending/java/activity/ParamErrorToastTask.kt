package activity

import utils.ToastUtils

/**
 * Shows a fixed parameter-error toast; callers switch to the main thread first.
 */
internal class ParamErrorToastTask {
    suspend operator fun invoke() {
        return ToastUtils.showToast("param error")
    }
}
