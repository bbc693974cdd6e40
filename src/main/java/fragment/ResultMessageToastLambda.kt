package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 结果消息提示 lambda 函数
 * 显示 HttpResult 中的 msg 消息
 */
class ResultMessageToastLambda(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Shows the server-supplied msg as given, so its wording and language come from the
        // response.
        ToastUtils.showToast(result.msg)
    }
}
