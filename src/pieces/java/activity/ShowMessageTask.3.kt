/*
 * Coroutine block that shows the given HttpResult's msg as a message when invoked.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowMessageTask(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showMessage(result.msg)
    }
}
