/*
 * Shows the result's msg as a toast, passing it on with no null check, and ignores the scope.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowResultMessageLambda(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(result.msg)
    }
}
