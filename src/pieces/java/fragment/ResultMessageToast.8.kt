/*
 * Coroutine block that shows the message carried by the given HTTP result as a toast.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class ResultMessageToast(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        utils.ToastUtils.showToast(result.msg)
    }
}
