/*
 * Shows the HttpResult's msg as a toast through ToastUtils.
 */
package activity

import bean.HttpResult
import utils.ToastUtils

class ShowResultMessageJob(
    private val result: HttpResult<*>,
) {
    fun execute() {
        ToastUtils.showToast(result.msg)
    }
}
