/*
 * Suspend callback that shows the msg field of the given HttpResult as a toast.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowResultMessageCoroutine(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(result.msg)
    }
}
