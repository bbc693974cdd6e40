/*
 * Coroutine block that toasts the msg field of an HttpResult of any data type and ignores the
 * scope it receives.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/*协程：Toast提示message*/
class ResultMessageToastCoroutine(
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
