/*
 * Toasts result.msg as given, and FetchPagesLambda uses it for code 4000. The suspend form only
 * calls the plain invoke.
 */
package activity

import bean.HttpResult
import utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

class ShowResultMessageLambda(
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit {
    fun invoke() {
        ToastUtils.showToast(result.msg)
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
