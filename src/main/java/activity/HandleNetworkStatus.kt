package activity

import bean.HttpResult
import utils.ToastUtils

fun HandleNetworkStatus(result: HttpResult<*>) {
    // The server's own message is logged as it was received.
    ToastUtils.logInfo(result.msg)
}
