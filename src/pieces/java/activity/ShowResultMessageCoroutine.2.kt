package activity

import bean.HttpResult
import utils.ToastUtils

/**
 * Shows the message carried by [result].
 */
class ShowResultMessageCoroutine(
    private val result: HttpResult<Any>
) {

    /**
     * Shows a toast, so callers switch to the main thread first.
     */
    suspend operator fun invoke() {
        ToastUtils.showToast(result.msg)
    }
}
