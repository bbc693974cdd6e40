/*
 * Shows the HttpResult's msg as a toast, either run as a coroutine block with a scope or called
 * directly without one.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowResultMessageCoroutine(
    private val args: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(args.msg)
    }

    suspend operator fun invoke() {
        ToastUtils.showToast(args.msg)
    }
}
