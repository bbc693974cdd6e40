package activity

import bean.HttpResult

import utils.ToastUtils

/**
 * Toasts the server-supplied message of the given result as is.
 */
internal class ResultMessageToastTask(private val result: HttpResult<Any>) {
    suspend operator fun invoke() {
        return ToastUtils.showToast(result.msg)
    }
}
