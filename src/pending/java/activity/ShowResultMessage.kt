package activity

import bean.HttpResult
import utils.ToastUtils

/**
 * Toasts the result's own msg, as used for code 4000.
 */
internal suspend inline fun showResultMessage(result: HttpResult<*>) = ToastUtils.show(result.msg)
