/*
 * Shows the HttpResult's msg as a toast, either as a suspend lambda or directly through the
 * internal function. The lambda reads msg when it runs.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Show toast with result message.
 */
class ResultMessageToast(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(result.msg)
    }
}

internal fun showResultMessageToast(result: HttpResult<*>) {
    ToastUtils.show(result.msg)
}
