/*
 * Offers two ways to toast a message: a scope extension that takes a plain string, and a class
 * that toasts a stored result's msg.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils
import bean.HttpResult

internal suspend fun CoroutineScope.showMessageLambda(msg: String) {
    ToastUtils.show(msg)
}

class ShowMessageLambda(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
