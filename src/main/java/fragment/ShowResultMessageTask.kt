/*
 * Shows the result's msg as a toast, whatever its code; the scope is unused.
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
