/*
 * Coroutine block that shows the given result's message as a toast when invoked.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ResultMessageToast(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
