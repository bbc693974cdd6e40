package activity

import utils.ToastUtils

/**
 * Shows the parameter error message.
 */
class ParamErrorToastCoroutine {

    /**
     * Shows a toast, so callers switch to the main thread first.
     */
    suspend operator fun invoke() {
        ToastUtils.showToast("param error")
    }
}
