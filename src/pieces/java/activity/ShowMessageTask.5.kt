/*
 * Shows the response's msg text as a toast through ToastUtils.
 */
package activity

import bean.HttpResult
import utils.ToastUtils

class ShowMessageTask(private val result: HttpResult<*>) {
    fun run() {
        ToastUtils.show(result.msg)
    }
}
