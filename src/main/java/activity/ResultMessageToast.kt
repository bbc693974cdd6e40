/*
 * Shows the result's msg as a toast; invoke, its scope overload and run all produce the same
 * single toast.
 */
package activity

import bean.HttpResult
import utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

class ResultMessageToast(
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        ToastUtils.showToast(result.msg)
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun run() {
        ToastUtils.showToast(result.msg)
    }
}
