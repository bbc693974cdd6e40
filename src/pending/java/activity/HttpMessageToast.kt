package activity

import bean.HttpResult
import utils.ToastUtils

/**
 * Shows the message from the result as it is; the message is not checked for null here.
 */
internal fun showHttpMessageToast(json: HttpResult<*>) {
    ToastUtils.showToast(json.msg)
}
