/*
 * Shows the message in the HTTP result's msg field as an error toast when invoked.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.CommonUtils

class ShowResultMessageAction(
    private val httpResult: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CommonUtils.showErrorToast(httpResult.msg)
    }
}
