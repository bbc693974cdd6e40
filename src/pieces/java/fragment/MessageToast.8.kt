/*
 * Shows the response's msg as a toast. The coroutine scope passed to invoke is not used.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class MessageToast(
    private val res: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(res.msg)
    }
}
