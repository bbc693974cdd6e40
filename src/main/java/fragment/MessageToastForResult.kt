package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/** 使用服务端返回消息提示 */
class MessageToastForResult(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Shows the server's msg as is; used for code 4000.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(result.msg)
    }
}
