/*
 * Suspend action that passes the msg field of any HttpResult to ToastUtils.showToast, ignoring the
 * scope.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowResultMessage(private val result: HttpResult<*>): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
