package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowMessageCoroutineForResult(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Shows the server's message as it is, with no fallback if it is empty.
        ToastUtils.showToast(result.msg)
    }
}
