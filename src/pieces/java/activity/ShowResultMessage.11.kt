/*
 * Suspend block that, when invoked, shows the msg of the HttpResult given at construction as a
 * toast, ignoring its scope.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 展示结果消息
 */
class ShowResultMessage(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
