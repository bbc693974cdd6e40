package fragment

import bean.HttpResult
import utils.ToastUtils

/**
 * Shows the result's msg as it is, with no null check here.
 */
internal fun ResultMessageToast(result: HttpResult<*>) {
    ToastUtils.show(result.msg)
}
