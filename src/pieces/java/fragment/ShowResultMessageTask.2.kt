/*
 * Shows the message carried by an HttpResult as a toast, whatever its payload type is.
 */
package fragment

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ShowResultMessageTask(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(result.msg)
    }
}
