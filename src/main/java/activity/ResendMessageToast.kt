/*
 * Shows the given result's msg as a toast each time it is invoked as a coroutine block.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ResendMessageToast(
    private val httpResult: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(httpResult.msg)
    }
}
