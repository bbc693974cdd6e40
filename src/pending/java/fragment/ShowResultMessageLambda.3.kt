package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * Show result message lambda.
 */
class ShowResultMessageLambda(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Shows the server-supplied msg as it is, which may be null.
        utils.ToastUtils.show(result.msg)
    }
}
