/*
 * Suspending block that shows the held HTTP result's message as a toast.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class HttpMessageToast(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
