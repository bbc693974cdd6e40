/*
 * Shows an HttpResult's message as a toast, either directly or as a coroutine block.
 */
package activity

import bean.HttpResult
import utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal fun showHttpMessageToast(json: HttpResult<*>) {
    ToastUtils.showToast(json.msg)
}

/**
 * Typed as a suspend function of CoroutineScope, so an instance can be passed as a withContext
 * block.
 */
class HttpMessageToast(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }

}
