package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowMessageLambda(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Shows result.msg as a toast; the msg value is passed on even when it is null.
        ToastUtils.showToast(result.msg)
    }
}
