/*
 * Shows the result's msg in a toast and ignores the scope argument.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowHttpResultMsgLambda(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show( result.msg)
    }
}
