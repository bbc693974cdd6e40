/*
 * Shows the result's msg as an error toast.
 */
package fragment

import bean.HttpResult
import utils.ToastUtils

class ResultMessage(private val result: HttpResult<*>) {
    operator fun invoke() {
        ToastUtils.showError(result.msg)
    }
}
