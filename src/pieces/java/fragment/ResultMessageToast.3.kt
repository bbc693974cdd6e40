/*
 * Shows the msg carried by the given response as an error toast when invoked.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.showErrorToast

class ResultMessageToast(
    private val response: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        showErrorToast(response.msg)
    }
}
