package activity

import bean.HttpResult
import utils.ToastUtils

fun HandleNetworkStatus(result: HttpResult<*>) {
    // The server's own message is shown as it was received.
    ToastUtils.logInfo(result.msg)
}
