/*
 * Shows the response's msg as a toast; the CoroutineScope argument is not used.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ErrorMessageCoroutine(
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
