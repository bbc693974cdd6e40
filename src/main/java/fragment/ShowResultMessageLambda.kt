/*
 * Toasts an HttpResult's msg with ToastUtils.show, either directly as a scope extension or through
 * a class that holds the result until it is invoked.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

internal suspend fun CoroutineScope.showResultMessageLambda(result: HttpResult<*>) {
    ToastUtils.show(result.msg)
}

/**
 * Show result message lambda.
 */
class ShowResultMessageLambda(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        utils.ToastUtils.show(result.msg)
    }
}
