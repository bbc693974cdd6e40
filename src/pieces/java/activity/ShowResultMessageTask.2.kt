/*
 * A suspend block that shows the `msg` carried by the given `HttpResult` and ignores the scope
 * argument.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowResultMessageTask(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showMessage(result.msg)
    }

}
