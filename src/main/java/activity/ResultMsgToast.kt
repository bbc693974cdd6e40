/*
 * Suspend callback that shows the stored result's msg as an error toast, whatever its code.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ResultMsgToast(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showError(result.msg)
    }
}
