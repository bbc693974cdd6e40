/*
 * Shows the result's msg as a toast; the fetch path runs it for code 4000.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowResultMessageLambda(
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(result.msg)
    }
}
