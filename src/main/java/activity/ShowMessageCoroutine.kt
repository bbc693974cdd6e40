/*
 * Shows a toast with a given string through a coroutine block, or with an HttpResult's msg through
 * a plain top-level function.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils
import bean.HttpResult

class ShowMessageCoroutine(
    private val args: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(args)
    }
}

internal fun showMessage(recordDetailBeanHttpResult: HttpResult<*>) {
    ToastUtils.showToast(recordDetailBeanHttpResult.msg)
}
