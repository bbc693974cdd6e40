/*
 * Shows the message carried by an HttpResult as a toast.
 */
package activity

import bean.HttpResult
import utils.ToastUtils

internal class ResultMessageToast(private val result: HttpResult<*>) {
    suspend fun run() {
        ToastUtils.showToast(result.msg)
    }
}
