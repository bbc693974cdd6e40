package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Shows the message from the result itself, whatever the code.
 */
internal suspend fun CoroutineScope.showResultMessageLambda(result: HttpResult<*>) {
    ToastUtils.show(result.msg)
}
