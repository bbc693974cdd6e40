package activity

import bean.HttpResult
import utils.ToastUtils

class ShowResultMessageLambda(
    private val result: HttpResult<*>,
) {
    /**
     * Shows the server message as returned, including when msg is null.
     */
    fun invoke() {
        ToastUtils.showToast(result.msg)
    }
}
