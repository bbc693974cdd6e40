package activity

import bean.HttpResult
import utils.ToastUtils

/**
 * Toasts the server-supplied message from the result; call on the main thread.
 */
class ResultMessageToast(
    private val result: HttpResult<*>,
) {
    suspend operator fun invoke() {
        ToastUtils.showToast(result.msg)
    }
}
