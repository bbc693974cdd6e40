package activity

import bean.HttpResult
import utils.ToastUtils

/**
 * Shows the result's msg as a toast; the caller runs it on the main thread.
 */
internal fun showMessage(recordDetailBeanHttpResult: HttpResult<*>) {
    ToastUtils.showToast(recordDetailBeanHttpResult.msg)
}
